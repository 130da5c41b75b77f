/*
 * Typed access to R.layout.fragment_favorite_mini, exposing a TextView named emptyView and holding
 * a MusicListViewModel in mVm. The static inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call inflateInternal or
 * bind with this layout id. The view model is assigned through the abstract setVm and read back
 * through getVm.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/**
 * Binding for R.layout.fragment_favorite_mini, a song list bound to a MusicListViewModel.
 */
public abstract class FragmentFavoriteMiniBinding extends ViewDataBinding {
  /**
   * Non-null text view passed in by the subclass constructor.
   */
  @NonNull
  public final TextView emptyView;

  @Bindable
  protected MusicListViewModel mVm;

  /**
   * Only the view is passed here; the view model is supplied later through setVm.
   */
  protected FragmentFavoriteMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and applied; null is
   * allowed.
   */
  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reaches the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the root to it.
    return ViewDataBinding.<FragmentFavoriteMiniBinding>inflateInternal(inflater, R.layout.fragment_favorite_mini, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<FragmentFavoriteMiniBinding>inflateInternal(inflater, R.layout.fragment_favorite_mini, null, false, component);
  }

  public static FragmentFavoriteMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_favorite_mini.
    return (FragmentFavoriteMiniBinding)bind(component, view, R.layout.fragment_favorite_mini);
  }
}
