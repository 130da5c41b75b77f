/*
 * Exposes the date picker dialog's three views as final fields. It also offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_date_picker, and every bind
 * overload ends in ViewDataBinding.bind with that same id, so the library picks the concrete
 * subclass from the layout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_date_picker. */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final DatePicker picker;

  /**
   * The views arrive in field-name order, not layout order, so the subclass must hand each
   * looked-up view to the matching parameter.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView okBtn, DatePicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.picker = picker;
  }

  /**
   * Uses the default component; root supplies layout params and adopts the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached until the caller adds
   * it.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  /**
   * Expects the root of a dialog_date_picker inflation and casts the library's result to this
   * type.
   */
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
