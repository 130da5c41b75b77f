/*
 * Holds typed references to the views of the live room screen's layout,
 * R.layout.activity_live_room, so screen code can reach them without looking them up by id. The
 * static inflate overloads build a new view tree from that layout, and the bind overloads wrap a
 * tree that already exists. Both routes hand the work to ViewDataBinding. Because the class is
 * abstract, the object returned is always a subclass instance whose construction runs the
 * protected constructor here. That constructor stores every view in a public final field. The
 * overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.CircleProgressBar;
import com.fenlalin.coinsinger.view.PerfectScoreView;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;
import com.fenlalin.coinsinger.view.SpanTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, it cannot be created with new; instances come only from the inflate and bind
 * factories below. Fields are declared in alphabetical order of their names, and the constructor
 * takes its view parameters in that same order.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final SmartImageView background;

  @NonNull
  public final ImageView blacklistBtn;

  @NonNull
  public final TextView bookingCnt;

  @NonNull
  public final TextView bookingCntTitle;

  @NonNull
  public final ImageView bookingSearchImg;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatListBottomArrow;

  @NonNull
  public final ConstraintLayout chatListWrapper;

  @NonNull
  public final ConstraintLayout chatMainView;

  @NonNull
  public final ImageView chatOptionBtn;

  /**
   * Unlike its neighbours this field is typed as a ScrollDisableGridLayoutManager rather than a
   * View subclass, so callers use it only through that class's own methods.
   */
  @NonNull
  public final ScrollDisableGridLayoutManager chatOptionGridView;

  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final ConstraintLayout clapView;

  @NonNull
  public final ImageView clipImg;

  @NonNull
  public final CircleProgressBar clipPercent;

  @NonNull
  public final TextView currentSongTitle;

  @NonNull
  public final ConstraintLayout donatorWrapper;

  /**
   * The five donator avatars, first through fifth, are all CircleImageView fields. Because of the
   * alphabetical ordering, fifth is declared before first, so reading the fields top to bottom
   * does not give donator rank.
   */
  @NonNull
  public final CircleImageView fifthDonator;

  @NonNull
  public final CircleImageView firstDonator;

  @NonNull
  public final CircleImageView fourthDonator;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final ConstraintLayout karaokeMainView;

  @NonNull
  public final CardView liveroomInfoCv;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * lyric1 and lyric2 are SpanTextView instances rather than the plain TextView used for the other
   * labels, so span-specific calls are available on them without a cast.
   */
  @NonNull
  public final SpanTextView lyric1;

  @NonNull
  public final SpanTextView lyric2;

  @NonNull
  public final TextView lyricStatus;

  @NonNull
  public final ConstraintLayout lyricView;

  @NonNull
  public final TextView masterNickname;

  @NonNull
  public final TextView masterNicknameTv;

  /**
   * The master has two separate avatar and stroke pairs: masterProfile with
   * masterProfileStrokeImg, and masterProfileIv with masterProfileIvStrokeImg. They are distinct
   * views, so updating one pair leaves the other unchanged.
   */
  @NonNull
  public final CircleImageView masterProfile;

  @NonNull
  public final CircleImageView masterProfileIv;

  @NonNull
  public final SmartImageView masterProfileIvStrokeImg;

  @NonNull
  public final SmartImageView masterProfileStrokeImg;

  /**
   * middlePoint is typed as plain View, the widest type in this class, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View middlePoint;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView peopleCnt;

  @NonNull
  public final Button perfectscoreBtn;

  @NonNull
  public final PerfectScoreView perfectscoreView;

  @NonNull
  public final Button pitchBattleStartbtn;

  @NonNull
  public final TextView pitchbattleFrequencyTv;

  @NonNull
  public final TextView quizCurrentCnt;

  @NonNull
  public final Button quizStartbtn;

  @NonNull
  public final TextView recentChatInfoTv;

  @NonNull
  public final TextView recentChatMsg;

  @NonNull
  public final TextView recentChatNickname;

  @NonNull
  public final CircleImageView recentChatProfile;

  @NonNull
  public final LinearLayout recentChatWrapper;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView roomnameTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView secondDonator;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView songCancel;

  @NonNull
  public final ImageView songController;

  @NonNull
  public final TextView songQuizHint;

  @NonNull
  public final ImageView songStart;

  /**
   * Speaker slots One through Eight each have four fields: an avatar CircleImageView, an Effect
   * CircleImageView, a LiveTag TextView and a StrokeImg SmartImageView. Alphabetical ordering
   * scatters the slots as Eight, Five, Four, One, Seven, Six, Three, Two. Code that walks the
   * slots in numeric order therefore has to list the fields explicitly rather than follow
   * declaration order.
   */
  @NonNull
  public final CircleImageView speakerEight;

  @NonNull
  public final CircleImageView speakerEightEffect;

  @NonNull
  public final TextView speakerEightLiveTag;

  @NonNull
  public final SmartImageView speakerEightStrokeImg;

  @NonNull
  public final CircleImageView speakerFive;

  @NonNull
  public final CircleImageView speakerFiveEffect;

  @NonNull
  public final TextView speakerFiveLiveTag;

  @NonNull
  public final SmartImageView speakerFiveStrokeImg;

  @NonNull
  public final CircleImageView speakerFour;

  @NonNull
  public final CircleImageView speakerFourEffect;

  @NonNull
  public final TextView speakerFourLiveTag;

  @NonNull
  public final SmartImageView speakerFourStrokeImg;

  /**
   * speakerMasterEffect has no matching avatar, tag or stroke field among the speaker-prefixed
   * fields. speakerProfile and speakerProfileStrokeImg, just below, form a separate pair apart
   * from the numbered slots.
   */
  @NonNull
  public final CircleImageView speakerMasterEffect;

  @NonNull
  public final CircleImageView speakerOne;

  @NonNull
  public final CircleImageView speakerOneEffect;

  @NonNull
  public final TextView speakerOneLiveTag;

  @NonNull
  public final SmartImageView speakerOneStrokeImg;

  @NonNull
  public final CircleImageView speakerProfile;

  @NonNull
  public final SmartImageView speakerProfileStrokeImg;

  @NonNull
  public final CircleImageView speakerSeven;

  @NonNull
  public final CircleImageView speakerSevenEffect;

  @NonNull
  public final TextView speakerSevenLiveTag;

  @NonNull
  public final SmartImageView speakerSevenStrokeImg;

  @NonNull
  public final CircleImageView speakerSix;

  @NonNull
  public final CircleImageView speakerSixEffect;

  @NonNull
  public final TextView speakerSixLiveTag;

  @NonNull
  public final SmartImageView speakerSixStrokeImg;

  @NonNull
  public final CircleImageView speakerThree;

  @NonNull
  public final CircleImageView speakerThreeEffect;

  @NonNull
  public final TextView speakerThreeLiveTag;

  @NonNull
  public final SmartImageView speakerThreeStrokeImg;

  @NonNull
  public final CircleImageView speakerTwo;

  @NonNull
  public final CircleImageView speakerTwoEffect;

  @NonNull
  public final TextView speakerTwoLiveTag;

  @NonNull
  public final SmartImageView speakerTwoStrokeImg;

  @NonNull
  public final CircleImageView thirdDonator;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView voiceDecibel;

  /**
   * youtubeView is an ExoPlayer PlayerView. It renders and controls only a player that has been
   * set on it through PlayerView's own API, so it shows nothing until then.
   */
  @NonNull
  public final PlayerView youtubeView;

  /**
   * After the three library arguments, the view parameters follow the field order and are assigned
   * positionally. Many parameters share a type, such as the CircleImageView and TextView groups,
   * so two swapped arguments still compile and silently bind the wrong views. Adding or removing a
   * view means changing the field, this parameter list and the assignments together, along with
   * every call to this constructor.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartImageView background, ImageView blacklistBtn, TextView bookingCnt,
      TextView bookingCntTitle, ImageView bookingSearchImg, EditText chatEt, RecyclerView chatList,
      ImageView chatListBottomArrow, ConstraintLayout chatListWrapper,
      ConstraintLayout chatMainView, ImageView chatOptionBtn,
      ScrollDisableGridLayoutManager chatOptionGridView, ConstraintLayout chatView,
      ConstraintLayout clapView, ImageView clipImg, CircleProgressBar clipPercent,
      TextView currentSongTitle, ConstraintLayout donatorWrapper, CircleImageView fifthDonator,
      CircleImageView firstDonator, CircleImageView fourthDonator, ImageView heartBtn,
      ConstraintLayout karaokeMainView, CardView liveroomInfoCv, LottieAnimationView loading,
      SpanTextView lyric1, SpanTextView lyric2, TextView lyricStatus, ConstraintLayout lyricView,
      TextView masterNickname, TextView masterNicknameTv, CircleImageView masterProfile,
      CircleImageView masterProfileIv, SmartImageView masterProfileIvStrokeImg,
      SmartImageView masterProfileStrokeImg, View middlePoint, ImageView muteBtn,
      ImageView noticeBtn, TextView peopleCnt, Button perfectscoreBtn,
      PerfectScoreView perfectscoreView, Button pitchBattleStartbtn, TextView pitchbattleFrequencyTv,
      TextView quizCurrentCnt, Button quizStartbtn, TextView recentChatInfoTv,
      TextView recentChatMsg, TextView recentChatNickname, CircleImageView recentChatProfile,
      LinearLayout recentChatWrapper, TextView remainTime, TextView roomnameTv,
      ConstraintLayout rootView, CircleImageView secondDonator, ImageView sendBtn,
      ImageView songCancel, ImageView songController, TextView songQuizHint, ImageView songStart,
      CircleImageView speakerEight, CircleImageView speakerEightEffect,
      TextView speakerEightLiveTag, SmartImageView speakerEightStrokeImg,
      CircleImageView speakerFive, CircleImageView speakerFiveEffect, TextView speakerFiveLiveTag,
      SmartImageView speakerFiveStrokeImg, CircleImageView speakerFour,
      CircleImageView speakerFourEffect, TextView speakerFourLiveTag,
      SmartImageView speakerFourStrokeImg, CircleImageView speakerMasterEffect,
      CircleImageView speakerOne, CircleImageView speakerOneEffect, TextView speakerOneLiveTag,
      SmartImageView speakerOneStrokeImg, CircleImageView speakerProfile,
      SmartImageView speakerProfileStrokeImg, CircleImageView speakerSeven,
      CircleImageView speakerSevenEffect, TextView speakerSevenLiveTag,
      SmartImageView speakerSevenStrokeImg, CircleImageView speakerSix,
      CircleImageView speakerSixEffect, TextView speakerSixLiveTag,
      SmartImageView speakerSixStrokeImg, CircleImageView speakerThree,
      CircleImageView speakerThreeEffect, TextView speakerThreeLiveTag,
      SmartImageView speakerThreeStrokeImg, CircleImageView speakerTwo,
      CircleImageView speakerTwoEffect, TextView speakerTwoLiveTag,
      SmartImageView speakerTwoStrokeImg, CircleImageView thirdDonator, ImageView userIcon,
      ImageView voiceDecibel, PlayerView youtubeView) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding,
    // which keeps them for its own binding work. Java requires this call before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.blacklistBtn = blacklistBtn;
    this.bookingCnt = bookingCnt;
    this.bookingCntTitle = bookingCntTitle;
    this.bookingSearchImg = bookingSearchImg;
    this.chatEt = chatEt;
    this.chatList = chatList;
    this.chatListBottomArrow = chatListBottomArrow;
    this.chatListWrapper = chatListWrapper;
    this.chatMainView = chatMainView;
    this.chatOptionBtn = chatOptionBtn;
    this.chatOptionGridView = chatOptionGridView;
    this.chatView = chatView;
    this.clapView = clapView;
    this.clipImg = clipImg;
    this.clipPercent = clipPercent;
    this.currentSongTitle = currentSongTitle;
    this.donatorWrapper = donatorWrapper;
    this.fifthDonator = fifthDonator;
    this.firstDonator = firstDonator;
    this.fourthDonator = fourthDonator;
    this.heartBtn = heartBtn;
    this.karaokeMainView = karaokeMainView;
    this.liveroomInfoCv = liveroomInfoCv;
    this.loading = loading;
    this.lyric1 = lyric1;
    this.lyric2 = lyric2;
    this.lyricStatus = lyricStatus;
    this.lyricView = lyricView;
    this.masterNickname = masterNickname;
    this.masterNicknameTv = masterNicknameTv;
    this.masterProfile = masterProfile;
    this.masterProfileIv = masterProfileIv;
    this.masterProfileIvStrokeImg = masterProfileIvStrokeImg;
    this.masterProfileStrokeImg = masterProfileStrokeImg;
    this.middlePoint = middlePoint;
    this.muteBtn = muteBtn;
    this.noticeBtn = noticeBtn;
    this.peopleCnt = peopleCnt;
    this.perfectscoreBtn = perfectscoreBtn;
    this.perfectscoreView = perfectscoreView;
    this.pitchBattleStartbtn = pitchBattleStartbtn;
    this.pitchbattleFrequencyTv = pitchbattleFrequencyTv;
    this.quizCurrentCnt = quizCurrentCnt;
    this.quizStartbtn = quizStartbtn;
    this.recentChatInfoTv = recentChatInfoTv;
    this.recentChatMsg = recentChatMsg;
    this.recentChatNickname = recentChatNickname;
    this.recentChatProfile = recentChatProfile;
    this.recentChatWrapper = recentChatWrapper;
    this.remainTime = remainTime;
    this.roomnameTv = roomnameTv;
    this.rootView = rootView;
    this.secondDonator = secondDonator;
    this.sendBtn = sendBtn;
    this.songCancel = songCancel;
    this.songController = songController;
    this.songQuizHint = songQuizHint;
    this.songStart = songStart;
    this.speakerEight = speakerEight;
    this.speakerEightEffect = speakerEightEffect;
    this.speakerEightLiveTag = speakerEightLiveTag;
    this.speakerEightStrokeImg = speakerEightStrokeImg;
    this.speakerFive = speakerFive;
    this.speakerFiveEffect = speakerFiveEffect;
    this.speakerFiveLiveTag = speakerFiveLiveTag;
    this.speakerFiveStrokeImg = speakerFiveStrokeImg;
    this.speakerFour = speakerFour;
    this.speakerFourEffect = speakerFourEffect;
    this.speakerFourLiveTag = speakerFourLiveTag;
    this.speakerFourStrokeImg = speakerFourStrokeImg;
    this.speakerMasterEffect = speakerMasterEffect;
    this.speakerOne = speakerOne;
    this.speakerOneEffect = speakerOneEffect;
    this.speakerOneLiveTag = speakerOneLiveTag;
    this.speakerOneStrokeImg = speakerOneStrokeImg;
    this.speakerProfile = speakerProfile;
    this.speakerProfileStrokeImg = speakerProfileStrokeImg;
    this.speakerSeven = speakerSeven;
    this.speakerSevenEffect = speakerSevenEffect;
    this.speakerSevenLiveTag = speakerSevenLiveTag;
    this.speakerSevenStrokeImg = speakerSevenStrokeImg;
    this.speakerSix = speakerSix;
    this.speakerSixEffect = speakerSixEffect;
    this.speakerSixLiveTag = speakerSixLiveTag;
    this.speakerSixStrokeImg = speakerSixStrokeImg;
    this.speakerThree = speakerThree;
    this.speakerThreeEffect = speakerThreeEffect;
    this.speakerThreeLiveTag = speakerThreeLiveTag;
    this.speakerThreeStrokeImg = speakerThreeStrokeImg;
    this.speakerTwo = speakerTwo;
    this.speakerTwoEffect = speakerTwoEffect;
    this.speakerTwoLiveTag = speakerTwoLiveTag;
    this.speakerTwoStrokeImg = speakerTwoStrokeImg;
    this.thirdDonator = thirdDonator;
    this.userIcon = userIcon;
    this.voiceDecibel = voiceDecibel;
    this.youtubeView = youtubeView;
  }

  /**
   * Inflates activity_live_room with the default component. root may be null; when it is given,
   * its layout params are applied to the layout's root view. With attachToRoot true, the new tree
   * is also added to root. For example, inflate(inflater, container, false) returns a binding
   * whose root view is sized for container but not yet inside it.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same arguments as the three-argument inflate plus an explicit component, passed to
   * inflateInternal along with the fixed layout id. The three-argument overload calls this one, so
   * both share a single inflation path.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by forwarding to the two-argument overload, which fixes root to null
   * and attachToRoot to false. With a null root, LayoutInflater does not resolve layout_
   * attributes on the layout's root view against any parent.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Called by the one-argument inflate with the default component. It passes null and false for
   * root and attachToRoot before handing off to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_live_room instead of building a new one,
   * using the default component. The view given is expected to be that tree's root, since the
   * layout id passed on below is fixed.
   */
  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout's id, then
    // casts the generic result to this class. The fixed layout id is what ties the existing view
    // tree to this binding type.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
