/*
 * Holds direct references to each id-bearing view of the live-room controller layout, plus a
 * MusicListViewModel variable, so callers can reach the pitch, tempo, voice-level and sync rows
 * and the menu buttons without looking views up. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.fragment_liveroom_controller. A concrete subclass supplies the
 * views through the protected constructor and implements setVm. The views are fixed once the
 * binding is built; only the view model reference can change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/**
 * Abstract so that view lookup and the rebinding cycle live in a subclass; callers obtain
 * instances through the static factories below.
 */
public abstract class FragmentLiveroomControllerBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned once by the constructor from the argument of
   * the same name, so it refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final ImageView controllerFragmentExitBtn;

  @NonNull
  public final TextView controllerFragmentTitle;

  @NonNull
  public final Button empty1Btn;

  @NonNull
  public final TextView empty1Tv;

  @NonNull
  public final Button empty2Btn;

  @NonNull
  public final TextView empty2Tv;

  @NonNull
  public final Button genderBtn;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final Button lyricSizeBtn;

  @NonNull
  public final TextView lyricSizeTv;

  @NonNull
  public final Button nextJumpBtn;

  @NonNull
  public final TextView nextJumpTv;

  /**
   * The pitch, sync, tempo and voice-level controls are all plain TextViews rather than Buttons,
   * so any click handling has to be attached to these views by the caller.
   */
  @NonNull
  public final TextView pitchCnt;

  @NonNull
  public final TextView pitchMinus;

  @NonNull
  public final TextView pitchPlus;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final ImageView removeAdBtn;

  @NonNull
  public final TextView removeAdTv;

  @NonNull
  public final Button second10BeforeJumpBtn;

  @NonNull
  public final TextView second10BeforeJumpTv;

  @NonNull
  public final Button second10JumpBtn;

  @NonNull
  public final TextView second10JumpTv;

  /**
   * The five menu line containers are declared in alphabetical order (fifth, first, fourth,
   * second, third), not row order, and the constructor parameters keep that order, so match them
   * by name rather than by position when editing.
   */
  @NonNull
  public final ConstraintLayout singPlayerMenuControllerFifthLine;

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
  public final TextView tempoMinus;

  @NonNull
  public final TextView tempoPlus;

  @NonNull
  public final TextView tempoText;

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

  @Bindable
  protected MusicListViewModel mVm;

  /**
   * Takes the views in the same order as the fields are declared, and a subclass must pass them in
   * exactly this order: many parameters share a type, so a swapped pair of TextViews would still
   * compile but wire the wrong view. _localFieldCount is passed to ViewDataBinding as the number
   * of observable fields the binding tracks.
   */
  protected FragmentLiveroomControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView controllerFragmentExitBtn, TextView controllerFragmentTitle,
      Button empty1Btn, TextView empty1Tv, Button empty2Btn, TextView empty2Tv, Button genderBtn,
      TextView genderTv, Button lyricSizeBtn, TextView lyricSizeTv, Button nextJumpBtn,
      TextView nextJumpTv, TextView pitchCnt, TextView pitchMinus, TextView pitchPlus,
      TextView pitchText, ImageView removeAdBtn, TextView removeAdTv, Button second10BeforeJumpBtn,
      TextView second10BeforeJumpTv, Button second10JumpBtn, TextView second10JumpTv,
      ConstraintLayout singPlayerMenuControllerFifthLine,
      ConstraintLayout singPlayerMenuControllerFirstLine,
      ConstraintLayout singPlayerMenuControllerFourthLine,
      ConstraintLayout singPlayerMenuControllerSecondLine,
      ConstraintLayout singPlayerMenuControllerThirdLine,
      ConstraintLayout singPlayerPitchControllerWrapper,
      ConstraintLayout singPlayerSyncControllerWrapper,
      ConstraintLayout singPlayerTempoControllerWrapper,
      ConstraintLayout singPlayerVoicelevelControllerWrapper, TextView syncCnt, TextView syncMinus,
      TextView syncPlus, TextView syncText, TextView tempoCnt, TextView tempoMinus,
      TextView tempoPlus, TextView tempoText, Button verseJumpBtn, TextView verseJumpTv,
      TextView voicelevelCnt, TextView voicelevelMinus, TextView voicelevelPlus,
      TextView voicelevelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerFragmentExitBtn = controllerFragmentExitBtn;
    this.controllerFragmentTitle = controllerFragmentTitle;
    this.empty1Btn = empty1Btn;
    this.empty1Tv = empty1Tv;
    this.empty2Btn = empty2Btn;
    this.empty2Tv = empty2Tv;
    this.genderBtn = genderBtn;
    this.genderTv = genderTv;
    this.lyricSizeBtn = lyricSizeBtn;
    this.lyricSizeTv = lyricSizeTv;
    this.nextJumpBtn = nextJumpBtn;
    this.nextJumpTv = nextJumpTv;
    this.pitchCnt = pitchCnt;
    this.pitchMinus = pitchMinus;
    this.pitchPlus = pitchPlus;
    this.pitchText = pitchText;
    this.removeAdBtn = removeAdBtn;
    this.removeAdTv = removeAdTv;
    this.second10BeforeJumpBtn = second10BeforeJumpBtn;
    this.second10BeforeJumpTv = second10BeforeJumpTv;
    this.second10JumpBtn = second10JumpBtn;
    this.second10JumpTv = second10JumpTv;
    this.singPlayerMenuControllerFifthLine = singPlayerMenuControllerFifthLine;
    this.singPlayerMenuControllerFirstLine = singPlayerMenuControllerFirstLine;
    this.singPlayerMenuControllerFourthLine = singPlayerMenuControllerFourthLine;
    this.singPlayerMenuControllerSecondLine = singPlayerMenuControllerSecondLine;
    this.singPlayerMenuControllerThirdLine = singPlayerMenuControllerThirdLine;
    this.singPlayerPitchControllerWrapper = singPlayerPitchControllerWrapper;
    this.singPlayerSyncControllerWrapper = singPlayerSyncControllerWrapper;
    this.singPlayerTempoControllerWrapper = singPlayerTempoControllerWrapper;
    this.singPlayerVoicelevelControllerWrapper = singPlayerVoicelevelControllerWrapper;
    this.syncCnt = syncCnt;
    this.syncMinus = syncMinus;
    this.syncPlus = syncPlus;
    this.syncText = syncText;
    this.tempoCnt = tempoCnt;
    this.tempoMinus = tempoMinus;
    this.tempoPlus = tempoPlus;
    this.tempoText = tempoText;
    this.verseJumpBtn = verseJumpBtn;
    this.verseJumpTv = verseJumpTv;
    this.voicelevelCnt = voicelevelCnt;
    this.voicelevelMinus = voicelevelMinus;
    this.voicelevelPlus = voicelevelPlus;
    this.voicelevelText = voicelevelText;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MusicListViewModel vm);

  /**
   * Returns whatever was last passed to setVm, or null if setVm has never been called.
   */
  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
   * inflated layout is added to root; otherwise root only supplies layout params for the top view.
   */
  @NonNull
  public static FragmentLiveroomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument twin; inflateInternal inflates
   * R.layout.fragment_liveroom_controller and returns its binding, typed by the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveroomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomControllerBinding>inflateInternal(inflater, R.layout.fragment_liveroom_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentLiveroomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomControllerBinding>inflateInternal(inflater, R.layout.fragment_liveroom_controller, null, false, component);
  }

  /**
   * For a view already inflated from fragment_liveroom_controller, such as a fragment's root view,
   * this builds the binding around it instead of inflating a new hierarchy.
   */
  public static FragmentLiveroomControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveroomControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the layout id resolves to a subclass of this type.
    return (FragmentLiveroomControllerBinding)bind(component, view, R.layout.fragment_liveroom_controller);
  }
}
