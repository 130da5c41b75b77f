/*
 * Gives typed access to every view in the old_activity_loading layout through Android data
 * binding. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that was already inflated. All of them hand the layout id to ViewDataBinding.
 * Because this class is abstract, they return a subclass instance whose views reach the protected
 * constructor and are stored in public final fields, so callers read them directly and the
 * references never change.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.SpanTextView;

public abstract class OldActivityLoadingBinding extends ViewDataBinding {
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
  public final TextView singer;

  @NonNull
  public final ConstraintLayout songInfoLayout;

  @NonNull
  public final TextView tempoControl;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  protected OldActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, WebView adView, AdView bannerAd, TextView keyControl,
      SpanTextView readyText1, SpanTextView readyText2, SpanTextView readyText3,
      SpanTextView readyText4, ConstraintLayout rootView, TextView singer,
      ConstraintLayout songInfoLayout, TextView tempoControl, ImageView thumbnail,
      CardView thumbnailCover, TextView title) {
    // super must come first, as Java requires; _localFieldCount goes unchanged to ViewDataBinding,
    // which uses it to size its tracking of observed fields.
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
    this.singer = singer;
    this.songInfoLayout = songInfoLayout;
    this.tempoControl = tempoControl;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  @NonNull
  public static OldActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<OldActivityLoadingBinding>inflateInternal(inflater, R.layout.old_activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static OldActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree gets no parent and no parent layout params, so the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<OldActivityLoadingBinding>inflateInternal(inflater, R.layout.old_activity_loading, null, false, component);
  }

  @NonNull
  public static OldActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from old_activity_loading, since that layout
    // id selects the binding class the cast expects.
    return (OldActivityLoadingBinding)bind(component, view, R.layout.old_activity_loading);
  }
}
