/*
 * Looks up every view that BackgroundPitchPlayerView needs from its inflated layout and writes
 * each one straight into a field of that view, then clears those fields again on unbind. The
 * constructor must run after the layout exists under source, since each lookup fails on a missing
 * id. The only state shared between the two methods is the target reference, which marks whether
 * the bindings are live. Unbind succeeds once per binding.
 */
package com.fenlalin.coinsinger.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

public class BackgroundPitchPlayerView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private BackgroundPitchPlayerView target;

    /**
     * Searches the target's own hierarchy, for when the target view is itself the root of the
     * inflated layout.
     */
    public BackgroundPitchPlayerView_ViewBinding(BackgroundPitchPlayerView target) {
        this(target, target);
    }

    /**
     * Fields are assigned directly, so each named field of BackgroundPitchPlayerView must be
     * visible from this package and not private. Each lookup is independent of the others, so
     * their order does not matter.
     */
    public BackgroundPitchPlayerView_ViewBinding(BackgroundPitchPlayerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", ConstraintLayout.class);
        target.mPlayView = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_surface_view, "field 'mPlayView'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The score and lyric lines use SpanTextView, a type from this package, so the layout must
        // declare these ids with that class or the type check fails.
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", SpanTextView.class);
        target.lyric1 = Utils.findRequiredViewAsType(source, R.id.lyric1, "field 'lyric1'", SpanTextView.class);
        target.lyric2 = Utils.findRequiredViewAsType(source, R.id.lyric2, "field 'lyric2'", SpanTextView.class);
        target.subLyric1 = Utils.findRequiredViewAsType(source, R.id.subLyric1, "field 'subLyric1'", SpanTextView.class);
        target.subLyric2 = Utils.findRequiredViewAsType(source, R.id.subLyric2, "field 'subLyric2'", SpanTextView.class);
        target.lyricCnt = Utils.findRequiredViewAsType(source, R.id.lyricCnt, "field 'lyricCnt'", TextView.class);
        target.jumpBtn = Utils.findRequiredViewAsType(source, R.id.jump_after_song, "field 'jumpBtn'", TextView.class);
        target.scoreCardNextSongBtn = Utils.findRequiredViewAsType(source, R.id.scorecard_nextsong_btn, "field 'scoreCardNextSongBtn'", TextView.class);
        target.nextSongCntBtn = Utils.findRequiredViewAsType(source, R.id.nextsong_cnt_btn, "field 'nextSongCntBtn'", TextView.class);
        target.jumpFiveAfterBtn = Utils.findRequiredViewAsType(source, R.id.jump_after, "field 'jumpFiveAfterBtn'", TextView.class);
        target.comBackBtn = Utils.findRequiredViewAsType(source, R.id.comback_app, "field 'comBackBtn'", TextView.class);
        target.tempoUp = Utils.findRequiredViewAsType(source, R.id.tempo_up, "field 'tempoUp'", Button.class);
        target.tempoText = Utils.findRequiredViewAsType(source, R.id.tempo_text, "field 'tempoText'", Button.class);
        target.tempoDown = Utils.findRequiredViewAsType(source, R.id.tempo_down, "field 'tempoDown'", Button.class);
        target.pitchUp = Utils.findRequiredViewAsType(source, R.id.pitch_up, "field 'pitchUp'", Button.class);
        target.pitchText = Utils.findRequiredViewAsType(source, R.id.pitch_text, "field 'pitchText'", Button.class);
        target.pitchDown = Utils.findRequiredViewAsType(source, R.id.pitch_down, "field 'pitchDown'", Button.class);
        target.syncUp = Utils.findRequiredViewAsType(source, R.id.lyricsync_up, "field 'syncUp'", Button.class);
        target.syncText = Utils.findRequiredViewAsType(source, R.id.lyricsync_text, "field 'syncText'", Button.class);
        target.syncDown = Utils.findRequiredViewAsType(source, R.id.lyricsync_donw, "field 'syncDown'", Button.class);
        target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", ImageView.class);
        target.nextSongBtn = Utils.findRequiredViewAsType(source, R.id.next_song_btn, "field 'nextSongBtn'", TextView.class);
        target.genderBtn = Utils.findRequiredViewAsType(source, R.id.gender_btn, "field 'genderBtn'", TextView.class);
        target.screenViewChange = Utils.findRequiredViewAsType(source, R.id.screen_view_change, "field 'screenViewChange'", TextView.class);
        // Unlike the others, recordBtn is fetched with findRequiredView and no type check, so a
        // View of any kind with this id is accepted; only its presence is required.
        target.recordBtn = Utils.findRequiredView(source, R.id.record_btn, "field 'recordBtn'");
        target.recordIv = Utils.findRequiredViewAsType(source, R.id.record_control_iv, "field 'recordIv'", ImageView.class);
        target.recordText = Utils.findRequiredViewAsType(source, R.id.record_control_btn, "field 'recordText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LottieAnimationView.class);
        // mMenuWrapper is typed as the general ViewGroup, so any container class works for this
        // id.
        target.mMenuWrapper = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_menu_wrapper, "field 'mMenuWrapper'", ViewGroup.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_play_button, "field 'mPlayBtn'", ImageButton.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_seek_bar, "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the check and the
        // nulling below use the same reference.
        BackgroundPitchPlayerView target = this.target;
        // A second unbind call finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means the guard above trips on any later call, while the view
        // fields are still reset below through the local.
        this.target = null;

        // Every field set in the constructor is reset to null so the target no longer holds the
        // inflated views; the target object itself stays usable.
        target.parentView = null;
        target.mPlayView = null;
        target.title = null;
        target.scoreTv = null;
        target.lyric1 = null;
        target.lyric2 = null;
        target.subLyric1 = null;
        target.subLyric2 = null;
        target.lyricCnt = null;
        target.jumpBtn = null;
        target.scoreCardNextSongBtn = null;
        target.nextSongCntBtn = null;
        target.jumpFiveAfterBtn = null;
        target.comBackBtn = null;
        target.tempoUp = null;
        target.tempoText = null;
        target.tempoDown = null;
        target.pitchUp = null;
        target.pitchText = null;
        target.pitchDown = null;
        target.syncUp = null;
        target.syncText = null;
        target.syncDown = null;
        target.exitBtn = null;
        target.nextSongBtn = null;
        target.genderBtn = null;
        target.screenViewChange = null;
        target.recordBtn = null;
        target.recordIv = null;
        target.recordText = null;
        target.loading = null;
        target.mMenuWrapper = null;
        target.mPlayBtn = null;
        target.mSeekBar = null;
    }
}
