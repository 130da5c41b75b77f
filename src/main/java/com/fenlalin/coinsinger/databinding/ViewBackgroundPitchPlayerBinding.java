/*
 * Holds typed references to the views of the view_background_pitch_player layout, so callers can
 * use them without repeated lookups. A caller either inflates the layout through an inflate
 * overload, both of which end in bind, or passes an already-inflated root straight to bind. bind
 * resolves each child by resource ID in a fixed order. It then either builds the binding from
 * every view or throws, naming the first ID it could not find. Every view reference is final and
 * set only in the private constructor, so a binding's references never change after bind returns
 * it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.SpanTextView;

public final class ViewBackgroundPitchPlayerBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so a layout whose root is another type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView combackApp;

  @NonNull
  public final ConstraintLayout controlWrapper;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView genderBtn;

  @NonNull
  public final TextView jumpAfter;

  @NonNull
  public final TextView jumpAfterSong;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final SpanTextView lyric1;

  @NonNull
  public final SpanTextView lyric2;

  @NonNull
  public final TextView lyricCnt;

  @NonNull
  public final Button lyricsyncDonw;

  @NonNull
  public final Button lyricsyncText;

  @NonNull
  public final Button lyricsyncUp;

  @NonNull
  public final TextView nextSongBtn;

  @NonNull
  public final TextView nextsongCntBtn;

  /**
   * Same object as rootView. bind takes it from the root by a cast rather than by ID lookup, so
   * getRoot() and parentView always return the same view.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Button pitchDown;

  @NonNull
  public final Button pitchText;

  @NonNull
  public final Button pitchUp;

  @NonNull
  public final ConstraintLayout recordBtn;

  @NonNull
  public final TextView recordControlBtn;

  @NonNull
  public final ImageView recordControlIv;

  @NonNull
  public final SpanTextView scoreTv;

  @NonNull
  public final TextView scorecardNextsongBtn;

  @NonNull
  public final TextView screenViewChange;

  @NonNull
  public final SpanTextView subLyric1;

  @NonNull
  public final SpanTextView subLyric2;

  @NonNull
  public final Button tempoDown;

  @NonNull
  public final Button tempoText;

  @NonNull
  public final Button tempoUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewPitchPlayerMenuWrapper;

  @NonNull
  public final ImageButton viewPitchPlayerPlayButton;

  @NonNull
  public final SeekBar viewPitchPlayerSeekBar;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewPitchPlayerSurfaceView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and does no checks.
   */
  private ViewBackgroundPitchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView combackApp, @NonNull ConstraintLayout controlWrapper,
      @NonNull ImageView exitBtn, @NonNull TextView genderBtn, @NonNull TextView jumpAfter,
      @NonNull TextView jumpAfterSong, @NonNull LottieAnimationView loading,
      @NonNull SpanTextView lyric1, @NonNull SpanTextView lyric2, @NonNull TextView lyricCnt,
      @NonNull Button lyricsyncDonw, @NonNull Button lyricsyncText, @NonNull Button lyricsyncUp,
      @NonNull TextView nextSongBtn, @NonNull TextView nextsongCntBtn,
      @NonNull ConstraintLayout parentView, @NonNull Button pitchDown, @NonNull Button pitchText,
      @NonNull Button pitchUp, @NonNull ConstraintLayout recordBtn,
      @NonNull TextView recordControlBtn, @NonNull ImageView recordControlIv,
      @NonNull SpanTextView scoreTv, @NonNull TextView scorecardNextsongBtn,
      @NonNull TextView screenViewChange, @NonNull SpanTextView subLyric1,
      @NonNull SpanTextView subLyric2, @NonNull Button tempoDown, @NonNull Button tempoText,
      @NonNull Button tempoUp, @NonNull TextView title,
      @NonNull ConstraintLayout viewPitchPlayerMenuWrapper,
      @NonNull ImageButton viewPitchPlayerPlayButton, @NonNull SeekBar viewPitchPlayerSeekBar,
      @NonNull ConstraintLayout viewPitchPlayerSurfaceView) {
    this.rootView = rootView;
    this.combackApp = combackApp;
    this.controlWrapper = controlWrapper;
    this.exitBtn = exitBtn;
    this.genderBtn = genderBtn;
    this.jumpAfter = jumpAfter;
    this.jumpAfterSong = jumpAfterSong;
    this.loading = loading;
    this.lyric1 = lyric1;
    this.lyric2 = lyric2;
    this.lyricCnt = lyricCnt;
    this.lyricsyncDonw = lyricsyncDonw;
    this.lyricsyncText = lyricsyncText;
    this.lyricsyncUp = lyricsyncUp;
    this.nextSongBtn = nextSongBtn;
    this.nextsongCntBtn = nextsongCntBtn;
    this.parentView = parentView;
    this.pitchDown = pitchDown;
    this.pitchText = pitchText;
    this.pitchUp = pitchUp;
    this.recordBtn = recordBtn;
    this.recordControlBtn = recordControlBtn;
    this.recordControlIv = recordControlIv;
    this.scoreTv = scoreTv;
    this.scorecardNextsongBtn = scorecardNextsongBtn;
    this.screenViewChange = screenViewChange;
    this.subLyric1 = subLyric1;
    this.subLyric2 = subLyric2;
    this.tempoDown = tempoDown;
    this.tempoText = tempoText;
    this.tempoUp = tempoUp;
    this.title = title;
    this.viewPitchPlayerMenuWrapper = viewPitchPlayerMenuWrapper;
    this.viewPitchPlayerPlayButton = viewPitchPlayerPlayButton;
    this.viewPitchPlayerSeekBar = viewPitchPlayerSeekBar;
    this.viewPitchPlayerSurfaceView = viewPitchPlayerSurfaceView;
  }

  /**
   * Narrows the View return type of ViewBinding to the ConstraintLayout the root is known to be.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, the root's layout attributes are
   * not turned into LayoutParams, and the caller attaches the root itself if needed.
   */
  @NonNull
  public static ViewBackgroundPitchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ViewBackgroundPitchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; attaching is kept out of
    // inflate because, when attaching, LayoutInflater returns the parent instead of the layout
    // root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.view_background_pitch_player, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException at addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these IDs, including one inflated elsewhere; the binding
   * only keeps references and does not own or detach the views.
   */
  @NonNull
  public static ViewBackgroundPitchPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block gives a single failure path: each step stores its ID in id before the
    // lookup, so a break leaves id holding the ID that was not found, and only a full pass reaches
    // the return.
    missingId: {
      id = R.id.comback_app;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches; the typed assignment throws ClassCastException if the matching view
      // is of another class.
      TextView combackApp = ViewBindings.findChildViewById(rootView, id);
      if (combackApp == null) {
        break missingId;
      }

      // Every lookup follows the same pattern, and their order decides which ID is reported when
      // several are absent: if both control_wrapper and title are missing, the message names
      // control_wrapper.
      id = R.id.control_wrapper;
      ConstraintLayout controlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlWrapper == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.gender_btn;
      TextView genderBtn = ViewBindings.findChildViewById(rootView, id);
      if (genderBtn == null) {
        break missingId;
      }

      id = R.id.jump_after;
      TextView jumpAfter = ViewBindings.findChildViewById(rootView, id);
      if (jumpAfter == null) {
        break missingId;
      }

      id = R.id.jump_after_song;
      TextView jumpAfterSong = ViewBindings.findChildViewById(rootView, id);
      if (jumpAfterSong == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyric1;
      SpanTextView lyric1 = ViewBindings.findChildViewById(rootView, id);
      if (lyric1 == null) {
        break missingId;
      }

      id = R.id.lyric2;
      SpanTextView lyric2 = ViewBindings.findChildViewById(rootView, id);
      if (lyric2 == null) {
        break missingId;
      }

      id = R.id.lyricCnt;
      TextView lyricCnt = ViewBindings.findChildViewById(rootView, id);
      if (lyricCnt == null) {
        break missingId;
      }

      id = R.id.lyricsync_donw;
      Button lyricsyncDonw = ViewBindings.findChildViewById(rootView, id);
      if (lyricsyncDonw == null) {
        break missingId;
      }

      id = R.id.lyricsync_text;
      Button lyricsyncText = ViewBindings.findChildViewById(rootView, id);
      if (lyricsyncText == null) {
        break missingId;
      }

      id = R.id.lyricsync_up;
      Button lyricsyncUp = ViewBindings.findChildViewById(rootView, id);
      if (lyricsyncUp == null) {
        break missingId;
      }

      id = R.id.next_song_btn;
      TextView nextSongBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextSongBtn == null) {
        break missingId;
      }

      id = R.id.nextsong_cnt_btn;
      TextView nextsongCntBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextsongCntBtn == null) {
        break missingId;
      }

      // parentView is the root itself, so it is cast instead of looked up, since findChildViewById
      // never matches the root; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.pitch_down;
      Button pitchDown = ViewBindings.findChildViewById(rootView, id);
      if (pitchDown == null) {
        break missingId;
      }

      id = R.id.pitch_text;
      Button pitchText = ViewBindings.findChildViewById(rootView, id);
      if (pitchText == null) {
        break missingId;
      }

      id = R.id.pitch_up;
      Button pitchUp = ViewBindings.findChildViewById(rootView, id);
      if (pitchUp == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ConstraintLayout recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_control_btn;
      TextView recordControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordControlBtn == null) {
        break missingId;
      }

      id = R.id.record_control_iv;
      ImageView recordControlIv = ViewBindings.findChildViewById(rootView, id);
      if (recordControlIv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      SpanTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.scorecard_nextsong_btn;
      TextView scorecardNextsongBtn = ViewBindings.findChildViewById(rootView, id);
      if (scorecardNextsongBtn == null) {
        break missingId;
      }

      id = R.id.screen_view_change;
      TextView screenViewChange = ViewBindings.findChildViewById(rootView, id);
      if (screenViewChange == null) {
        break missingId;
      }

      id = R.id.subLyric1;
      SpanTextView subLyric1 = ViewBindings.findChildViewById(rootView, id);
      if (subLyric1 == null) {
        break missingId;
      }

      id = R.id.subLyric2;
      SpanTextView subLyric2 = ViewBindings.findChildViewById(rootView, id);
      if (subLyric2 == null) {
        break missingId;
      }

      id = R.id.tempo_down;
      Button tempoDown = ViewBindings.findChildViewById(rootView, id);
      if (tempoDown == null) {
        break missingId;
      }

      id = R.id.tempo_text;
      Button tempoText = ViewBindings.findChildViewById(rootView, id);
      if (tempoText == null) {
        break missingId;
      }

      id = R.id.tempo_up;
      Button tempoUp = ViewBindings.findChildViewById(rootView, id);
      if (tempoUp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_menu_wrapper;
      ConstraintLayout viewPitchPlayerMenuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerMenuWrapper == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_play_button;
      ImageButton viewPitchPlayerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerPlayButton == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_seek_bar;
      SeekBar viewPitchPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_surface_view;
      ConstraintLayout viewPitchPlayerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerSurfaceView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all constructor arguments are non-null;
      // rootView is cast again and is the same object as parentView.
      return new ViewBackgroundPitchPlayerBinding((ConstraintLayout) rootView, combackApp,
          controlWrapper, exitBtn, genderBtn, jumpAfter, jumpAfterSong, loading, lyric1, lyric2,
          lyricCnt, lyricsyncDonw, lyricsyncText, lyricsyncUp, nextSongBtn, nextsongCntBtn,
          parentView, pitchDown, pitchText, pitchUp, recordBtn, recordControlBtn, recordControlIv,
          scoreTv, scorecardNextsongBtn, screenViewChange, subLyric1, subLyric2, tempoDown,
          tempoText, tempoUp, title, viewPitchPlayerMenuWrapper, viewPitchPlayerPlayButton,
          viewPitchPlayerSeekBar, viewPitchPlayerSurfaceView);
    }
    // getResourceName gives the package:type/name form, for example com.fenlalin.coinsinger:id/pitch_up
    // rather than a bare integer, which makes the crash message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever holds a binding with a null
    // view field, and a layout mismatch surfaces at bind time rather than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
