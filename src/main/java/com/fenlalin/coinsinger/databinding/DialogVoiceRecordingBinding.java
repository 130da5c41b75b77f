/*
 * Gives typed access to the seven views of the dialog_voice_recording layout: the app's own
 * CircleProgressBar, exit and record ImageViews, a ConstraintLayout wrapper and three TextViews
 * for repeat, send-feedback and time. Each is a final field set once by the constructor. The
 * static factories inflate R.layout.dialog_voice_recording or wrap a view already inflated from
 * it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data
 * binding library picks the subclass that finds the views and fills the fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.CircleProgressBar;

@SuppressWarnings("unchecked")
public abstract class DialogVoiceRecordingBinding extends ViewDataBinding {
  /**
   * CircleProgressBar is the app's own view class from its view package, not a platform widget.
   */
  @NonNull
  public final CircleProgressBar circleProgressbar;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ConstraintLayout mediaWrapper;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final TextView time;

  /**
   * Subclasses must pass views in this parameter order, which is alphabetical by field name; the
   * base constructor runs first, then each field is stored once.
   */
  protected DialogVoiceRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressbar, ImageView exitBtn, ConstraintLayout mediaWrapper,
      ImageView recordBtn, TextView repeat, TextView sendFeedback, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressbar = circleProgressbar;
    this.exitBtn = exitBtn;
    this.mediaWrapper = mediaWrapper;
    this.recordBtn = recordBtn;
    this.repeat = repeat;
    this.sendFeedback = sendFeedback;
    this.time = time;
  }

  @NonNull
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree detached; root only lends layout parameters.
    return ViewDataBinding.<DialogVoiceRecordingBinding>inflateInternal(inflater, R.layout.dialog_voice_recording, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters.
    return ViewDataBinding.<DialogVoiceRecordingBinding>inflateInternal(inflater, R.layout.dialog_voice_recording, null, false, component);
  }

  public static DialogVoiceRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_voice_recording layout.
    return (DialogVoiceRecordingBinding)bind(component, view, R.layout.dialog_voice_recording);
  }
}
