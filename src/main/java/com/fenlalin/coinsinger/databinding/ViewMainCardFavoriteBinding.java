/*
 * Gives typed access to three views of R.layout.view_main_card_favorite: the root FrameLayout, a
 * TextView and a plain View. It also provides the ways to create the binding. The inflate
 * overloads either inflate that layout through ViewDataBinding.inflateInternal or forward to an
 * overload that does. The bind overloads wrap an existing root view. The protected constructor
 * receives views that ViewMainCardFavoriteBindingImpl has already found and stores them in final
 * fields.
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

/** Binding for R.layout.view_main_card_favorite. */
public abstract class ViewMainCardFavoriteBinding extends ViewDataBinding {
  /**
   * A plain View, read by the subclass from bindings slot 2.
   */
  @NonNull
  public final View blindBg;

  @NonNull
  public final TextView content;

  /**
   * Root of the layout, taken from bindings slot 0.
   */
  @NonNull
  public final FrameLayout wrapper;

  /**
   * Parameters come in alphabetical field order. The subclass maps each one to the right slot.
   */
  protected ViewMainCardFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blindBg, TextView content, FrameLayout wrapper) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blindBg = blindBg;
    this.content = content;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ViewMainCardFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. If attachToRoot is true, the new layout becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCardFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that belongs to R.layout.view_main_card_favorite, cast
    // to this class.
    return ViewDataBinding.<ViewMainCardFavoriteBinding>inflateInternal(inflater, R.layout.view_main_card_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainCardFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCardFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means LayoutInflater ignores the XML layout params of the layout root.
    return ViewDataBinding.<ViewMainCardFavoriteBinding>inflateInternal(inflater, R.layout.view_main_card_favorite, null, false, component);
  }

  public static ViewMainCardFavoriteBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainCardFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result down to this type.
    return (ViewMainCardFavoriteBinding)bind(component, view, R.layout.view_main_card_favorite);
  }
}
