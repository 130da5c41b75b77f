/*
 * Declares the data-binding holder for a posting comment row, with typed, non-null references to
 * the reply and delete actions, the message, nickname and time texts, the profile image views and
 * their containers. Every inflate and bind route goes through ViewDataBinding with the
 * view_posting_comment_item layout ID, and the concrete instance comes from the subclass that
 * fills these fields. The fields are final, so each reference is fixed for the life of the
 * binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewPostingCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView deleteComment;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View paddingView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final ConstraintLayout profileWrapper;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * watches. Subclasses must pass the view arguments in exactly this parameter order.
   */
  protected ViewPostingCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentReply, TextView deleteComment, TextView message, TextView nickname,
      View paddingView, CircleImageView profileImage, SmartImageView profileStrokeImg,
      ConstraintLayout profileWrapper, ConstraintLayout rootLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentReply = commentReply;
    this.deleteComment = deleteComment;
    this.message = message;
    this.nickname = nickname;
    this.paddingView = paddingView;
    this.profileImage = profileImage;
    this.profileStrokeImg = profileStrokeImg;
    this.profileWrapper = profileWrapper;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  @NonNull
  public static ViewPostingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater rules, and the result is cast to this
    // type.
    return ViewDataBinding.<ViewPostingCommentItemBinding>inflateInternal(inflater, R.layout.view_posting_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostingCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostingCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params from a container are not applied and the root is
    // detached.
    return ViewDataBinding.<ViewPostingCommentItemBinding>inflateInternal(inflater, R.layout.view_posting_comment_item, null, false, component);
  }

  public static ViewPostingCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostingCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The layout ID tells the binding lookup which concrete class
    // to build for this view.
    return (ViewPostingCommentItemBinding)bind(component, view, R.layout.view_posting_comment_item);
  }
}
