/*
 * Gives typed access to every view in the old_activity_sing layout and holds three bindable
 * view-model variables for Android data binding. The inflate and bind overloads pass the layout id
 * to ViewDataBinding. Since this class is abstract, they return a subclass instance whose views
 * arrive through the protected constructor and are stored in public final fields. The view models
 * are separate: they change only through the three abstract setters a subclass implements, while
 * the concrete getters return the protected fields, which hold null until something assigns them.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.MarqueeTextView;
import com.fenlalin.coinsinger.view.NonSwipeViewPager;
import com.fenlalin.coinsinger.view.OldPitchPlayerView;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Mixes fixed view references with changeable data-binding variables, so the view fields can be
 * read at any time after construction while the view models may still be null.
 */
public abstract class OldActivitySingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * adCloseBtn and removeAdBtn are ImageViews, so any click behavior has to be attached from
   * outside; the binding registers no listeners on any view.
   */
  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Held as an android.webkit.WebView; any content it shows is loaded by code outside this class,
   * which only keeps the reference.
   */
  @NonNull
  public final WebView adView;

  /**
   * Typed as the custom VoiceLineView from the voiceline package, so callers get that class's own
   * methods without a cast.
   */
  @NonNull
  public final VoiceLineView audioRecordView;

  @NonNull
  public final Button backgroundBtn;

  @NonNull
  public final TextView backgroundTv;

  @NonNull
  public final ImageView bookingFragmentExitBtn;

  @NonNull
  public final TextView bookingFragmentTitle;

  @NonNull
  public final ConstraintLayout bookingFragmentWrapper;

  @NonNull
  public final TextView bookingListArrow;

  @NonNull
  public final MarqueeTextView bookingListTitle;

  @NonNull
  public final ConstraintLayout bookingListWrapper;

  /**
   * The binding stores this RecyclerView only; it sets no adapter or layout manager, so whatever
   * fills the list must do that itself.
   */
  @NonNull
  public final RecyclerView bookingRecyclerview;

  @NonNull
  public final LinearLayout bookingWrapperLinear;

  @NonNull
  public final Button commentBtn;

  @NonNull
  public final FrameLayout commentFragment;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ConstraintLayout controlWrapper;

  /**
   * This field and the next four are typed only as View, so only View-level methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View controllerBottomDivideLine;

  @NonNull
  public final View controllerDivideLine;

  @NonNull
  public final View devideLinePopularRecommend;

  @NonNull
  public final View devideLineRecentFavorite;

  @NonNull
  public final View devideLineRecommendRecent;

  @NonNull
  public final Button drivingmodeBtn;

  @NonNull
  public final TextView drivingmodeTv;

  /**
   * favoriteBtn, fullScreenBtnLand and fullScreenBtnPortrait are ImageViews; their images and
   * click handling are not set here.
   */
  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final ImageView fullScreenBtnLand;

  @NonNull
  public final ImageView fullScreenBtnPortrait;

  /**
   * genderBtn is a TextView rather than a Button, as are lyricSizeBtn, recordBtn and
   * volumeInitBtn, so code that changes them works with TextView methods.
   */
  @NonNull
  public final TextView genderBtn;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView inputSearchBtn;

  @NonNull
  public final TextView jumpAfterLand;

  @NonNull
  public final ConstraintLayout landBottomControlWrapper;

  @NonNull
  public final ConstraintLayout landControlWrapper;

  @NonNull
  public final TextView lyricSizeBtn;

  @NonNull
  public final TextView lyricSizeTv;

  @NonNull
  public final Button nextJumpBtn;

  @NonNull
  public final TextView nextJumpTv;

  @NonNull
  public final Button nextSongBtn;

  @NonNull
  public final TextView nextSongBtnLand;

  @NonNull
  public final TextView nextSongTv;

  /**
   * pitchCnt, like syncCnt, tempoCnt and voicelevelCnt, is a TextView; whatever count it shows is
   * written by code outside this class.
   */
  @NonNull
  public final TextView pitchCnt;

  /**
   * pitchDownLand, pitchTextLand and pitchUpLand are Buttons, while pitchMinus, pitchText and
   * pitchPlus are TextViews; the tempo fields follow the same split. Button extends TextView, so
   * code shared between the two sets should stay at the TextView level that both types support.
   */
  @NonNull
  public final Button pitchDownLand;

  @NonNull
  public final TextView pitchMinus;

  @NonNull
  public final TextView pitchPlus;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final Button pitchTextLand;

  @NonNull
  public final Button pitchUpLand;

  /**
   * Nothing in this class sets this SeekBar's progress, maximum or listener; that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final SeekBar progressHorizontalLand;

  @NonNull
  public final Button rankingBtn;

  @NonNull
  public final ImageView rankingFragmentExitBtn;

  @NonNull
  public final TabLayout rankingFragmentTablayout;

  @NonNull
  public final TextView rankingFragmentTitle;

  /**
   * Typed as the custom NonSwipeViewPager; the binding does not link it with
   * rankingFragmentTablayout, so any such wiring happens outside this class.
   */
  @NonNull
  public final NonSwipeViewPager rankingFragmentViewPager;

  @NonNull
  public final ConstraintLayout rankingFragmentWrapper;

  @NonNull
  public final TextView rankingTv;

  @NonNull
  public final TextView recordBtn;

  /**
   * Held as a ConstraintLayout rather than a Button, so only ViewGroup and View methods apply to
   * it without a cast.
   */
  @NonNull
  public final ConstraintLayout recordBtnLand;

  @NonNull
  public final TextView recordControlBtnLand;

  @NonNull
  public final ImageView recordControlIvLand;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final ImageView removeAdBtn;

  @NonNull
  public final TextView removeAdTv;

  @NonNull
  public final Button scoreBtn;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView searchFragmentExitBtn;

  @NonNull
  public final ImageView searchFragmentInputSearchBtn;

  /**
   * The only field whose declared type is an EditText, and so the only one typed for editable text
   * input.
   */
  @NonNull
  public final EditText searchFragmentSearchText;

  @NonNull
  public final ConstraintLayout searchFragmentSearchTextWrapper;

  @NonNull
  public final TextView searchFragmentTitle;

  @NonNull
  public final ConstraintLayout searchFragmentWrapper;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Kept as a separate TextView beside searchList; the binding does not toggle it against the
   * list's contents, so showing or hiding it is up to the caller.
   */
  @NonNull
  public final TextView searchListEmptyView;

  @NonNull
  public final TextView searchOptionFavorite;

  @NonNull
  public final TextView searchOptionPopular;

  @NonNull
  public final TextView searchOptionRecent;

  @NonNull
  public final TextView searchOptionRecommend;

  /**
   * searchText is a plain TextView, unlike searchFragmentSearchText, which is an EditText.
   */
  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout searchTextWrapper;

  @NonNull
  public final Button second10BeforeJumpBtn;

  @NonNull
  public final TextView second10BeforeJumpTv;

  @NonNull
  public final Button second10JumpBtn;

  @NonNull
  public final TextView second10JumpTv;

  /**
   * Typed as the custom OldPitchPlayerView; like every other view here it is exposed as-is, with
   * no setup done by the binding.
   */
  @NonNull
  public final OldPitchPlayerView singPitchPlayerView;

  /**
   * The line and wrapper fields from here to singPlayerVoicelevelControllerWrapper are all
   * ConstraintLayouts, so each one reaches a whole group of child views through a single
   * reference.
   */
  @NonNull
  public final ConstraintLayout singPlayerControllerFifthLine;

  @NonNull
  public final ConstraintLayout singPlayerMenuControllerFirstLine;

  @NonNull
  public final ConstraintLayout singPlayerMenuControllerFourthLine;

  @NonNull
  public final ConstraintLayout singPlayerMenuControllerSecondLine;

  @NonNull
  public final ConstraintLayout singPlayerMenuControllerThirdLine;

  @NonNull
  public final ConstraintLayout singPlayerPitchControllerWrapper;

  @NonNull
  public final ConstraintLayout singPlayerSyncControllerWrapper;

  @NonNull
  public final ConstraintLayout singPlayerTempoControllerWrapper;

  @NonNull
  public final ConstraintLayout singPlayerViewWrapper;

  @NonNull
  public final ConstraintLayout singPlayerVoicelevelControllerWrapper;

  @NonNull
  public final TextView syncCnt;

  @NonNull
  public final TextView syncMinus;

  @NonNull
  public final TextView syncPlus;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final TextView tempoCnt;

  @NonNull
  public final Button tempoDownLand;

  @NonNull
  public final TextView tempoMinus;

  @NonNull
  public final TextView tempoPlus;

  @NonNull
  public final TextView tempoText;

  @NonNull
  public final Button tempoTextLand;

  @NonNull
  public final Button tempoUpLand;

  @NonNull
  public final ConstraintLayout topActionBarView;

  @NonNull
  public final ConstraintLayout totalControllerWrapper;

  @NonNull
  public final Button verseJumpBtn;

  @NonNull
  public final TextView verseJumpTv;

  @NonNull
  public final TextView voicelevelCnt;

  @NonNull
  public final TextView voicelevelMinus;

  @NonNull
  public final TextView voicelevelPlus;

  @NonNull
  public final TextView voicelevelText;

  @NonNull
  public final TextView volumeInitBtn;

  @NonNull
  public final TextView volumeInitTv;

  @Bindable
  protected OldSingViewModel mSingVm;

  /**
   * Follows the same rules as mSingVm: it gets a generated BR id and is null until assigned.
   */
  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * Follows the same rules as mSingVm: it gets a generated BR id and is null until assigned.
   */
  @Bindable
  protected TabViewModel mRankingTabvm;

  /**
   * Each view argument is copied into the field of the same name, and _bindingComponent and
   * _localFieldCount go to ViewDataBinding; no argument is checked for null here.
   */
  protected OldActivitySingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView actionBarMainBackButton, TextView actionBarTitle,
      ImageView adCloseBtn, ConstraintLayout adLayout, WebView adView,
      VoiceLineView audioRecordView, Button backgroundBtn, TextView backgroundTv,
      ImageView bookingFragmentExitBtn, TextView bookingFragmentTitle,
      ConstraintLayout bookingFragmentWrapper, TextView bookingListArrow,
      MarqueeTextView bookingListTitle, ConstraintLayout bookingListWrapper,
      RecyclerView bookingRecyclerview, LinearLayout bookingWrapperLinear, Button commentBtn,
      FrameLayout commentFragment, TextView commentTv, ConstraintLayout controlWrapper,
      View controllerBottomDivideLine, View controllerDivideLine, View devideLinePopularRecommend,
      View devideLineRecentFavorite, View devideLineRecommendRecent, Button drivingmodeBtn,
      TextView drivingmodeTv, ImageView favoriteBtn, ImageView fullScreenBtnLand,
      ImageView fullScreenBtnPortrait, TextView genderBtn, TextView genderTv,
      ImageView inputSearchBtn, TextView jumpAfterLand, ConstraintLayout landBottomControlWrapper,
      ConstraintLayout landControlWrapper, TextView lyricSizeBtn, TextView lyricSizeTv,
      Button nextJumpBtn, TextView nextJumpTv, Button nextSongBtn, TextView nextSongBtnLand,
      TextView nextSongTv, TextView pitchCnt, Button pitchDownLand, TextView pitchMinus,
      TextView pitchPlus, TextView pitchText, Button pitchTextLand, Button pitchUpLand,
      SeekBar progressHorizontalLand, Button rankingBtn, ImageView rankingFragmentExitBtn,
      TabLayout rankingFragmentTablayout, TextView rankingFragmentTitle,
      NonSwipeViewPager rankingFragmentViewPager, ConstraintLayout rankingFragmentWrapper,
      TextView rankingTv, TextView recordBtn, ConstraintLayout recordBtnLand,
      TextView recordControlBtnLand, ImageView recordControlIvLand, TextView recordTv,
      ImageView removeAdBtn, TextView removeAdTv, Button scoreBtn, TextView scoreTv,
      ImageView searchFragmentExitBtn, ImageView searchFragmentInputSearchBtn,
      EditText searchFragmentSearchText, ConstraintLayout searchFragmentSearchTextWrapper,
      TextView searchFragmentTitle, ConstraintLayout searchFragmentWrapper,
      RecyclerView searchList, TextView searchListEmptyView, TextView searchOptionFavorite,
      TextView searchOptionPopular, TextView searchOptionRecent, TextView searchOptionRecommend,
      TextView searchText, ConstraintLayout searchTextWrapper, Button second10BeforeJumpBtn,
      TextView second10BeforeJumpTv, Button second10JumpBtn, TextView second10JumpTv,
      OldPitchPlayerView singPitchPlayerView, ConstraintLayout singPlayerControllerFifthLine,
      ConstraintLayout singPlayerMenuControllerFirstLine,
      ConstraintLayout singPlayerMenuControllerFourthLine,
      ConstraintLayout singPlayerMenuControllerSecondLine,
      ConstraintLayout singPlayerMenuControllerThirdLine,
      ConstraintLayout singPlayerPitchControllerWrapper,
      ConstraintLayout singPlayerSyncControllerWrapper,
      ConstraintLayout singPlayerTempoControllerWrapper, ConstraintLayout singPlayerViewWrapper,
      ConstraintLayout singPlayerVoicelevelControllerWrapper, TextView syncCnt,
      TextView syncMinus, TextView syncPlus, TextView syncText, TextView tempoCnt,
      Button tempoDownLand, TextView tempoMinus, TextView tempoPlus, TextView tempoText,
      Button tempoTextLand, Button tempoUpLand, ConstraintLayout topActionBarView,
      ConstraintLayout totalControllerWrapper, Button verseJumpBtn, TextView verseJumpTv,
      TextView voicelevelCnt, TextView voicelevelMinus, TextView voicelevelPlus,
      TextView voicelevelText, TextView volumeInitBtn, TextView volumeInitTv) {
    // super must run before any field assignment, as Java requires; _localFieldCount tells
    // ViewDataBinding how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.adCloseBtn = adCloseBtn;
    this.adLayout = adLayout;
    this.adView = adView;
    this.audioRecordView = audioRecordView;
    this.backgroundBtn = backgroundBtn;
    this.backgroundTv = backgroundTv;
    this.bookingFragmentExitBtn = bookingFragmentExitBtn;
    this.bookingFragmentTitle = bookingFragmentTitle;
    this.bookingFragmentWrapper = bookingFragmentWrapper;
    this.bookingListArrow = bookingListArrow;
    this.bookingListTitle = bookingListTitle;
    this.bookingListWrapper = bookingListWrapper;
    this.bookingRecyclerview = bookingRecyclerview;
    this.bookingWrapperLinear = bookingWrapperLinear;
    this.commentBtn = commentBtn;
    this.commentFragment = commentFragment;
    this.commentTv = commentTv;
    this.controlWrapper = controlWrapper;
    this.controllerBottomDivideLine = controllerBottomDivideLine;
    this.controllerDivideLine = controllerDivideLine;
    this.devideLinePopularRecommend = devideLinePopularRecommend;
    this.devideLineRecentFavorite = devideLineRecentFavorite;
    this.devideLineRecommendRecent = devideLineRecommendRecent;
    this.drivingmodeBtn = drivingmodeBtn;
    this.drivingmodeTv = drivingmodeTv;
    this.favoriteBtn = favoriteBtn;
    this.fullScreenBtnLand = fullScreenBtnLand;
    this.fullScreenBtnPortrait = fullScreenBtnPortrait;
    this.genderBtn = genderBtn;
    this.genderTv = genderTv;
    this.inputSearchBtn = inputSearchBtn;
    this.jumpAfterLand = jumpAfterLand;
    this.landBottomControlWrapper = landBottomControlWrapper;
    this.landControlWrapper = landControlWrapper;
    this.lyricSizeBtn = lyricSizeBtn;
    this.lyricSizeTv = lyricSizeTv;
    this.nextJumpBtn = nextJumpBtn;
    this.nextJumpTv = nextJumpTv;
    this.nextSongBtn = nextSongBtn;
    this.nextSongBtnLand = nextSongBtnLand;
    this.nextSongTv = nextSongTv;
    this.pitchCnt = pitchCnt;
    this.pitchDownLand = pitchDownLand;
    this.pitchMinus = pitchMinus;
    this.pitchPlus = pitchPlus;
    this.pitchText = pitchText;
    this.pitchTextLand = pitchTextLand;
    this.pitchUpLand = pitchUpLand;
    this.progressHorizontalLand = progressHorizontalLand;
    this.rankingBtn = rankingBtn;
    this.rankingFragmentExitBtn = rankingFragmentExitBtn;
    this.rankingFragmentTablayout = rankingFragmentTablayout;
    this.rankingFragmentTitle = rankingFragmentTitle;
    this.rankingFragmentViewPager = rankingFragmentViewPager;
    this.rankingFragmentWrapper = rankingFragmentWrapper;
    this.rankingTv = rankingTv;
    this.recordBtn = recordBtn;
    this.recordBtnLand = recordBtnLand;
    this.recordControlBtnLand = recordControlBtnLand;
    this.recordControlIvLand = recordControlIvLand;
    this.recordTv = recordTv;
    this.removeAdBtn = removeAdBtn;
    this.removeAdTv = removeAdTv;
    this.scoreBtn = scoreBtn;
    this.scoreTv = scoreTv;
    this.searchFragmentExitBtn = searchFragmentExitBtn;
    this.searchFragmentInputSearchBtn = searchFragmentInputSearchBtn;
    this.searchFragmentSearchText = searchFragmentSearchText;
    this.searchFragmentSearchTextWrapper = searchFragmentSearchTextWrapper;
    this.searchFragmentTitle = searchFragmentTitle;
    this.searchFragmentWrapper = searchFragmentWrapper;
    this.searchList = searchList;
    this.searchListEmptyView = searchListEmptyView;
    this.searchOptionFavorite = searchOptionFavorite;
    this.searchOptionPopular = searchOptionPopular;
    this.searchOptionRecent = searchOptionRecent;
    this.searchOptionRecommend = searchOptionRecommend;
    this.searchText = searchText;
    this.searchTextWrapper = searchTextWrapper;
    this.second10BeforeJumpBtn = second10BeforeJumpBtn;
    this.second10BeforeJumpTv = second10BeforeJumpTv;
    this.second10JumpBtn = second10JumpBtn;
    this.second10JumpTv = second10JumpTv;
    this.singPitchPlayerView = singPitchPlayerView;
    this.singPlayerControllerFifthLine = singPlayerControllerFifthLine;
    this.singPlayerMenuControllerFirstLine = singPlayerMenuControllerFirstLine;
    this.singPlayerMenuControllerFourthLine = singPlayerMenuControllerFourthLine;
    this.singPlayerMenuControllerSecondLine = singPlayerMenuControllerSecondLine;
    this.singPlayerMenuControllerThirdLine = singPlayerMenuControllerThirdLine;
    this.singPlayerPitchControllerWrapper = singPlayerPitchControllerWrapper;
    this.singPlayerSyncControllerWrapper = singPlayerSyncControllerWrapper;
    this.singPlayerTempoControllerWrapper = singPlayerTempoControllerWrapper;
    this.singPlayerViewWrapper = singPlayerViewWrapper;
    this.singPlayerVoicelevelControllerWrapper = singPlayerVoicelevelControllerWrapper;
    this.syncCnt = syncCnt;
    this.syncMinus = syncMinus;
    this.syncPlus = syncPlus;
    this.syncText = syncText;
    this.tempoCnt = tempoCnt;
    this.tempoDownLand = tempoDownLand;
    this.tempoMinus = tempoMinus;
    this.tempoPlus = tempoPlus;
    this.tempoText = tempoText;
    this.tempoTextLand = tempoTextLand;
    this.tempoUpLand = tempoUpLand;
    this.topActionBarView = topActionBarView;
    this.totalControllerWrapper = totalControllerWrapper;
    this.verseJumpBtn = verseJumpBtn;
    this.verseJumpTv = verseJumpTv;
    this.voicelevelCnt = voicelevelCnt;
    this.voicelevelMinus = voicelevelMinus;
    this.voicelevelPlus = voicelevelPlus;
    this.voicelevelText = voicelevelText;
    this.volumeInitBtn = volumeInitBtn;
    this.volumeInitTv = volumeInitTv;
  }

  public abstract void setSingVm(@Nullable OldSingViewModel singVm);

  /**
   * Returns mSingVm directly, which is null until a value is stored in it.
   */
  @Nullable
  public OldSingViewModel getSingVm() {
    return mSingVm;
  }

  /**
   * Abstract like setSingVm; a subclass decides how the list view model is stored and applied.
   */
  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  /**
   * Returns mSongListVm as it stands, null before assignment.
   */
  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  /**
   * Abstract; a subclass defines how the ranking tab view model is stored and applied.
   */
  public abstract void setRankingTabvm(@Nullable TabViewModel rankingTabvm);

  /**
   * Returns mRankingTabvm unchanged, null until assigned.
   */
  @Nullable
  public TabViewModel getRankingTabvm() {
    return mRankingTabvm;
  }

  @NonNull
  public static OldActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
    // only supplies layout params, and with a null root none are applied.
    return ViewDataBinding.<OldActivitySingBinding>inflateInternal(inflater, R.layout.old_activity_sing, root, attachToRoot, component);
  }

  @NonNull
  public static OldActivitySingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree has no parent and no parent layout params, so the
    // caller attaches getRoot() itself, for example by passing it to setContentView.
    return ViewDataBinding.<OldActivitySingBinding>inflateInternal(inflater, R.layout.old_activity_sing, null, false, component);
  }

  @NonNull
  public static OldActivitySingBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a tree inflated from
    // old_activity_sing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivitySingBinding bind(@NonNull View view, @Nullable Object component) {
    // old_activity_sing must be the layout the view came from, since that id selects the binding
    // class the cast expects.
    return (OldActivitySingBinding)bind(component, view, R.layout.old_activity_sing);
  }
}
