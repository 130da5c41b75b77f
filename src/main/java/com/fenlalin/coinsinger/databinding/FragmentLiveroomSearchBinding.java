/*
 * Declares the search layout's binding type. It holds public references to its views and a
 * bindable MusicListViewModel whose setter the concrete subclass supplies. Callers get an instance
 * either by inflating R.layout.fragment_liveroom_search through the static inflate overloads, or
 * by wrapping an already inflated view with bind. Both paths go through ViewDataBinding, which
 * returns the matching concrete subclass. That subclass supplies the views to the constructor in
 * parameter order.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class FragmentLiveroomSearchBinding extends ViewDataBinding {
  @NonNull
  public final View devideLinePopularRecommend;

  @NonNull
  public final View devideLineRecentFavorite;

  @NonNull
  public final View devideLineRecommendRecent;

  @NonNull
  public final ImageView searchFragmentExitBtn;

  @NonNull
  public final ImageView searchFragmentInputSearchBtn;

  @NonNull
  public final EditText searchFragmentSearchText;

  @NonNull
  public final ConstraintLayout searchFragmentSearchTextWrapper;

  @NonNull
  public final TextView searchFragmentTitle;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView searchListEmptyView;

  @NonNull
  public final TextView searchOptionFavorite;

  @NonNull
  public final TextView searchOptionHistory;

  @NonNull
  public final TextView searchOptionPopular;

  @NonNull
  public final TextView searchOptionRecent;

  /**
   * Holds the view model read on each binding pass; only setSongListVm in the subclass writes it,
   * and getSongListVm returns it as is, possibly null.
   */
  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * The subclass passes views in exactly this parameter order, so the field assignments below
   * depend on that order; _localFieldCount tells the base class how many observables it may
   * register.
   */
  protected FragmentLiveroomSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View devideLinePopularRecommend, View devideLineRecentFavorite,
      View devideLineRecommendRecent, ImageView searchFragmentExitBtn,
      ImageView searchFragmentInputSearchBtn, EditText searchFragmentSearchText,
      ConstraintLayout searchFragmentSearchTextWrapper, TextView searchFragmentTitle,
      RecyclerView searchList, TextView searchListEmptyView, TextView searchOptionFavorite,
      TextView searchOptionHistory, TextView searchOptionPopular, TextView searchOptionRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devideLinePopularRecommend = devideLinePopularRecommend;
    this.devideLineRecentFavorite = devideLineRecentFavorite;
    this.devideLineRecommendRecent = devideLineRecommendRecent;
    this.searchFragmentExitBtn = searchFragmentExitBtn;
    this.searchFragmentInputSearchBtn = searchFragmentInputSearchBtn;
    this.searchFragmentSearchText = searchFragmentSearchText;
    this.searchFragmentSearchTextWrapper = searchFragmentSearchTextWrapper;
    this.searchFragmentTitle = searchFragmentTitle;
    this.searchList = searchList;
    this.searchListEmptyView = searchListEmptyView;
    this.searchOptionFavorite = searchOptionFavorite;
    this.searchOptionHistory = searchOptionHistory;
    this.searchOptionPopular = searchOptionPopular;
    this.searchOptionRecent = searchOptionRecent;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so assigning
   * mSongListVm directly would skip the view update.
   */
  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers that don't pass one share the
   * app-wide setting.
   */
  @NonNull
  public static FragmentLiveroomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomSearchBinding>inflateInternal(inflater, R.layout.fragment_liveroom_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveroomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached; the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomSearchBinding>inflateInternal(inflater, R.layout.fragment_liveroom_search, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout, instead of inflating a new one.
   */
  public static FragmentLiveroomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveroomSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_liveroom_search; the layout id is passed so the
    // binding lookup knows which class to build.
    return (FragmentLiveroomSearchBinding)bind(component, view, R.layout.fragment_liveroom_search);
  }
}
