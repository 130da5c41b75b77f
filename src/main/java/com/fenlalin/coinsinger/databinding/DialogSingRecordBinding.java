/*
 * Gives typed access to the ten views of the recording playback dialog: song title and singer, a
 * SeekBar with current and maximum time labels, backward, play and forward images, and cancel and
 * OK buttons. A caller gets an instance from an inflate overload, which creates a new tree from
 * R.layout.dialog_sing_record, or from bind over an existing one. Both routes end in the data
 * binding library, which builds the concrete subclass and passes each view to the protected
 * constructor. The fields hold only references; nothing here sets a listener, a progress range or
 * a text.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_sing_record. */
public abstract class DialogSingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backwardBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView progressMaxTime;

  @NonNull
  public final TextView progressTime;

  /**
   * The only SeekBar in the dialog; its range and position are not set anywhere in this class.
   */
  @NonNull
  public final SeekBar recordProgress;

  @NonNull
  public final TextView songSinger;

  @NonNull
  public final TextView songTitle;

  /**
   * The arguments follow alphabetical field order, not layout order, so the subclass has to pass
   * each array slot in that order; a same-typed pair swapped by mistake still compiles.
   */
  protected DialogSingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backwardBtn, TextView cancelBtn, ImageView forwardBtn, TextView okBtn,
      ImageView playBtn, TextView progressMaxTime, TextView progressTime, SeekBar recordProgress,
      TextView songSinger, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardBtn = backwardBtn;
    this.cancelBtn = cancelBtn;
    this.forwardBtn = forwardBtn;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.progressMaxTime = progressMaxTime;
    this.progressTime = progressTime;
    this.recordProgress = recordProgress;
    this.songSinger = songSinger;
    this.songTitle = songTitle;
  }

  @NonNull
  public static DialogSingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingRecordBinding>inflateInternal(inflater, R.layout.dialog_sing_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // in its dialog or container.
    return ViewDataBinding.<DialogSingRecordBinding>inflateInternal(inflater, R.layout.dialog_sing_record, null, false, component);
  }

  public static DialogSingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from dialog_sing_record; the library's
    // binding comes back as a ViewDataBinding and is cast here.
    return (DialogSingRecordBinding)bind(component, view, R.layout.dialog_sing_record);
  }
}
