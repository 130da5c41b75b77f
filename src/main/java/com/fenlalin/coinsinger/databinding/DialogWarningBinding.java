/*
 * Gives typed access to the five views of the dialog_warning layout and supplies the static
 * factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_warning, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and then delegate. A subclass finds the views and passes them to the protected constructor,
 * which only stores them in final fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final SmartImageView itemIv;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final TextView message;

  /**
   * The subclass calls this with views already pulled out of the inflated layout, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardLayout, TextView closeBtn, SmartImageView itemIv,
      ConstraintLayout itemWrapper, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.closeBtn = closeBtn;
    this.itemIv = itemIv;
    this.itemWrapper = itemWrapper;
    this.message = message;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to root or
    // left detached.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is always returned unattached and the caller
    // must place it.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  public static DialogWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_warning, whose layout id is
    // passed so bind can match it.
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
