/*
 * Binds the activity_sing_youtube layout: four views are exposed as final fields, and one
 * SingYoutubePlayerViewModel is held for the layout's expressions. Instances come from the static
 * inflate and bind methods, which pass R.layout.activity_sing_youtube to the data binding library
 * and return a concrete subclass, since this class is abstract. That subclass implements
 * setSingVm.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;
import com.fenlalin.coinsinger.viewmodel.SingYoutubePlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivitySingYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final VoiceLineView audioRecordView;

  @NonNull
  public final YouTubePlayerView playerView;

  /**
   * recordBtn is a ConstraintLayout here, unlike the TextView of the same name in
   * ActivitySingBinding, so code shared between the two screens cannot treat these fields as one
   * type.
   */
  @NonNull
  public final ConstraintLayout recordBtn;

  @NonNull
  public final TextView recordControlBtn;

  /**
   * Null until an implementation of setSingVm assigns it; getSingVm returns it directly.
   */
  @Bindable
  protected SingYoutubePlayerViewModel mSingVm;

  /**
   * The four views arrive in field order and are assigned once each, after the base constructor
   * has recorded the component and root.
   */
  protected ActivitySingYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceLineView audioRecordView, YouTubePlayerView playerView, ConstraintLayout recordBtn,
      TextView recordControlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.playerView = playerView;
    this.recordBtn = recordBtn;
    this.recordControlBtn = recordControlBtn;
  }

  public abstract void setSingVm(@Nullable SingYoutubePlayerViewModel singVm);

  @Nullable
  public SingYoutubePlayerViewModel getSingVm() {
    return mSingVm;
  }

  @NonNull
  public static ActivitySingYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload funnels into inflateInternal or bind with R.layout.activity_sing_youtube,
    // using the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySingYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingYoutubeBinding>inflateInternal(inflater, R.layout.activity_sing_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySingYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingYoutubeBinding>inflateInternal(inflater, R.layout.activity_sing_youtube, null, false, component);
  }

  public static ActivitySingYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySingYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library throws when the view is not the root of a data binding layout; the cast assumes
    // that layout is activity_sing_youtube.
    return (ActivitySingYoutubeBinding)bind(component, view, R.layout.activity_sing_youtube);
  }
}
