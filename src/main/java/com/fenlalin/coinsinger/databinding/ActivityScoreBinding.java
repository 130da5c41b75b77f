/*
 * Connects the activity_score layout to Java code: once the layout is inflated or bound, its views
 * are reachable through public final fields, and two bindable variables hold a ScoreViewModel and
 * a MusicListViewModel. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.activity_score. Where the
 * caller passes no component, DataBindingUtil's default component is used. Storing either variable
 * is left to a subclass, which decides how a new view model reaches the views. The getters only
 * return whatever the subclass last stored.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

/**
 * Subclasses supply the concrete setters and the binding logic. The view fields are assigned once
 * in the constructor and never reassigned, so code holding this binding can keep its view
 * references for as long as it keeps the binding.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxAnimationView;

  @NonNull
  public final LottieAnimationView boxClickImg;

  @NonNull
  public final ConstraintLayout boxSubtitleWrapper;

  @NonNull
  public final ImageView coinHelpImg;

  @NonNull
  public final TextView firstlineFirst;

  @NonNull
  public final TextView firstlineFourth;

  @NonNull
  public final TextView firstlineSecond;

  @NonNull
  public final ImageView firstlineThird;

  @NonNull
  public final ImageView goToFreeGetCoinsImg;

  @NonNull
  public final TextView goToFreeGetCoinsText;

  @NonNull
  public final CardView goToFreeGetCoinsWrapper;

  @NonNull
  public final TextView maxPitch;

  @NonNull
  public final CardView maxPitchCardview;

  @NonNull
  public final TextView minPitch;

  @NonNull
  public final CardView minPitchCardview;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final ImageView myCoinImg;

  @NonNull
  public final TextView myCoinTitle;

  @NonNull
  public final ConstraintLayout myCoinWrapper;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final TextView myScoreSubtitle;

  @NonNull
  public final ImageView myScoreTempImg;

  @NonNull
  public final TextView myScoreTitle;

  @NonNull
  public final ConstraintLayout myScoreWrapper;

  @NonNull
  public final CardView needProductWrapper;

  @NonNull
  public final Button nextSongStartBtn;

  @NonNull
  public final TextView pointBottomTitleFirst;

  @NonNull
  public final TextView pointBottomTitleSecond;

  @NonNull
  public final TextView pointBottomTitleThird;

  @NonNull
  public final ConstraintLayout pointDialogWrapper;

  @NonNull
  public final TextView pointTopSubtitleFirst;

  @NonNull
  public final TextView pointTopSubtitleSecond;

  @NonNull
  public final TextView pointTopSubtitleThird;

  @NonNull
  public final TextView pointTopTitle;

  @NonNull
  public final CardView productImageCover;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productPriceIcon;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView rankingTitle;

  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final TextView secondlineFirst;

  @NonNull
  public final ImageView secondlineSecond;

  @NonNull
  public final TextView secondlineThird;

  @NonNull
  public final Button showRewardBtn;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView thirdlineFirst;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever the subclass setter last stored, possibly null; getScoreVm hands it back
   * unchanged.
   */
  @Bindable
  protected ScoreViewModel mScoreVm;

  /**
   * Same arrangement as mScoreVm, for the song list view model that setSongListVm stores.
   */
  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * _localFieldCount tells the base class how many observable values a subclass will register
   * listeners for. Each view argument is stored in the field of the same name, so a caller must
   * pass the views in exactly this parameter order or the casts elsewhere will point at the wrong
   * views.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxAnimationView, LottieAnimationView boxClickImg, ConstraintLayout boxSubtitleWrapper,
      ImageView coinHelpImg, TextView firstlineFirst, TextView firstlineFourth,
      TextView firstlineSecond, ImageView firstlineThird, ImageView goToFreeGetCoinsImg,
      TextView goToFreeGetCoinsText, CardView goToFreeGetCoinsWrapper, TextView maxPitch,
      CardView maxPitchCardview, TextView minPitch, CardView minPitchCardview, TextView myCoin,
      ImageView myCoinImg, TextView myCoinTitle, ConstraintLayout myCoinWrapper, TextView myScore,
      TextView myScoreSubtitle, ImageView myScoreTempImg, TextView myScoreTitle,
      ConstraintLayout myScoreWrapper, CardView needProductWrapper, Button nextSongStartBtn,
      TextView pointBottomTitleFirst, TextView pointBottomTitleSecond, TextView pointBottomTitleThird,
      ConstraintLayout pointDialogWrapper, TextView pointTopSubtitleFirst,
      TextView pointTopSubtitleSecond, TextView pointTopSubtitleThird, TextView pointTopTitle,
      CardView productImageCover, ImageView productImg, TextView productPrice,
      ImageView productPriceIcon, RecyclerView rankingList, TextView rankingTitle,
      ScrollViewExt scrollView, TextView secondlineFirst, ImageView secondlineSecond,
      TextView secondlineThird, Button showRewardBtn, TextView singer, TextView thirdlineFirst,
      ImageView thumbnail, CardView thumbnailCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAnimationView = boxAnimationView;
    this.boxClickImg = boxClickImg;
    this.boxSubtitleWrapper = boxSubtitleWrapper;
    this.coinHelpImg = coinHelpImg;
    this.firstlineFirst = firstlineFirst;
    this.firstlineFourth = firstlineFourth;
    this.firstlineSecond = firstlineSecond;
    this.firstlineThird = firstlineThird;
    this.goToFreeGetCoinsImg = goToFreeGetCoinsImg;
    this.goToFreeGetCoinsText = goToFreeGetCoinsText;
    this.goToFreeGetCoinsWrapper = goToFreeGetCoinsWrapper;
    this.maxPitch = maxPitch;
    this.maxPitchCardview = maxPitchCardview;
    this.minPitch = minPitch;
    this.minPitchCardview = minPitchCardview;
    this.myCoin = myCoin;
    this.myCoinImg = myCoinImg;
    this.myCoinTitle = myCoinTitle;
    this.myCoinWrapper = myCoinWrapper;
    this.myScore = myScore;
    this.myScoreSubtitle = myScoreSubtitle;
    this.myScoreTempImg = myScoreTempImg;
    this.myScoreTitle = myScoreTitle;
    this.myScoreWrapper = myScoreWrapper;
    this.needProductWrapper = needProductWrapper;
    this.nextSongStartBtn = nextSongStartBtn;
    this.pointBottomTitleFirst = pointBottomTitleFirst;
    this.pointBottomTitleSecond = pointBottomTitleSecond;
    this.pointBottomTitleThird = pointBottomTitleThird;
    this.pointDialogWrapper = pointDialogWrapper;
    this.pointTopSubtitleFirst = pointTopSubtitleFirst;
    this.pointTopSubtitleSecond = pointTopSubtitleSecond;
    this.pointTopSubtitleThird = pointTopSubtitleThird;
    this.pointTopTitle = pointTopTitle;
    this.productImageCover = productImageCover;
    this.productImg = productImg;
    this.productPrice = productPrice;
    this.productPriceIcon = productPriceIcon;
    this.rankingList = rankingList;
    this.rankingTitle = rankingTitle;
    this.scrollView = scrollView;
    this.secondlineFirst = secondlineFirst;
    this.secondlineSecond = secondlineSecond;
    this.secondlineThird = secondlineThird;
    this.showRewardBtn = showRewardBtn;
    this.singer = singer;
    this.thirdlineFirst = thirdlineFirst;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  /**
   * A subclass decides what storing a new view model triggers, such as marking views stale and
   * scheduling a rebind; null is accepted.
   */
  public abstract void setScoreVm(@Nullable ScoreViewModel scoreVm);

  @Nullable
  public ScoreViewModel getScoreVm() {
    return mScoreVm;
  }

  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  /**
   * Inflates R.layout.activity_score with the default component. When attachToRoot is true the
   * inflated hierarchy is added to root; otherwise root only supplies layout parameters, following
   * LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, which inflateInternal hands to the binding it creates.
   * The three-argument form above ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one. The cast in the
   * two-argument form assumes the view came from the activity_score layout.
   */
  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
