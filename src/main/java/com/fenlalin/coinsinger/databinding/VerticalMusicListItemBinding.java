/*
 * Declares the binding for the vertical_music_list_item layout: it exposes thirteen view
 * references and a MusicListItemViewModel variable. Its static inflate and bind methods create or
 * attach an instance through ViewDataBinding, and setVm is left to a concrete subclass.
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

public abstract class VerticalMusicListItemBinding extends ViewDataBinding {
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
   * Each view argument is stored once in a final field, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected VerticalMusicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract here; getVm below only reads mVm, which stays null until something assigns it.
   */
  public abstract void setVm(@Nullable MusicListItemViewModel vm);

  @Nullable
  public MusicListItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static VerticalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalMusicListItemBinding>inflateInternal(inflater, R.layout.vertical_music_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static VerticalMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalMusicListItemBinding>inflateInternal(inflater, R.layout.vertical_music_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the cast below expects the
   * view to come from vertical_music_list_item.
   */
  @NonNull
  public static VerticalMusicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalMusicListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VerticalMusicListItemBinding)bind(component, view, R.layout.vertical_music_list_item);
  }
}
