/*
 * Gives typed access to the six views of R.layout.view_feedback_comment_item and provides the ways
 * to create or attach such a binding. The inflate overloads either inflate that layout through
 * ViewDataBinding.inflateInternal, with or without a parent, or forward to an overload that does.
 * The bind overloads wrap a view that already exists. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores them in final fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for R.layout.view_feedback_comment_item. */
public abstract class ViewFeedbackCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  /**
   * Root view of the layout. ViewFeedbackCommentItemBindingImpl fills it from bindings slot 0 and
   * clears its tag.
   */
  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass is responsible for
   * matching each parameter to the right bindings slot.
   */
  protected ViewFeedbackCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView message, ConstraintLayout musicItemWrapper, TextView nickname,
      CircleImageView profileImage, RatingBar ratingbar) {
    // _localFieldCount tells the parent class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.message = message;
    this.musicItemWrapper = musicItemWrapper;
    this.nickname = nickname;
    this.profileImage = profileImage;
    this.ratingbar = ratingbar;
  }

  @NonNull
  public static ViewFeedbackCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. When attachToRoot is true, the new layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater cannot resolve the layout params of the layout root against
    // a parent.
    return ViewDataBinding.<ViewFeedbackCommentItemBinding>inflateInternal(inflater, R.layout.view_feedback_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedbackCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the same as the short overload above.
    return ViewDataBinding.<ViewFeedbackCommentItemBinding>inflateInternal(inflater, R.layout.view_feedback_comment_item, null, false, component);
  }

  public static ViewFeedbackCommentItemBinding bind(@NonNull View view) {
    // view is expected to be the root of R.layout.view_feedback_comment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the parent's bind is cast down to this type.
    return (ViewFeedbackCommentItemBinding)bind(component, view, R.layout.view_feedback_comment_item);
  }
}
