/*
 * Exposes three views of R.layout.fragment_shop as final fields, an ImageView, a GridView and a
 * Button, and offers static ways to obtain a binding. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin asks
 * ViewDataBinding.inflateInternal to inflate the layout and return its binding. The bind pair
 * attaches a binding to a view that is already inflated. A concrete subclass calls the protected
 * constructor with the views it found.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_shop.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainSearchButton;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final Button productMoreBtn;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The three views
   * are stored exactly as given, with no null check.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainSearchButton, GridView gridView, Button productMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainSearchButton = actionBarMainSearchButton;
    this.gridView = gridView;
    this.productMoreBtn = productMoreBtn;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once. False only uses root, when it is
    // non-null, to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and the inflater has no parent
    // from which to build the root's layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
