/*
 * Exposes the dialog_sign_bonus layout's two TextViews as final fields and offers static factories
 * for the binding. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts route
 * through ViewDataBinding, so the library's mapper creates the concrete subclass for this layout
 * id. inflate makes a new view tree; bind wraps a tree already built from this layout.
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

/** Binding for R.layout.dialog_sign_bonus. */
public abstract class DialogSignBonusBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's lookup, and non-null while the layout keeps
   * the id.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views in this order (okBtn, then title), so a reorder here needs the same
   * change there.
   */
  protected DialogSignBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogSignBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignBonusBinding>inflateInternal(inflater, R.layout.dialog_sign_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout parameters are not resolved and the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignBonusBinding>inflateInternal(inflater, R.layout.dialog_sign_bonus, null, false, component);
  }

  public static DialogSignBonusBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from dialog_sign_bonus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning the binding registered for this layout id.
    return (DialogSignBonusBinding)bind(component, view, R.layout.dialog_sign_bonus);
  }
}
