/*
 * Exposes every view of the activity_sing layout as a typed final field and holds three view
 * models for that layout's binding expressions. Instances come only through the static inflate and
 * bind methods. These pass R.layout.activity_sing to the androidx data binding library and return
 * an instance of a concrete subclass, since this class is abstract. That subclass fills the fields
 * through the protected constructor and implements the three setters. The getters read the
 * protected fields directly, so each returns null until something assigns it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenlalin.coinsinger.view.PitchPlayerView;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Abstract because the three view-model setters are abstract; the object returned by inflate and
 * bind supplies them. The view fields are public and final, so code holding a binding reaches any
 * view directly without findViewById but can never swap one view for another.
 */
public abstract class ActivitySingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final WebView adView;

  @NonNull
  public final VoiceLineView audioRecordView;

  @NonNull
  public final Button backgroundBtn;

  @NonNull
  public final ImageView backgroundFragmentExitBtn;

  @NonNull
  public final TextView backgroundFragmentTitle;

  @NonNull
  public final ConstraintLayout backgroundFragmentWrapper;

  @NonNull
  public final TextView backgroundTv;

  @NonNull
  public final RecyclerView bgSelectRecyclerViewLand;

  @NonNull
  public final ConstraintLayout bgSelectViewLand;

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

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final ImageView fullScreenBtnLand;

  @NonNull
  public final ImageView fullScreenBtnPortrait;

  @NonNull
  public final Button genderBtn;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final GridView gridView;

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

  @NonNull
  public final Button perfectscoreBtn;

  @NonNull
  public final ConstraintLayout perfectscoreWrapper;

  /**
   * pitch, sync, tempo and voicelevel each have the same four fields (Cnt, Minus, Plus and Text),
   * all typed TextView. Code that drives one of these groups can be mirrored for the others field
   * by field.
   */
  @NonNull
  public final TextView pitchCnt;

  /**
   * pitchDownLand, pitchTextLand and pitchUpLand are typed Button, unlike the TextView-typed
   * pitchMinus and pitchPlus. tempo has the matching Button trio tempoDownLand, tempoTextLand and
   * tempoUpLand, while sync and voicelevel have no such trio.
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

  @NonNull
  public final Button rankingBtn;

  @NonNull
  public final ImageView rankingFragmentExitBtn;

  @NonNull
  public final TabLayout rankingFragmentTablayout;

  @NonNull
  public final TextView rankingFragmentTitle;

  /**
   * Typed as the app's NonSwipeViewPager, so any method that class adds is reachable through this
   * field without a cast.
   */
  @NonNull
  public final NonSwipeViewPager rankingFragmentViewPager;

  @NonNull
  public final ConstraintLayout rankingFragmentWrapper;

  @NonNull
  public final TextView rankingTv;

  /**
   * Despite the Btn suffix this field is a TextView, and recordBtnLand below is a
   * ConstraintLayout. Click listeners work on both, but Button-specific or TextView-specific calls
   * must follow the declared type.
   */
  @NonNull
  public final TextView recordBtn;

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
   * The only EditText in this binding; searchText further down has a similar name but is a plain
   * TextView, so it offers no editable text.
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

  @NonNull
  public final TextView selectBgBtnLand;

  @NonNull
  public final PitchPlayerView singPitchPlayerView;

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

  /**
   * A separate view from verseJumpBtn above. Each is assigned from its own constructor argument,
   * so a change made through one field does not reach the other.
   */
  @NonNull
  public final Button verseJumpBtn1;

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
  protected SingViewModel mSingVm;

  /**
   * The accessor pair is named after songListVm, not after the MusicListViewModel type, so callers
   * look for setSongListVm and getSongListVm.
   */
  @Bindable
  protected MusicListViewModel mSongListVm;

  /**
   * Note the lowercase vm: the accessors are setRankingTabvm and getRankingTabvm exactly, and a
   * differently cased name will not match them.
   */
  @Bindable
  protected TabViewModel mRankingTabvm;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, then one
   * argument per view field in the same order as the field declarations. The views must already be
   * found in the inflated hierarchy, since this constructor looks nothing up itself.
   */
  protected ActivitySingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView actionBarMainBackButton, TextView actionBarTitle,
      ImageView adCloseBtn, ConstraintLayout adLayout, WebView adView,
      VoiceLineView audioRecordView, Button backgroundBtn, ImageView backgroundFragmentExitBtn,
      TextView backgroundFragmentTitle, ConstraintLayout backgroundFragmentWrapper,
      TextView backgroundTv, RecyclerView bgSelectRecyclerViewLand, ConstraintLayout bgSelectViewLand,
      ImageView bookingFragmentExitBtn, TextView bookingFragmentTitle,
      ConstraintLayout bookingFragmentWrapper, TextView bookingListArrow,
      MarqueeTextView bookingListTitle, ConstraintLayout bookingListWrapper,
      RecyclerView bookingRecyclerview, LinearLayout bookingWrapperLinear, Button commentBtn,
      FrameLayout commentFragment, TextView commentTv, ConstraintLayout controlWrapper,
      View controllerBottomDivideLine, View controllerDivideLine, View devideLinePopularRecommend,
      View devideLineRecentFavorite, View devideLineRecommendRecent, Button drivingmodeBtn,
      TextView drivingmodeTv, ImageView favoriteBtn, ImageView fullScreenBtnLand,
      ImageView fullScreenBtnPortrait, Button genderBtn, TextView genderTv, GridView gridView,
      ImageView inputSearchBtn, TextView jumpAfterLand, ConstraintLayout landBottomControlWrapper,
      ConstraintLayout landControlWrapper, TextView lyricSizeBtn, TextView lyricSizeTv,
      Button nextJumpBtn, TextView nextJumpTv, Button nextSongBtn, TextView nextSongBtnLand,
      TextView nextSongTv, Button perfectscoreBtn, ConstraintLayout perfectscoreWrapper,
      TextView pitchCnt, Button pitchDownLand, TextView pitchMinus, TextView pitchPlus,
      TextView pitchText, Button pitchTextLand, Button pitchUpLand, Button rankingBtn,
      ImageView rankingFragmentExitBtn, TabLayout rankingFragmentTablayout,
      TextView rankingFragmentTitle, NonSwipeViewPager rankingFragmentViewPager,
      ConstraintLayout rankingFragmentWrapper, TextView rankingTv, TextView recordBtn,
      ConstraintLayout recordBtnLand, TextView recordControlBtnLand, ImageView recordControlIvLand,
      TextView recordTv, ImageView removeAdBtn, TextView removeAdTv, Button scoreBtn, TextView scoreTv,
      ImageView searchFragmentExitBtn, ImageView searchFragmentInputSearchBtn,
      EditText searchFragmentSearchText, ConstraintLayout searchFragmentSearchTextWrapper,
      TextView searchFragmentTitle, ConstraintLayout searchFragmentWrapper, RecyclerView searchList,
      TextView searchListEmptyView, TextView searchOptionFavorite, TextView searchOptionPopular,
      TextView searchOptionRecent, TextView searchOptionRecommend, TextView searchText,
      ConstraintLayout searchTextWrapper, Button second10BeforeJumpBtn,
      TextView second10BeforeJumpTv, Button second10JumpBtn, TextView second10JumpTv,
      TextView selectBgBtnLand, PitchPlayerView singPitchPlayerView,
      ConstraintLayout singPlayerControllerFifthLine,
      ConstraintLayout singPlayerMenuControllerFirstLine,
      ConstraintLayout singPlayerMenuControllerFourthLine,
      ConstraintLayout singPlayerMenuControllerSecondLine,
      ConstraintLayout singPlayerMenuControllerThirdLine,
      ConstraintLayout singPlayerPitchControllerWrapper,
      ConstraintLayout singPlayerSyncControllerWrapper,
      ConstraintLayout singPlayerTempoControllerWrapper, ConstraintLayout singPlayerViewWrapper,
      ConstraintLayout singPlayerVoicelevelControllerWrapper, TextView syncCnt, TextView syncMinus,
      TextView syncPlus, TextView syncText, TextView tempoCnt, Button tempoDownLand,
      TextView tempoMinus, TextView tempoPlus, TextView tempoText, Button tempoTextLand,
      Button tempoUpLand, ConstraintLayout topActionBarView,
      ConstraintLayout totalControllerWrapper, Button verseJumpBtn, Button verseJumpBtn1,
      TextView verseJumpTv, TextView voicelevelCnt, TextView voicelevelMinus,
      TextView voicelevelPlus, TextView voicelevelText, TextView volumeInitBtn,
      TextView volumeInitTv) {
    // The base constructor must run first; it stores the component and root, and it uses
    // _localFieldCount to size its table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here. Adding or removing a view means
    // changing the field, the parameter list and this block together, keeping the positional order
    // so every argument lands in the field of the same name.
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.adCloseBtn = adCloseBtn;
    this.adLayout = adLayout;
    this.adView = adView;
    this.audioRecordView = audioRecordView;
    this.backgroundBtn = backgroundBtn;
    this.backgroundFragmentExitBtn = backgroundFragmentExitBtn;
    this.backgroundFragmentTitle = backgroundFragmentTitle;
    this.backgroundFragmentWrapper = backgroundFragmentWrapper;
    this.backgroundTv = backgroundTv;
    this.bgSelectRecyclerViewLand = bgSelectRecyclerViewLand;
    this.bgSelectViewLand = bgSelectViewLand;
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
    this.gridView = gridView;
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
    this.perfectscoreBtn = perfectscoreBtn;
    this.perfectscoreWrapper = perfectscoreWrapper;
    this.pitchCnt = pitchCnt;
    this.pitchDownLand = pitchDownLand;
    this.pitchMinus = pitchMinus;
    this.pitchPlus = pitchPlus;
    this.pitchText = pitchText;
    this.pitchTextLand = pitchTextLand;
    this.pitchUpLand = pitchUpLand;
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
    this.selectBgBtnLand = selectBgBtnLand;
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
    this.verseJumpBtn1 = verseJumpBtn1;
    this.verseJumpTv = verseJumpTv;
    this.voicelevelCnt = voicelevelCnt;
    this.voicelevelMinus = voicelevelMinus;
    this.voicelevelPlus = voicelevelPlus;
    this.voicelevelText = voicelevelText;
    this.volumeInitBtn = volumeInitBtn;
    this.volumeInitTv = volumeInitTv;
  }

  /**
   * Abstract, so storing the view model and refreshing the layout's expressions is up to the
   * concrete implementation; the annotation allows null.
   */
  public abstract void setSingVm(@Nullable SingViewModel singVm);

  /**
   * Returns the protected field as it stands, which stays null until an implementation of
   * setSingVm assigns mSingVm.
   */
  @Nullable
  public SingViewModel getSingVm() {
    return mSingVm;
  }

  /**
   * Abstract like setSingVm; the implementation decides how a null MusicListViewModel is handled.
   */
  public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

  /**
   * Reads mSongListVm directly, so it is null before any assignment.
   */
  @Nullable
  public MusicListViewModel getSongListVm() {
    return mSongListVm;
  }

  /**
   * Abstract; the concrete implementation stores the TabViewModel and triggers any rebinding.
   */
  public abstract void setRankingTabvm(@Nullable TabViewModel rankingTabvm);

  /**
   * Reads mRankingTabvm directly, so it is null before any assignment.
   */
  @Nullable
  public TabViewModel getRankingTabvm() {
    return mRankingTabvm;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the Object-typed overload, so every inflation path ends in one
    // inflateInternal call with R.layout.activity_sing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters for the returned root view, following the usual LayoutInflater rule.
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout parameters on the root view are not applied until
   * the caller adds it to a parent.
   */
  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is detached, and
    // the caller must add it to a parent or set it as content.
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_sing; creates or fetches the binding for it
   * using the default component.
   */
  public static ActivitySingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySingBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding through DataBindingUtil for this
    // layout id, and the library throws if the view is not the root of a data binding layout. The
    // cast then assumes the view came from activity_sing.
    return (ActivitySingBinding)bind(component, view, R.layout.activity_sing);
  }
}
