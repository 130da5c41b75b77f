/*
 * Base binding for the playground search screen. It exposes the views of
 * activity_playground_search as public final fields, including the binding of the included
 * toolbar, plus a bindable SearchViewModel. A concrete subclass fills the fields through the
 * constructor and implements setVm, while getVm just returns the stored value. The static inflate
 * and bind helpers create the binding or attach it to an existing view for that layout; the
 * non-deprecated ones pass DataBindingUtil's default component to the deprecated ones.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.AutoFirstTextView;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.SearchViewModel;

public abstract class ActivityPlaygroundSearchBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a View, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final ImageView inputSearchBtn;

  /**
   * Typed as ScrollDisableGridLayoutManager from the app's view package; postingList below has the
   * same type.
   */
  @NonNull
  public final ScrollDisableGridLayoutManager liveList;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView liveroomEmptyView;

  @NonNull
  public final ConstraintLayout liveroomWrapper;

  @NonNull
  public final TextView postingEmptyView;

  @NonNull
  public final ScrollDisableGridLayoutManager postingList;

  @NonNull
  public final LottieAnimationView postingLoading;

  @NonNull
  public final TextView postingTitle;

  @NonNull
  public final ConstraintLayout postingWrapper;

  /**
   * Uses the app's ScrollViewExt type rather than a plain ScrollView.
   */
  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final TextView searchHistoryCloseBtn;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final TextView searchOptionSing;

  @NonNull
  public final TextView searchOptionUser;

  /**
   * Uses the app's AutoFirstTextView type.
   */
  @NonNull
  public final AutoFirstTextView searchText;

  @NonNull
  public final ConstraintLayout searchTextWrapper;

  @NonNull
  public final TextView totalEmptyView;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * Takes every view as an argument so the fields can be final; _localFieldCount is passed to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityPlaygroundSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarTopActionBarViewBinding actionBar, ImageView inputSearchBtn,
      ScrollDisableGridLayoutManager liveList, TextView liveTitle, TextView liveroomEmptyView,
      ConstraintLayout liveroomWrapper, TextView postingEmptyView,
      ScrollDisableGridLayoutManager postingList, LottieAnimationView postingLoading,
      TextView postingTitle, ConstraintLayout postingWrapper, ScrollViewExt scrollView,
      TextView searchHistoryCloseBtn, RecyclerView searchHistoryRecyclerview,
      TextView searchOptionSing, TextView searchOptionUser, AutoFirstTextView searchText,
      ConstraintLayout searchTextWrapper, TextView totalEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.inputSearchBtn = inputSearchBtn;
    this.liveList = liveList;
    this.liveTitle = liveTitle;
    this.liveroomEmptyView = liveroomEmptyView;
    this.liveroomWrapper = liveroomWrapper;
    this.postingEmptyView = postingEmptyView;
    this.postingList = postingList;
    this.postingLoading = postingLoading;
    this.postingTitle = postingTitle;
    this.postingWrapper = postingWrapper;
    this.scrollView = scrollView;
    this.searchHistoryCloseBtn = searchHistoryCloseBtn;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchOptionSing = searchOptionSing;
    this.searchOptionUser = searchOptionUser;
    this.searchText = searchText;
    this.searchTextWrapper = searchTextWrapper;
    this.totalEmptyView = totalEmptyView;
  }

  /**
   * Implemented by the concrete binding; getVm reads back whatever that implementation stores in
   * mVm.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  /**
   * Returns null until a vm has been set.
   */
  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  /**
   * The parent supplies layout params for the inflated root, and when attachToParent is true the
   * root is also added to it.
   */
  @NonNull
  public static ActivityPlaygroundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaygroundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaygroundSearchBinding>inflateInternal(inflater, R.layout.activity_playground_search, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlaygroundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the root receives no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityPlaygroundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaygroundSearchBinding>inflateInternal(inflater, R.layout.activity_playground_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_playground_search instead of inflating a new one.
   */
  @NonNull
  public static ActivityPlaygroundSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaygroundSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaygroundSearchBinding)bind(component, view, R.layout.activity_playground_search);
  }
}
