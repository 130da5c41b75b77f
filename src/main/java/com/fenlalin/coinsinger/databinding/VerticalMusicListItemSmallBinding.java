/*
 * Declares the views and the view-model variable for the vertical_music_list_item_small row
 * layout. It also offers static entry points that inflate that layout or attach to an existing
 * view, each returning a binding of this type. The constructor fills the thirteen view fields once
 * from already-resolved views, and subclasses must implement setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

public abstract class VerticalMusicListItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView bookingWrapper;

  @NonNull
  public final ImageView favoriteWrapper;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final ImageView playWrapper;

  @NonNull
  public final TextView rankArrow;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final ImageView thumbnailGuide;

  @NonNull
  public final TextView title;

  @Bindable
  protected MusicListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already resolved and are stored as given.
   */
  protected VerticalMusicListItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adView, ImageView bookingWrapper, ImageView favoriteWrapper,
      LottieAnimationView loading, ConstraintLayout musicItemWrapper, ImageView playWrapper,
      TextView rankArrow, TextView rankTitle, TextView singer, ImageView thumbnail,
      CardView thumbnailCover, ImageView thumbnailGuide, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bookingWrapper = bookingWrapper;
    this.favoriteWrapper = favoriteWrapper;
    this.loading = loading;
    this.musicItemWrapper = musicItemWrapper;
    this.playWrapper = playWrapper;
    this.rankArrow = rankArrow;
    this.rankTitle = rankTitle;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.thumbnailGuide = thumbnailGuide;
    this.title = title;
  }

  public abstract void setVm(@Nullable MusicListItemViewModel vm);

  @Nullable
  public MusicListItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToParent false, parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static VerticalMusicListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMusicListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VerticalMusicListItemSmallBinding>inflateInternal(inflater, R.layout.vertical_music_list_item_small, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static VerticalMusicListItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMusicListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalMusicListItemSmallBinding>inflateInternal(inflater, R.layout.vertical_music_list_item_small, null, false, component);
  }

  /**
   * Attaches to a view already inflated from vertical_music_list_item_small, using the default
   * component, instead of inflating a new one.
   */
  public static VerticalMusicListItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalMusicListItemSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VerticalMusicListItemSmallBinding)bind(component, view, R.layout.vertical_music_list_item_small);
  }
}
