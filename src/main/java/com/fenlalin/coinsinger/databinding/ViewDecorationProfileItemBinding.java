/*
 * Typed access to four named views of R.layout.view_decoration_profile_item, stored once by the
 * concrete subclass. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless the caller passes one. No
 * variables are declared, so callers set view contents themselves.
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

import com.fenlalin.coinsinger.R;
import com.loopj.android.image.SmartImageView;

/** Binding for R.layout.view_decoration_profile_item. */
public abstract class ViewDecorationProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final SmartImageView itemIv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final ConstraintLayout strokeWrapper;

  /**
   * Parameters follow alphabetical field order, which the subclass's casts must keep.
   */
  protected ViewDecorationProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTv, SmartImageView itemIv, TextView selectTv, ConstraintLayout strokeWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.itemIv = itemIv;
    this.selectTv = selectTv;
    this.strokeWrapper = strokeWrapper;
  }

  @NonNull
  public static ViewDecorationProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDecorationProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDecorationProfileItemBinding>inflateInternal(inflater, R.layout.view_decoration_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDecorationProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDecorationProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ViewDecorationProfileItemBinding>inflateInternal(inflater, R.layout.view_decoration_profile_item, null, false, component);
  }

  public static ViewDecorationProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDecorationProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup for this layout id to this type.
    return (ViewDecorationProfileItemBinding)bind(component, view, R.layout.view_decoration_profile_item);
  }
}
