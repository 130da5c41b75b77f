/*
 * Exposes the RecyclerView of R.layout.item_view_pager_recycler as the final field topList and
 * provides static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or bind, with this layout's id and cast the result to this
 * type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.item_view_pager_recycler. */
public abstract class ItemViewPagerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topList;

  protected ItemViewPagerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView passed in by the subclass is stored as given, with no null check.
    this.topList = topList;
  }

  @NonNull
  public static ItemViewPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root, if present, only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPagerRecyclerBinding>inflateInternal(inflater, R.layout.item_view_pager_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflater cannot build layout params for the root element, so the XML's
    // layout attributes for it are not applied.
    return ViewDataBinding.<ItemViewPagerRecyclerBinding>inflateInternal(inflater, R.layout.item_view_pager_recycler, null, false, component);
  }

  public static ItemViewPagerRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPagerRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPagerRecyclerBinding)bind(component, view, R.layout.item_view_pager_recycler);
  }
}
