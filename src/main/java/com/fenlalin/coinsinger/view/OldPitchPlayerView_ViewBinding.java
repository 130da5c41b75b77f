/*
 * Fills the seven view fields of an OldPitchPlayerView with the children that have the matching
 * IDs under a source view, and clears them again on unbind. Each lookup is required, so a missing
 * ID or a wrong type throws while the binding is built instead of leaving a null field. A binding
 * can be unbound only once.
 */
package com.fenlalin.coinsinger.view;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlalin.coinsinger.R;

public class OldPitchPlayerView_ViewBinding implements Unbinder {
    private OldPitchPlayerView target;

    /**
     * The single-argument form searches the target's own children.
     */
    public OldPitchPlayerView_ViewBinding(OldPitchPlayerView target) {
        this(target, target);
    }

    public OldPitchPlayerView_ViewBinding(OldPitchPlayerView target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message when the view is missing or has
        // another type.
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_surface_view, "field 'mSurfaceView'", SurfaceView.class);
        target.mMenuWrapper = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_menu_wrapper, "field 'mMenuWrapper'", ViewGroup.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_play_button, "field 'mPlayBtn'", ImageButton.class);
        target.mCurrentPosition = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_current_position, "field 'mCurrentPosition'", TextView.class);
        target.mFullScreenBtn = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_full_screen_button, "field 'mFullScreenBtn'", ImageButton.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.view_pitch_player_duration, "field 'mDuration'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        OldPitchPlayerView target = this.target;
        // The target reference is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the target stops holding its child views; the target must not
        // use them after this.
        target.mSurfaceView = null;
        target.mMenuWrapper = null;
        target.mPlayBtn = null;
        target.mCurrentPosition = null;
        target.mFullScreenBtn = null;
        target.mDuration = null;
        target.mSeekBar = null;
    }
}
