/*
 * Holds typed references to the seven views with ids in the dialog_my_ranking layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one, so both paths end in the same ViewDataBinding call with
 * the layout id. The concrete subclass finds the views and hands them to the protected
 * constructor, after which the fields never change.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_my_ranking. */
public abstract class DialogMyRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView commentMsg;

  @NonNull
  public final LinearLayout commentWrapper;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView likeMsg;

  @NonNull
  public final TextView myRankingMsg;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Each field is set once, from views the subclass has already found in the inflated tree;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected DialogMyRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView commentMsg, LinearLayout commentWrapper, ImageView exitBtn,
      TextView likeMsg, TextView myRankingMsg, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.commentMsg = commentMsg;
    this.commentWrapper = commentWrapper;
    this.exitBtn = exitBtn;
    this.likeMsg = likeMsg;
    this.myRankingMsg = myRankingMsg;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static DialogMyRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyRankingBinding>inflateInternal(inflater, R.layout.dialog_my_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyRankingBinding>inflateInternal(inflater, R.layout.dialog_my_ranking, null, false, component);
  }

  public static DialogMyRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_my_ranking instead of inflating a new one.
    return (DialogMyRankingBinding)bind(component, view, R.layout.dialog_my_ranking);
  }
}
