/*
 * Declares the view fields and two bindable view-model slots for the cover-sing screen layout, and
 * gives the static ways to get a binding for it. The inflate variants without a component argument
 * pass DataBindingUtil's default component to the deprecated variants. Those call inflateInternal
 * with the activity_cover_sing layout id, and bind works the same way through the base bind
 * method. A concrete subclass supplies setVm and setSongListVm, while the getters here just return
 * the stored fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.fenlalin.coinsinger.viewmodel.SingPlusViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ActivityCoverSingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final Button goYoutubeBtn;

  @NonNull
  public final ImageView inputSearchBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ConstraintLayout searchTextWrapper;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final YouTubePlayerView singPlayerView;

  @NonNull
  public final FrameLayout singPlayerViewWrapper;

  @NonNull
  public final TextView singTitle;

  @NonNull
  public final ConstraintLayout topActionBarView;

  /**
   * Marked bindable so it can take part in change notification; it starts as null by Java default.
   */
  @Bindable
  protected SingPlusViewModel mVm;

  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * The views arrive already cast by the subclass. Views of the same type, such as the ImageViews
   * for the back, search and more buttons, are told apart only by their position in the argument
   * list.
   */
  protected ActivityCoverSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView actionBarMainBackButton, TextView actionBarTitle,
      Button goYoutubeBtn, ImageView inputSearchBtn, ImageView moreBtn, RecyclerView searchList,
      EditText searchText, ConstraintLayout searchTextWrapper, TextView searchTitle,
      YouTubePlayerView singPlayerView, FrameLayout singPlayerViewWrapper, TextView singTitle,
      ConstraintLayout topActionBarView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.goYoutubeBtn = goYoutubeBtn;
    this.inputSearchBtn = inputSearchBtn;
    this.moreBtn = moreBtn;
    this.searchList = searchList;
    this.searchText = searchText;
    this.searchTextWrapper = searchTextWrapper;
    this.searchTitle = searchTitle;
    this.singPlayerView = singPlayerView;
    this.singPlayerViewWrapper = singPlayerViewWrapper;
    this.singTitle = singTitle;
    this.topActionBarView = topActionBarView;
  }

  /**
   * Implemented by the subclass; getVm returns whatever mVm holds.
   */
  public abstract void setVm(@Nullable SingPlusViewModel vm);

  @Nullable
  public SingPlusViewModel getVm() {
    return mVm;
  }

  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  @NonNull
  public static ActivityCoverSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoverSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cover_sing and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityCoverSingBinding>inflateInternal(inflater, R.layout.activity_cover_sing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoverSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoverSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCoverSingBinding>inflateInternal(inflater, R.layout.activity_cover_sing, null, false, component);
  }

  public static ActivityCoverSingBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoverSingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityCoverSingBinding)bind(component, view, R.layout.activity_cover_sing);
  }
}
