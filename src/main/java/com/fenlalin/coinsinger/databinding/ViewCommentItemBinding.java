/*
 * Typed access to the comment row of R.layout.view_comment_item. The constructor stores thirteen
 * views that the concrete subclass has already found. The static inflate and bind methods create
 * or attach that subclass through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed. Each field is final and set once, so views are looked up only at
 * construction, never per bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.loopj.android.image.SmartImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for R.layout.view_comment_item. */
public abstract class ViewCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView deleteComment;

  @NonNull
  public final TextView favoriteCnt;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final LinearLayout favoriteWrapper;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final ConstraintLayout moreCommentWrapper;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SmartImageView profileStrokeImg;

  /**
   * The view the subclass takes from slot 0, which is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Adding a view changes this
   * parameter list, and the subclass call must change to match.
   */
  protected ViewCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentReply, TextView deleteComment, TextView favoriteCnt, ImageView favoriteImg,
      LinearLayout favoriteWrapper, TextView message, TextView moreComment,
      ConstraintLayout moreCommentWrapper, TextView nickname, CircleImageView profileImage,
      SmartImageView profileStrokeImg, ConstraintLayout rootLayout, TextView time) {
    // _localFieldCount is the number of observable slots the subclass tracks; the views passed
    // here are not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentReply = commentReply;
    this.deleteComment = deleteComment;
    this.favoriteCnt = favoriteCnt;
    this.favoriteImg = favoriteImg;
    this.favoriteWrapper = favoriteWrapper;
    this.message = message;
    this.moreComment = moreComment;
    this.moreCommentWrapper = moreCommentWrapper;
    this.nickname = nickname;
    this.profileImage = profileImage;
    this.profileStrokeImg = profileStrokeImg;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentItemBinding>inflateInternal(inflater, R.layout.view_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ViewCommentItemBinding>inflateInternal(inflater, R.layout.view_comment_item, null, false, component);
  }

  public static ViewCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup for this layout id to this type.
    return (ViewCommentItemBinding)bind(component, view, R.layout.view_comment_item);
  }
}
