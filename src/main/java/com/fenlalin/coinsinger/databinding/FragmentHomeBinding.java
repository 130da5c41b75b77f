/*
 * Declares the binding for the home screen layout, exposing each view that has an id as a public
 * final field, plus two bindable view models, one for the recent list and one for the popular
 * tabs. Five song-list sections are included layouts, so they appear as nested
 * ViewMainSongListLayoutBinding objects, each paired with a wrapper LinearLayout. The static
 * inflate and bind methods tie the class to R.layout.fragment_home and hand back a concrete
 * subclass, which must implement the two setters. Callers inflate or bind first, then set the view
 * models.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ImageSlideViewPager;
import com.fenlalin.coinsinger.view.MySpinner;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;
import com.zhpan.bannerview.BannerViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager cardViewpager;

  @NonNull
  public final TextView famousSearchTitle;

  /**
   * Each nested binding like this one owns the views of one included song-list layout, while the
   * matching wrapper field holds the containing LinearLayout in this layout.
   */
  @NonNull
  public final ViewMainSongListLayoutBinding fiveList;

  @NonNull
  public final LinearLayout fiveListWrapper;

  @NonNull
  public final CircleIndicator imageBannerIndicator;

  @NonNull
  public final ImageView inputSearchBtn;

  @NonNull
  public final ViewMainSongListLayoutBinding musicCoverList;

  @NonNull
  public final LinearLayout musicCoverListWrapper;

  @NonNull
  public final ViewMainSongListLayoutBinding popularList;

  @NonNull
  public final LinearLayout popularListWrapper;

  @NonNull
  public final MySpinner popularSearchSpinner;

  @NonNull
  public final ImageView popularSearchSpinnerArrow;

  @NonNull
  public final ConstraintLayout popularSearchWrapper;

  @NonNull
  public final TextView popularSubTitle;

  @NonNull
  public final TabLayout popularTabLayout;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final ViewPager popularViewpager;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView recentSubTitle;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final ViewMainSongListLayoutBinding recommendList;

  @NonNull
  public final LinearLayout recommendListWrapper;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ConstraintLayout searchTextWrapper;

  @NonNull
  public final ViewMainSongListLayoutBinding todayList;

  @NonNull
  public final LinearLayout todayListWrapper;

  @NonNull
  public final ScrollDisableGridLayoutManager todayRecommendGridView;

  @NonNull
  public final TextView todayRecommendTitle;

  @NonNull
  public final ImageSlideViewPager viewPager;

  /**
   * Protected and bindable, so only the concrete binding writes it; the getter returns whatever
   * was last stored, or null before any set call.
   */
  @Bindable
  protected MusicListViewModel mRecentVm;

  @Bindable
  protected TabViewModel mPopularTabVm;

  /**
   * The constructor only stores references; _localFieldCount goes to the superclass as the number
   * of observable slots the concrete binding will register.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager cardViewpager, TextView famousSearchTitle, ViewMainSongListLayoutBinding fiveList,
      LinearLayout fiveListWrapper, CircleIndicator imageBannerIndicator, ImageView inputSearchBtn,
      ViewMainSongListLayoutBinding musicCoverList, LinearLayout musicCoverListWrapper,
      ViewMainSongListLayoutBinding popularList, LinearLayout popularListWrapper, MySpinner popularSearchSpinner,
      ImageView popularSearchSpinnerArrow, ConstraintLayout popularSearchWrapper, TextView popularSubTitle,
      TabLayout popularTabLayout, TextView popularTitle, ViewPager popularViewpager, RecyclerView recentList,
      TextView recentSubTitle, TextView recentTitle, ViewMainSongListLayoutBinding recommendList,
      LinearLayout recommendListWrapper, ConstraintLayout rootView, ScrollView scrollView, EditText searchText,
      ConstraintLayout searchTextWrapper, ViewMainSongListLayoutBinding todayList, LinearLayout todayListWrapper,
      ScrollDisableGridLayoutManager todayRecommendGridView, TextView todayRecommendTitle,
      ImageSlideViewPager viewPager) {
    // The superclass must be set up before the view fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewpager = cardViewpager;
    this.famousSearchTitle = famousSearchTitle;
    this.fiveList = fiveList;
    this.fiveListWrapper = fiveListWrapper;
    this.imageBannerIndicator = imageBannerIndicator;
    this.inputSearchBtn = inputSearchBtn;
    this.musicCoverList = musicCoverList;
    this.musicCoverListWrapper = musicCoverListWrapper;
    this.popularList = popularList;
    this.popularListWrapper = popularListWrapper;
    this.popularSearchSpinner = popularSearchSpinner;
    this.popularSearchSpinnerArrow = popularSearchSpinnerArrow;
    this.popularSearchWrapper = popularSearchWrapper;
    this.popularSubTitle = popularSubTitle;
    this.popularTabLayout = popularTabLayout;
    this.popularTitle = popularTitle;
    this.popularViewpager = popularViewpager;
    this.recentList = recentList;
    this.recentSubTitle = recentSubTitle;
    this.recentTitle = recentTitle;
    this.recommendList = recommendList;
    this.recommendListWrapper = recommendListWrapper;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.searchText = searchText;
    this.searchTextWrapper = searchTextWrapper;
    this.todayList = todayList;
    this.todayListWrapper = todayListWrapper;
    this.todayRecommendGridView = todayRecommendGridView;
    this.todayRecommendTitle = todayRecommendTitle;
    this.viewPager = viewPager;
  }

  /**
   * Only the concrete subclass implements storing the view model; getRecentVm below reads back the
   * field that setter is expected to fill.
   */
  public abstract void setRecentVm(@Nullable MusicListViewModel recentVm);

  @Nullable
  public MusicListViewModel getRecentVm() {
    return mRecentVm;
  }

  public abstract void setPopularTabVm(@Nullable TabViewModel popularTabVm);

  @Nullable
  public TabViewModel getPopularTabVm() {
    return mPopularTabVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters. This overload and the single-argument one both pass on the default
   * component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no parent to resolve against, so
    // the caller must attach the view and supply parameters itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home; the cast in the overload below assumes that
   * layout and would fail for a view from another one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
