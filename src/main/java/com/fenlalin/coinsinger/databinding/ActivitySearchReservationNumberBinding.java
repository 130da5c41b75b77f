/*
 * Gives typed access to the views of the activity_search_reservation_number layout and carries a
 * SearchViewModel and a MusicListViewModel for its expressions. Its field set matches
 * ActivitySearchBinding except that it has no bottomBtn, no midleBtn and no lyric or plus search
 * option text views, so screen code written for one binding cannot be reused unchanged with the
 * other. Instances come from the static inflate methods, which create a new view tree, or from
 * bind, which wraps an existing one. ViewDataBinding then builds the concrete subclass that fills
 * the fields, and the setters pass the models on to that subclass.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.AutoFirstTextView;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.SearchViewModel;

public abstract class ActivitySearchReservationNumberBinding extends ViewDataBinding {
  /**
   * Included toolbar layout, exposed as its own binding object; its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final ConstraintLayout bookingBtnWrapper;

  @NonNull
  public final TextView bookingCnt;

  @NonNull
  public final CardView bookingCntCard;

  @NonNull
  public final CardView bookingListCard;

  @NonNull
  public final ImageView bookingListImg;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView inputSearchBtn;

  @NonNull
  public final TextView midleText;

  /**
   * Nested binding for the included popular search list; popularSearchListWrapper is the plain
   * container around it.
   */
  @NonNull
  public final MainVerticalPopularSearchListBinding popularSearchList;

  @NonNull
  public final ConstraintLayout popularSearchListWrapper;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView searchOptionSinger;

  @NonNull
  public final TextView searchOptionTitle;

  @NonNull
  public final AutoFirstTextView searchText;

  @NonNull
  public final ConstraintLayout searchTextWrapper;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * Read back by getSongListVm in the same way, and also null until a subclass sets it.
   */
  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * Stores each located view in a final field; _localFieldCount goes to the base class for the
   * observable values it tracks.
   */
  protected ActivitySearchReservationNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarTopActionBarViewBinding actionBar,
      ConstraintLayout bookingBtnWrapper, TextView bookingCnt, CardView bookingCntCard,
      CardView bookingListCard, ImageView bookingListImg, TextView bottomText, TextView emptyView,
      ImageView inputSearchBtn, TextView midleText,
      MainVerticalPopularSearchListBinding popularSearchList,
      ConstraintLayout popularSearchListWrapper, NestedScrollView scrollView,
      RecyclerView searchHistoryRecyclerview, RecyclerView searchList,
      TextView searchOptionSinger, TextView searchOptionTitle, AutoFirstTextView searchText,
      ConstraintLayout searchTextWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bookingBtnWrapper = bookingBtnWrapper;
    this.bookingCnt = bookingCnt;
    this.bookingCntCard = bookingCntCard;
    this.bookingListCard = bookingListCard;
    this.bookingListImg = bookingListImg;
    this.bottomText = bottomText;
    this.emptyView = emptyView;
    this.inputSearchBtn = inputSearchBtn;
    this.midleText = midleText;
    this.popularSearchList = popularSearchList;
    this.popularSearchListWrapper = popularSearchListWrapper;
    this.scrollView = scrollView;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchList = searchList;
    this.searchOptionSinger = searchOptionSinger;
    this.searchOptionTitle = searchOptionTitle;
    this.searchText = searchText;
    this.searchTextWrapper = searchTextWrapper;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and when the views update.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySearchReservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchReservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReservationNumberBinding>inflateInternal(inflater, R.layout.activity_search_reservation_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchReservationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is attached
   * elsewhere.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchReservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReservationNumberBinding>inflateInternal(inflater, R.layout.activity_search_reservation_number, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_reservation_number instead of building a
   * new tree.
   */
  public static ActivitySearchReservationNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchReservationNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the general ViewDataBinding that the base bind returns into this type.
    return (ActivitySearchReservationNumberBinding)bind(component, view, R.layout.activity_search_reservation_number);
  }
}
