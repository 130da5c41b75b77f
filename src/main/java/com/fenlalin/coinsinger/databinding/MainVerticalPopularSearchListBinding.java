/*
 * Declares typed fields for the popular-search list layout's views and the static entry points
 * that create a binding for R.layout.main_vertical_popular_search_list or attach one to an
 * existing view. Each inflate overload without a component delegates to the overload that takes
 * DataBindingUtil.getDefaultComponent(), and bind does the same for an existing view.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/**
 * MainVerticalPopularSearchListBindingImpl supplies the binding behaviour. The fields are final
 * and set once in the constructor, so they keep referring to the same views for the binding's
 * lifetime.
 */
public abstract class MainVerticalPopularSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View firstDot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listRightTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout moreWrapper;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final CardView thumbnailCover;

  /**
   * _localFieldCount is the number of observables the subclass listens to;
   * MainVerticalPopularSearchListBindingImpl passes 0.
   */
  protected MainVerticalPopularSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, View firstDot, RecyclerView list,
      TextView listRightTitle, TextView listTitle, LinearLayout moreWrapper, View secondDot,
      View thirdDot, CardView thumbnailCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.firstDot = firstDot;
    this.list = list;
    this.listRightTitle = listRightTitle;
    this.listTitle = listTitle;
    this.moreWrapper = moreWrapper;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.thumbnailCover = thumbnailCover;
  }

  /**
   * root supplies the layout parameters for the inflated view, and attachToRoot true also adds
   * that view to root.
   */
  @NonNull
  public static MainVerticalPopularSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainVerticalPopularSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainVerticalPopularSearchListBinding>inflateInternal(inflater, R.layout.main_vertical_popular_search_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is neither attached anywhere nor given layout
   * parameters from a container.
   */
  @NonNull
  public static MainVerticalPopularSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainVerticalPopularSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainVerticalPopularSearchListBinding>inflateInternal(inflater, R.layout.main_vertical_popular_search_list, null, false, component);
  }

  /**
   * view must be the root of this layout; the result is cast to this type.
   */
  public static MainVerticalPopularSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainVerticalPopularSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainVerticalPopularSearchListBinding)bind(component, view, R.layout.main_vertical_popular_search_list);
  }
}
