/*
 * Gives typed access to three views of R.layout.view_main_card_recent: the root FrameLayout, a
 * TextView and a plain View. It also provides the entry points that build the binding. Each
 * inflate overload either inflates the layout through ViewDataBinding.inflateInternal or forwards
 * to one that does. The bind overloads wrap an existing root view. The non-deprecated forms use
 * DataBindingUtil.getDefaultComponent(). ViewMainCardRecentBindingImpl supplies the found views to
 * the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.view_main_card_recent. */
public abstract class ViewMainCardRecentBinding extends ViewDataBinding {
  /**
   * A plain View, read by the subclass from bindings slot 2.
   */
  @NonNull
  public final View blindBg;

  @NonNull
  public final TextView content;

  /**
   * The root view, from bindings slot 0.
   */
  @NonNull
  public final FrameLayout wrapper;

  /**
   * Views arrive in alphabetical field order. Matching them to slots is up to the subclass.
   */
  protected ViewMainCardRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blindBg, TextView content, FrameLayout wrapper) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blindBg = blindBg;
    this.content = content;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ViewMainCardRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. If attachToRoot is true, the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCardRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for R.layout.view_main_card_recent, cast to this class.
    return ViewDataBinding.<ViewMainCardRecentBinding>inflateInternal(inflater, R.layout.view_main_card_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainCardRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached for the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCardRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the XML layout params of the layout root unresolved.
    return ViewDataBinding.<ViewMainCardRecentBinding>inflateInternal(inflater, R.layout.view_main_card_recent, null, false, component);
  }

  public static ViewMainCardRecentBinding bind(@NonNull View view) {
    // The view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainCardRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result down to this class.
    return (ViewMainCardRecentBinding)bind(component, view, R.layout.view_main_card_recent);
  }
}
