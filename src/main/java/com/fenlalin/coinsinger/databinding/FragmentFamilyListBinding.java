/*
 * Typed access to R.layout.fragment_family_list and its five views: a CircleImageView, a TextView,
 * a GridView, a LottieAnimationView and a SwipeRefreshLayout. The static overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * inflateInternal or bind with this layout id. The concrete subclass looks the five views up and
 * hands them to the protected constructor, after which the final fields never change.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_family_list.
 */
public abstract class FragmentFamilyListBinding extends ViewDataBinding {
  /**
   * Image view found for the create_room id.
   */
  @NonNull
  public final CircleImageView createRoom;

  /**
   * Text view found for the empty_view id.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Grid view found for the grid_view id.
   */
  @NonNull
  public final GridView gridView;

  /**
   * Lottie animation view found for the loading_view id.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Refresh layout found for the refresh_layout id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters are in alphabetical order of field name, not id slot order, so refresh_layout in
   * slot 1 is passed last.
   */
  protected FragmentFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView createRoom, TextView emptyView, GridView gridView,
      LottieAnimationView loadingView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoom = createRoom;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The other three-argument form is reached with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the root to it.
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, null, false, component);
  }

  public static FragmentFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_family_list.
    return (FragmentFamilyListBinding)bind(component, view, R.layout.fragment_family_list);
  }
}
