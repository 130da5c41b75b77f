/*
 * Exposes the dialog_simple_one_btn layout's three TextViews as final fields and supplies static
 * factories for the binding. The overloads without a component argument forward DataBindingUtil's
 * default component to their deprecated versions. Those versions call ViewDataBinding, which has
 * the mapper create the concrete subclass for this layout id. inflate produces a fresh tree; bind
 * wraps a tree already inflated from this layout.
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

/** Binding for R.layout.dialog_simple_one_btn. */
public abstract class DialogSimpleOneBtnBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's lookup, and non-null as long as the layout keeps each id.
   */
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies views in this exitBtn, message, title order, so any reorder must be made
   * on both sides.
   */
  protected DialogSimpleOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogSimpleOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleOneBtnBinding>inflateInternal(inflater, R.layout.dialog_simple_one_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout parameters remain unresolved and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleOneBtnBinding>inflateInternal(inflater, R.layout.dialog_simple_one_btn, null, false, component);
  }

  public static DialogSimpleOneBtnBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from dialog_simple_one_btn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleOneBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding registered for this layout id.
    return (DialogSimpleOneBtnBinding)bind(component, view, R.layout.dialog_simple_one_btn);
  }
}
