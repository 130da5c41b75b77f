/*
 * Holds typed references to the six id-bearing views of the dialog_liveroom_blacklist layout: a
 * RecyclerView named peopleRecyclerview, a LottieAnimationView named loading, a TextView named
 * emptyView, an exit ImageView, a title TextView and a ConstraintLayout named titleWrapper. Static
 * inflate and bind overloads create the binding or attach it to an inflated root. Those without a
 * component forward with the default component to the deprecated ones, which pass the layout id to
 * the base class. Fields are final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

public abstract class DialogLiveroomBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * Subclasses must pass the views in this alphabetical parameter order. _localFieldCount is the
   * number of observable fields the base class will track.
   */
  protected DialogLiveroomBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ImageView exitBtn, LottieAnimationView loading,
      RecyclerView peopleRecyclerview, TextView title, ConstraintLayout titleWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.exitBtn = exitBtn;
    this.loading = loading;
    this.peopleRecyclerview = peopleRecyclerview;
    this.title = title;
    this.titleWrapper = titleWrapper;
  }

  @NonNull
  public static DialogLiveroomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveroomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveroomBlacklistBinding>inflateInternal(inflater, R.layout.dialog_liveroom_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveroomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveroomBlacklistBinding>inflateInternal(inflater, R.layout.dialog_liveroom_blacklist, null, false, component);
  }

  public static DialogLiveroomBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_liveroom_blacklist, because the lookup is made
    // by that layout id.
    return (DialogLiveroomBlacklistBinding)bind(component, view, R.layout.dialog_liveroom_blacklist);
  }
}
