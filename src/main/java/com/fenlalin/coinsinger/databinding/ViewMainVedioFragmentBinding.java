/*
 * Exposes the event banner image of the view_main_vedio_fragment layout and offers the usual ways
 * to get a binding for it: inflate a new view tree, with or without a parent, or bind one that
 * already exists. Each overload without a component argument passes the default binding component
 * on to one of the deprecated overloads, and only those name the layout resource.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.loopj.android.image.SmartImageView;

/** Binding for R.layout.view_main_vedio_fragment. */
public abstract class ViewMainVedioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartImageView eventBanner;

  protected ViewMainVedioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartImageView eventBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, by the subclass constructor, to the view that mapBindings found for event_banner.
    this.eventBanner = eventBanner;
  }

  @NonNull
  public static ViewMainVedioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainVedioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainVedioFragmentBinding>inflateInternal(inflater, R.layout.view_main_vedio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainVedioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainVedioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is not attached, and its XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ViewMainVedioFragmentBinding>inflateInternal(inflater, R.layout.view_main_vedio_fragment, null, false, component);
  }

  public static ViewMainVedioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainVedioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ViewMainVedioFragmentBinding)bind(component, view, R.layout.view_main_vedio_fragment);
  }
}
