/*
 * Holds the views of the activity_firstloading layout: two ConstraintLayouts, a WebView and two
 * ImageViews. There is no bindable variable, so the class only carries references. The static
 * inflate and bind overloads without a component argument substitute DataBindingUtil's default
 * component. The others pass R.layout.activity_firstloading to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityFirstloadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final WebView adView;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView mainIv;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view is assigned once here, in parameter order, from the caller's already-cast views.
   */
  protected ActivityFirstloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, WebView adView, ImageView animIv, ImageView mainIv,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.animIv = animIv;
    this.mainIv = mainIv;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityFirstloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_firstloading and returns its binding, cast to
    // this type.
    return ViewDataBinding.<ActivityFirstloadingBinding>inflateInternal(inflater, R.layout.activity_firstloading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<ActivityFirstloadingBinding>inflateInternal(inflater, R.layout.activity_firstloading, null, false, component);
  }

  @NonNull
  public static ActivityFirstloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_firstloading hierarchy for the cast to hold.
    return (ActivityFirstloadingBinding)bind(component, view, R.layout.activity_firstloading);
  }
}
