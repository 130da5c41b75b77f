/*
 * Gives typed access to the views of the ranking comment item layout, including a CircleImageView
 * and a SmartImageView from outside libraries. The inflate overloads create the tree from
 * R.layout.view_ranking_comment_item through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree that already exists, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The protected constructor takes
 * the views from a subclass and fixes them in final fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewRankingCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteComment;

  /**
   * This field is an EditText rather than a TextView, so callers read or change the comment text
   * through it.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View paddingView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SmartImageView profileStrokeImg;

  /**
   * In the concrete subclass this is slot 0, the root of the layout itself, not a child inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * Stores each view in the field of the same name after the parent has recorded the component,
   * root and field count.
   */
  protected ViewRankingCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteComment, EditText message, TextView nickname,
      View paddingView, CircleImageView profileImage, SmartImageView profileStrokeImg,
      ConstraintLayout rootLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteComment = deleteComment;
    this.message = message;
    this.nickname = nickname;
    this.paddingView = paddingView;
    this.profileImage = profileImage;
    this.profileStrokeImg = profileStrokeImg;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  /**
   * Uses the default component. With attachToRoot set to false, root only supplies layout
   * parameters, and the caller attaches the view later.
   */
  @NonNull
  public static ViewRankingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankingCommentItemBinding>inflateInternal(inflater, R.layout.view_ranking_comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the returned root view has no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static ViewRankingCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankingCommentItemBinding>inflateInternal(inflater, R.layout.view_ranking_comment_item, null, false, component);
  }

  /**
   * Binds to an already inflated root of this layout through the default component.
   */
  @NonNull
  public static ViewRankingCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankingCommentItemBinding)bind(component, view, R.layout.view_ranking_comment_item);
  }
}
