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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.SpanTextView;

/**
 * Shared base for the data-binding of view_midi_processor. Each layout variant has its own
 * implementation class, and every field is assigned only through the constructor.
 */
public abstract class ViewMidiProcessorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final SpanTextView bottomLyric;

  @NonNull
  public final SpanTextView centerLyric;

  @NonNull
  public final SpanTextView countLyric;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageButton fullScreenButton;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ConstraintLayout playerMenuWrapper;

  @NonNull
  public final ConstraintLayout playerSurfaceView;

  @NonNull
  public final SeekBar progressHorizontal;

  @NonNull
  public final SpanTextView subBottomLyric;

  @NonNull
  public final SpanTextView subTopLyric;

  @NonNull
  public final SpanTextView topLyric;

  /**
   * Subclasses pass views in this parameter order, not in the order of their binding slots.
   * Reordering the parameters silently swaps views of the same type, such as the six SpanTextView
   * lyric fields.
   */
  protected ViewMidiProcessorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, SpanTextView bottomLyric, SpanTextView centerLyric,
      SpanTextView countLyric, TextView currentPosition, TextView durationTv,
      ImageButton fullScreenButton, LottieAnimationView loading, ImageButton playButton,
      ConstraintLayout playerMenuWrapper, ConstraintLayout playerSurfaceView,
      SeekBar progressHorizontal, SpanTextView subBottomLyric, SpanTextView subTopLyric,
      SpanTextView topLyric) {
    // The local field count goes to the base class as given. Both implementations pass 0, so they
    // observe no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomLyric = bottomLyric;
    this.centerLyric = centerLyric;
    this.countLyric = countLyric;
    this.currentPosition = currentPosition;
    this.durationTv = durationTv;
    this.fullScreenButton = fullScreenButton;
    this.loading = loading;
    this.playButton = playButton;
    this.playerMenuWrapper = playerMenuWrapper;
    this.playerSurfaceView = playerSurfaceView;
    this.progressHorizontal = progressHorizontal;
    this.subBottomLyric = subBottomLyric;
    this.subTopLyric = subTopLyric;
    this.topLyric = topLyric;
  }

  @NonNull
  public static ViewMidiProcessorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
   * @param component The DataBindingComponent to use with data binding.
   * @return The ViewMidiProcessorBinding for the inflated View.
   */
  @Deprecated
  @NonNull
  public static ViewMidiProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned depends on which variant of view_midi_processor the inflater
    // resolves for the current configuration.
    return ViewDataBinding.<ViewMidiProcessorBinding>inflateInternal(inflater, R.layout.view_midi_processor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMidiProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to produce
    // LayoutParams until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use with data binding.
   * @return The ViewMidiProcessorBinding for the inflated View.
   */
  @Deprecated
  @NonNull
  public static ViewMidiProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMidiProcessorBinding>inflateInternal(inflater, R.layout.view_midi_processor, null, false, component);
  }

  @NonNull
  public static ViewMidiProcessorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   * @param view The view corresponding to this layout.
   * @param component The DataBindingComponent to use with data binding.
   * @return The ViewMidiProcessorBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ViewMidiProcessorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_midi_processor hierarchy, because the binding is looked
    // up for that layout id.
    return (ViewMidiProcessorBinding) bind(component, view, R.layout.view_midi_processor);
  }
}
