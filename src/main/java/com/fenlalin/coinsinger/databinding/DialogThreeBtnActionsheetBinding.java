/*
 * Gives typed access to the four buttons of the three-option action sheet: first, second and third
 * option buttons and a cancel button, all TextViews. A caller gets an instance from an inflate
 * overload for R.layout.dialog_three_btn_actionsheet or from bind over a tree that is already
 * inflated. The data binding library builds the concrete subclass, which passes the four views to
 * the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_three_btn_actionsheet. */
public abstract class DialogThreeBtnActionsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView thirdBtn;

  /**
   * All four arguments are TextViews in alphabetical field order, so the compiler can't catch two
   * that are swapped; the subclass has to pass its slots in exactly this order.
   */
  protected DialogThreeBtnActionsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView firstBtn, TextView secondBtn, TextView thirdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
  }

  @NonNull
  public static DialogThreeBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThreeBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_three_btn_actionsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThreeBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller has to attach the returned root.
    return ViewDataBinding.<DialogThreeBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_three_btn_actionsheet, null, false, component);
  }

  public static DialogThreeBtnActionsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreeBtnActionsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_three_btn_actionsheet tree; the library's result is
    // cast here.
    return (DialogThreeBtnActionsheetBinding)bind(component, view, R.layout.dialog_three_btn_actionsheet);
  }
}
