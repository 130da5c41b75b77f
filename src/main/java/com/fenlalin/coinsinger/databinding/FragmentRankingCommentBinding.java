/*
 * Gives typed access to the views of the fragment_ranking_comment layout: an empty-state TextView,
 * exit and send ImageViews, an EditText for input, a LottieAnimationView and a RecyclerView. The
 * static factories inflate that layout or wrap a view already inflated from it. The concrete
 * subclass locates the six views and passes them to the constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_ranking_comment.
 */
public abstract class FragmentRankingCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final EditText inputText;

  /**
   * A LottieAnimationView from the Lottie library, the only non-framework, non-AndroidX view type
   * in this binding.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView parentList;

  @NonNull
  public final ImageView sendBtn;

  /**
   * Two parameters share the ImageView type, so arguments given in the wrong order would still
   * compile but store the wrong button.
   */
  protected FragmentRankingCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ImageView exitBtn, EditText inputText,
      LottieAnimationView loading, RecyclerView parentList, ImageView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.exitBtn = exitBtn;
    this.inputText = inputText;
    this.loading = loading;
    this.parentList = parentList;
    this.sendBtn = sendBtn;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRankingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the simpler overloads reach here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingCommentBinding>inflateInternal(inflater, R.layout.fragment_ranking_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached root.
   */
  @NonNull
  public static FragmentRankingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingCommentBinding>inflateInternal(inflater, R.layout.fragment_ranking_comment, null, false, component);
  }

  /**
   * Valid only for a view inflated from fragment_ranking_comment, or the cast fails.
   */
  public static FragmentRankingCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingCommentBinding)bind(component, view, R.layout.fragment_ranking_comment);
  }
}
