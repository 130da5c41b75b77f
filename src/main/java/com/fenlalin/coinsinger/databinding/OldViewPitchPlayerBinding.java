/*
 * Binds the views of the old_view_pitch_player layout to typed final fields: a seek bar, two text
 * views, two image buttons, an inner ConstraintLayout and a SurfaceView. Both inflate overloads
 * end in bind. bind looks up each child by id and either builds the binding or throws with the
 * name of the first id it could not find. Callers then reach the views through the fields and the
 * whole layout through getRoot.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * binding exists.
 */
public final class OldViewPitchPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar progressHorizontal;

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
  public final SurfaceView viewPitchPlayerSurfaceView;

  private OldViewPitchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar progressHorizontal, @NonNull TextView viewPitchPlayerCurrentPosition,
      @NonNull TextView viewPitchPlayerDuration,
      @NonNull ImageButton viewPitchPlayerFullScreenButton,
      @NonNull ConstraintLayout viewPitchPlayerMenuWrapper,
      @NonNull ImageButton viewPitchPlayerPlayButton, @NonNull SurfaceView viewPitchPlayerSurfaceView) {
    this.rootView = rootView;
    this.progressHorizontal = progressHorizontal;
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
    return rootView;
  }

  @NonNull
  public static OldViewPitchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldViewPitchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.old_view_pitch_player, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewPitchPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed; for example, if the duration TextView is absent, id equals
    // R.id.view_pitch_player_duration when the block is left.
    missingId: {
      id = R.id.progress_horizontal;
      SeekBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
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

      id = R.id.view_pitch_player_surface_view;
      SurfaceView viewPitchPlayerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchPlayerSurfaceView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a layout root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OldViewPitchPlayerBinding((ConstraintLayout) rootView, progressHorizontal,
          viewPitchPlayerCurrentPosition, viewPitchPlayerDuration, viewPitchPlayerFullScreenButton,
          viewPitchPlayerMenuWrapper, viewPitchPlayerPlayButton, viewPitchPlayerSurfaceView);
    }
    // Turns the numeric id that failed into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
