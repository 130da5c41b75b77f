/*
 * Gives typed access to the two text views of the free-coin dialog and offers static factories
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_freecoin, and bind passes the same layout id to the base class. The layout
 * id therefore decides which concrete binding comes back. The non-deprecated overloads fill in the
 * default binding component.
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

/** Binding for R.layout.dialog_freecoin. */
public abstract class DialogFreecoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView freecoin1;

  @NonNull
  public final TextView freecoin2;

  /**
   * The subclass locates both views and hands them in; this class only stores them.
   */
  protected DialogFreecoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freecoin1, TextView freecoin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freecoin1 = freecoin1;
    this.freecoin2 = freecoin2;
  }

  @NonNull
  public static DialogFreecoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreecoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreecoinBinding>inflateInternal(inflater, R.layout.dialog_freecoin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreecoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreecoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogFreecoinBinding>inflateInternal(inflater, R.layout.dialog_freecoin, null, false, component);
  }

  public static DialogFreecoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreecoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_freecoin layout.
    return (DialogFreecoinBinding)bind(component, view, R.layout.dialog_freecoin);
  }
}
