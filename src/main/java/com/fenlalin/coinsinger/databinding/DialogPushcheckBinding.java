/*
 * Exposes the views of the push check dialog, a title and two text buttons, cancelBtn and okBtn,
 * as final fields set once in the constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_pushcheck, and both bind overloads in
 * ViewDataBinding.bind with that id. The shorter overloads only fill in DataBindingUtil's default
 * component or a null parent with attachToRoot false.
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

/** Binding for R.layout.dialog_pushcheck. */
public abstract class DialogPushcheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Arguments are assigned by position to cancelBtn, okBtn and title; all three are TextViews, so
   * a wrong order would still compile but would wire the wrong view.
   */
  protected DialogPushcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView okBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogPushcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here, so this is where the layout id is supplied for
    // that path.
    return ViewDataBinding.<DialogPushcheckBinding>inflateInternal(inflater, R.layout.dialog_pushcheck, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, not attached, and without parent layout params.
    return ViewDataBinding.<DialogPushcheckBinding>inflateInternal(inflater, R.layout.dialog_pushcheck, null, false, component);
  }

  public static DialogPushcheckBinding bind(@NonNull View view) {
    // Reuses an existing view tree rather than inflating R.layout.dialog_pushcheck again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushcheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPushcheckBinding)bind(component, view, R.layout.dialog_pushcheck);
  }
}
