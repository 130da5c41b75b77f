/*
 * Gives typed access to the song-start dialog's views: a title inside a wrapper, a message, a
 * timer, and ok and cancel buttons. It also offers inflate and bind wrappers for
 * dialog_liveroom_song_start. The overloads without a component read DataBindingUtil's default
 * component and pass it to the deprecated overloads, which make the one library call carrying the
 * layout id. Updating the timer text and handling the two buttons are left to the code that shows
 * the dialog.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogLiveroomSongStartBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * Six views arrive already found and are stored in order. Four are TextViews next to each other
   * in the list, so a caller that swapped two would still compile but point fields at the wrong
   * views.
   */
  protected DialogLiveroomSongStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView message, TextView okBtn, TextView timer,
      TextView title, ConstraintLayout titleWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.message = message;
    this.okBtn = okBtn;
    // The timer is a plain TextView; nothing here counts down, so its owner must set its text each
    // time.
    this.timer = timer;
    this.title = title;
    this.titleWrapper = titleWrapper;
  }

  @NonNull
  public static DialogLiveroomSongStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomSongStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is the only one that inflates with an explicit parent; the
    // three-argument form ends here.
    return ViewDataBinding.<DialogLiveroomSongStartBinding>inflateInternal(inflater, R.layout.dialog_liveroom_song_start, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomSongStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomSongStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes take effect only once the view is added to
    // a container.
    return ViewDataBinding.<DialogLiveroomSongStartBinding>inflateInternal(inflater, R.layout.dialog_liveroom_song_start, null, false, component);
  }

  public static DialogLiveroomSongStartBinding bind(@NonNull View view) {
    // Works on a view tree that already exists; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomSongStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from dialog_liveroom_song_start.
    return (DialogLiveroomSongStartBinding)bind(component, view, R.layout.dialog_liveroom_song_start);
  }
}
