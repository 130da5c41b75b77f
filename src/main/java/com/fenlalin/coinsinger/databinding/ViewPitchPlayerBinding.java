/*
 * View binding for the view_pitch_player layout, holding the root plus sixteen required children:
 * lyric text views, a PerfectScoreView, playback controls, a seek bar and a loading animation.
 * inflate creates the tree without attaching, attaches it only on request, and passes it to bind,
 * the only path that builds an instance. bind looks up each child in a fixed order inside a
 * labeled block. The first failed lookup jumps out with its id kept, so the NullPointerException
 * names exactly that view. The instance keeps only references and adds no behavior beyond getRoot.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlalin.coinsinger.view.PerfectScoreView;
import com.fenlalin.coinsinger.view.SpanTextView;

public final class ViewPitchPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the view whose children bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final SpanTextView lyric1;

  @NonNull
  public final SpanTextView lyric2;

  @NonNull
  public final TextView lyricCnt;

  @NonNull
  public final ConstraintLayout lyricView;

  @NonNull
  public final PerfectScoreView perfectscoreView;

  @NonNull
  public final SeekBar progressHorizontal;

  @NonNull
  public final SpanTextView subLyric1;

  @NonNull
  public final SpanTextView subLyric2;

  @NonNull
  public final TextView viewPitchPlayerCurrentPosition;

  @NonNull
  public final TextView viewPitchPlayerDuration;

  @NonNull
  public final ImageButton viewPitchPlayerFullScreenButton;

  @NonNull
  public final ConstraintLayout viewPitchPlayerMenuWrapper;

  @NonNull
  public final ImageButton viewPitchPlayerPlayButton;

  @NonNull
  public final ConstraintLayout viewPitchPlayerSurfaceView;

  /**
   * Private, so every instance comes from bind with all sixteen references checked non-null.
   */
  private ViewPitchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull LottieAnimationView loading,
      @NonNull SpanTextView lyric1, @NonNull SpanTextView lyric2, @NonNull TextView lyricCnt,
      @NonNull ConstraintLayout lyricView, @NonNull PerfectScoreView perfectscoreView,
      @NonNull SeekBar progressHorizontal, @NonNull SpanTextView subLyric1,
      @NonNull SpanTextView subLyric2, @NonNull TextView viewPitchPlayerCurrentPosition,
      @NonNull TextView viewPitchPlayerDuration,
      @NonNull ImageButton viewPitchPlayerFullScreenButton,
      @NonNull ConstraintLayout viewPitchPlayerMenuWrapper,
      @NonNull ImageButton viewPitchPlayerPlayButton,
      @NonNull ConstraintLayout viewPitchPlayerSurfaceView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.loading = loading;
    this.lyric1 = lyric1;
    this.lyric2 = lyric2;
    this.lyricCnt = lyricCnt;
    this.lyricView = lyricView;
    this.perfectscoreView = perfectscoreView;
    this.progressHorizontal = progressHorizontal;
    this.subLyric1 = subLyric1;
    this.subLyric2 = subLyric2;
    this.viewPitchPlayerCurrentPosition = viewPitchPlayerCurrentPosition;
    this.viewPitchPlayerDuration = viewPitchPlayerDuration;
    this.viewPitchPlayerFullScreenButton = viewPitchPlayerFullScreenButton;
    this.viewPitchPlayerMenuWrapper = viewPitchPlayerMenuWrapper;
    this.viewPitchPlayerPlayButton = viewPitchPlayerPlayButton;
    this.viewPitchPlayerSurfaceView = viewPitchPlayerSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as the view passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewPitchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPitchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent's type, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.view_pitch_player, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent this addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPitchPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Returning from inside the block is the only success path, and every other exit falls through
    // to the throw below.
    missingId: {
      id = R.id.background_view;
      // The generic result is cast to the local's type. A view of another class under this id
      // throws a ClassCastException instead of breaking out.
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Order matters only for reporting: if both loading and lyric1 are missing, only loading is
      // named.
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

      // lyric_view is a container, but every lookup starts from rootView rather than from this
      // container.
      id = R.id.lyric_view;
      ConstraintLayout lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.perfectscore_view;
      PerfectScoreView perfectscoreView = ViewBindings.findChildViewById(rootView, id);
      if (perfectscoreView == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      SeekBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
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

      id = R.id.view_pitch_player_current_position;
      TextView viewPitchPlayerCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerCurrentPosition == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_duration;
      TextView viewPitchPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerDuration == null) {
        break missingId;
      }

      id = R.id.view_pitch_player_full_screen_button;
      ImageButton viewPitchPlayerFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerFullScreenButton == null) {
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

      // This is the last check; getting past it means all sixteen children were found.
      id = R.id.view_pitch_player_surface_view;
      ConstraintLayout viewPitchPlayerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerSurfaceView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws after all lookups
      // have succeeded.
      return new ViewPitchPlayerBinding((ConstraintLayout) rootView, backgroundView, loading,
          lyric1, lyric2, lyricCnt, lyricView, perfectscoreView, progressHorizontal, subLyric1,
          subLyric2, viewPitchPlayerCurrentPosition, viewPitchPlayerDuration,
          viewPitchPlayerFullScreenButton, viewPitchPlayerMenuWrapper, viewPitchPlayerPlayButton,
          viewPitchPlayerSurfaceView);
    }
    // Example: if lyricCnt is absent, id still holds R.id.lyricCnt, so the message ends with that
    // id's full resource name, and the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
