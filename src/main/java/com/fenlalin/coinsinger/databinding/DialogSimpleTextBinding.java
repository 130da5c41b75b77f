/*
 * Exposes the dialog_simple_text layout's Lottie animation view and three TextViews as final
 * fields and provides static factories for the binding. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. The twin calls
 * ViewDataBinding so the library's mapper builds the concrete subclass for this layout id. inflate
 * creates a new tree and bind wraps an existing one; both return with the fields filled.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_simple_text. */
public abstract class DialogSimpleTextBinding extends ViewDataBinding {
  /**
   * Each field is set once from the subclass's lookup, and non-null while the layout keeps the id.
   */
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow alphabetical field order (anim, message1, message2, type), which the
   * subclass's super call must match.
   */
  protected DialogSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, TextView message1, TextView message2, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.message1 = message1;
    this.message2 = message2;
    this.type = type;
  }

  @NonNull
  public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleTextBinding>inflateInternal(inflater, R.layout.dialog_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout parameters are not resolved and it stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleTextBinding>inflateInternal(inflater, R.layout.dialog_simple_text, null, false, component);
  }

  public static DialogSimpleTextBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from dialog_simple_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned the binding registered for this layout id.
    return (DialogSimpleTextBinding)bind(component, view, R.layout.dialog_simple_text);
  }
}
