/*
 * Holds typed references to the shop screen's included toolbar binding and its FrameLayout
 * container, and offers static inflate and bind factories tied to R.layout.activity_shop. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Those end in ViewDataBinding.inflateInternal or bind.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.activity_shop: the toolbar and the frame that holds MyPageFragment.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  /**
   * A plain container; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Subclasses pass the toolbar binding and the frame after locating them in the inflated tree;
   * both fields are final.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
