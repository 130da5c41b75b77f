/*
 * Holds final references to the loading screen's views and provides the static ways to obtain one.
 * The inflate overloads build the activity_loading tree together with its binding through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a tree that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.SegmentedProgressBar;
import com.fenlalin.coinsinger.view.SpanTextView;

/**
 * Abstract, so a concrete subclass supplies the binding cycle; each view field is set once in the
 * constructor and is annotated non-null.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final WebView adView;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final TextView keyControl;

  @NonNull
  public final SpanTextView readyText1;

  @NonNull
  public final SpanTextView readyText2;

  @NonNull
  public final SpanTextView readyText3;

  @NonNull
  public final SpanTextView readyText4;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedProgressBar segmentedProgressbar;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ConstraintLayout songInfoLayout;

  @NonNull
  public final ProgressBar soundInitProgress;

  @NonNull
  public final TextView soundInitTv;

  @NonNull
  public final TextView tempoControl;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the same alphabetical order as the fields and stores each one exactly as
   * passed; _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, WebView adView, AdView bannerAd, TextView keyControl,
      SpanTextView readyText1, SpanTextView readyText2, SpanTextView readyText3,
      SpanTextView readyText4, ConstraintLayout rootView, SegmentedProgressBar segmentedProgressbar,
      TextView singer, ConstraintLayout songInfoLayout, ProgressBar soundInitProgress,
      TextView soundInitTv, TextView tempoControl, ImageView thumbnail, CardView thumbnailCover,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.bannerAd = bannerAd;
    this.keyControl = keyControl;
    this.readyText1 = readyText1;
    this.readyText2 = readyText2;
    this.readyText3 = readyText3;
    this.readyText4 = readyText4;
    this.rootView = rootView;
    this.segmentedProgressbar = segmentedProgressbar;
    this.singer = singer;
    this.songInfoLayout = songInfoLayout;
    this.soundInitProgress = soundInitProgress;
    this.soundInitTv = soundInitTv;
    this.tempoControl = tempoControl;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  /**
   * Inflates activity_loading under root. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the top view gets no parent-derived layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, bindingComponent);
  }

  /**
   * Binds a tree already inflated from activity_loading. The cast in the deprecated overload
   * assumes the binding found for that layout id is of this type.
   */
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityLoadingBinding)bind(bindingComponent, view, R.layout.activity_loading);
  }
}
