/*
 * Connects PitchPlayerView's fields to views in its layout in the ButterKnife manner: the
 * constructor finds each field's id under source and casts it, and unbind clears them all.
 * Utils.findRequiredViewAsType throws if a view is missing or of another type, naming the field in
 * the message, so each of these ids must exist in the inflated hierarchy.
 */
package com.fenlalin.coinsinger.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

public class PitchPlayerView_ViewBinding implements Unbinder {
  private PitchPlayerView target;

  public PitchPlayerView_ViewBinding(PitchPlayerView target) {
    // Uses the target view itself as the root searched for child ids.
    this(target, target);
  }

  public PitchPlayerView_ViewBinding(PitchPlayerView target, View source) {
    this.target = target;

    // Each lookup searches source's hierarchy, so binding must happen after the layout is inflated
    // into it.
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_surface_view, "field 'mPlayView'", ConstraintLayout.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'bgView'", ImageView.class);
    target.lyric1 = Utils.findRequiredViewAsType(source, R.id.lyric1, "field 'lyric1'", SpanTextView.class);
    target.lyric2 = Utils.findRequiredViewAsType(source, R.id.lyric2, "field 'lyric2'", SpanTextView.class);
    target.subLyric1 = Utils.findRequiredViewAsType(source, R.id.subLyric1, "field 'subLyric1'", SpanTextView.class);
    target.subLyric2 = Utils.findRequiredViewAsType(source, R.id.subLyric2, "field 'subLyric2'", SpanTextView.class);
    target.lyricCnt = Utils.findRequiredViewAsType(source, R.id.lyricCnt, "field 'lyricCnt'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LottieAnimationView.class);
    target.perfectScoreView = Utils.findRequiredViewAsType(source, R.id.perfectscore_view, "field 'perfectScoreView'", PerfectScoreView.class);
    // lyricView is bound as a plain View, so no type cast is checked for it.
    target.lyricView = Utils.findRequiredView(source, R.id.lyric_view, "field 'lyricView'");
    target.mMenuWrapper = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_menu_wrapper, "field 'mMenuWrapper'", ViewGroup.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_play_button, "field 'mPlayBtn'", ImageButton.class);
    target.mCurrentPosition = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_current_position, "field 'mCurrentPosition'", TextView.class);
    target.mFullScreenBtn = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_full_screen_button, "field 'mFullScreenBtn'", ImageButton.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_duration, "field 'mDuration'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PitchPlayerView target = this.target;
    // A second unbind throws; target is cleared before the fields so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the target held through these fields.
    target.mPlayView = null;
    target.bgView = null;
    target.lyric1 = null;
    target.lyric2 = null;
    target.subLyric1 = null;
    target.subLyric2 = null;
    target.lyricCnt = null;
    target.loading = null;
    target.perfectScoreView = null;
    target.lyricView = null;
    target.mMenuWrapper = null;
    target.mPlayBtn = null;
    target.mCurrentPosition = null;
    target.mFullScreenBtn = null;
    target.mDuration = null;
    target.mSeekBar = null;
  }
}
