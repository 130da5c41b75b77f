/*
 * Gives typed access to the views of the fragment_posting_list layout: an empty-state TextView, a
 * RecyclerView and a SwipeRefreshLayout. The static factories inflate the layout or wrap an
 * existing view from it, and the concrete subclass supplies the located views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_posting_list.
 */
public abstract class FragmentPostingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The views arrive already found in the tree; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentPostingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerview, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component. root lends layout parameters, and the view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPostingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-component overloads pass the default component in and reach this
   * call.
   */
  @NonNull
  @Deprecated
  public static FragmentPostingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostingListBinding>inflateInternal(inflater, R.layout.fragment_posting_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is unattached.
   */
  @NonNull
  public static FragmentPostingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostingListBinding>inflateInternal(inflater, R.layout.fragment_posting_list, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from fragment_posting_list.
   */
  public static FragmentPostingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostingListBinding)bind(component, view, R.layout.fragment_posting_list);
  }
}
