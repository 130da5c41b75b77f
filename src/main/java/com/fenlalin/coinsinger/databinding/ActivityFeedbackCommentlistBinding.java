/*
 * Declares the feedback comment list screen's binding, which only exposes eleven views, among them
 * a RatingBar and a RecyclerView. It declares no model variable, so it has no setter or getter for
 * data. The inflate overloads load R.layout.activity_feedback_commentlist through inflateInternal,
 * and bind attaches to a view that already exists. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class ActivityFeedbackCommentlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as plain View, so only base View methods are available without a cast; topLine is the
   * same.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView ratingCnt;

  @NonNull
  public final TextView ratingText;

  /**
   * Typed as RatingBar, so the rating can be read or set directly on this field.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout topActionBarView;

  @NonNull
  public final View topLine;

  /**
   * Takes eleven views in alphabetical field order after the component, the root and the local
   * field count, and stores each one unchanged.
   */
  protected ActivityFeedbackCommentlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar, ImageView actionBarMainBackButton,
      TextView actionBarTitle, TextView emptyView, View middleLine, TextView ratingCnt,
      TextView ratingText, RatingBar ratingbar, RecyclerView recyclerview,
      ConstraintLayout topActionBarView, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.emptyView = emptyView;
    this.middleLine = middleLine;
    this.ratingCnt = ratingCnt;
    this.ratingText = ratingText;
    this.ratingbar = ratingbar;
    this.recyclerview = recyclerview;
    this.topActionBarView = topActionBarView;
    this.topLine = topLine;
  }

  @NonNull
  public static ActivityFeedbackCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackCommentlistBinding>inflateInternal(inflater, R.layout.activity_feedback_commentlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result stands alone until a caller adds it.
    return ViewDataBinding.<ActivityFeedbackCommentlistBinding>inflateInternal(inflater, R.layout.activity_feedback_commentlist, null, false, component);
  }

  public static ActivityFeedbackCommentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCommentlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ActivityFeedbackCommentlistBinding)bind(component, view, R.layout.activity_feedback_commentlist);
  }
}
