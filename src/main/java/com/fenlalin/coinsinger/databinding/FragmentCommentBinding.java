/*
 * Gives typed access to the nineteen views of the fragment_comment layout. These include a
 * RecyclerView, an EditText input with a send ImageView, a CircleImageView and a SmartImageView
 * for the profile, and TextViews for nickname, message, time, favourite count, comment type and an
 * empty state. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_comment, and each bind overload ends in ViewDataBinding.bind. The no-component
 * overloads use DataBindingUtil.getDefaultComponent(). The protected constructor stores each view
 * once, so the field set stays fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView commentType;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView favoriteCnt;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ConstraintLayout inputWrapper;

  /**
   * The field name keeps the resource id's spelling, input_wrapper_devide_line, and it is typed as
   * a plain View.
   */
  @NonNull
  public final View inputWrapperDevideLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout parentComment;

  /**
   * This view comes from the de.hdodenhof CircleImageView library and is typed as that class, not
   * ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The resource id behind this field is the camel-case profileStrokeImg, unlike the other ids.
   */
  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is only a View, and the binding gives it no behaviour.
   */
  @NonNull
  public final View recyclerviewMarginLeftView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The nineteen views arrive in alphabetical order by field name. Many share a type, for instance
   * eight TextViews, so passing them in any other order would assign the wrong view without an
   * error.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView commentType, TextView emptyView, ImageView exitBtn,
      TextView favoriteCnt, ImageView favoriteImg, EditText inputText,
      ConstraintLayout inputWrapper, View inputWrapperDevideLine, TextView message,
      TextView nickname, ConstraintLayout parentComment, CircleImageView profileImage,
      SmartImageView profileStrokeImg, RecyclerView recyclerView,
      View recyclerviewMarginLeftView, ImageView sendBtn, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commentType = commentType;
    this.emptyView = emptyView;
    this.exitBtn = exitBtn;
    this.favoriteCnt = favoriteCnt;
    this.favoriteImg = favoriteImg;
    this.inputText = inputText;
    this.inputWrapper = inputWrapper;
    this.inputWrapperDevideLine = inputWrapperDevideLine;
    this.message = message;
    this.nickname = nickname;
    this.parentComment = parentComment;
    this.profileImage = profileImage;
    this.profileStrokeImg = profileStrokeImg;
    this.recyclerView = recyclerView;
    this.recyclerviewMarginLeftView = recyclerviewMarginLeftView;
    this.sendBtn = sendBtn;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only takes part in the inflation call and the view stays
    // unattached.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the view, for
    // example from a fragment's view creation.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_comment, which is the layout id
    // given to bind.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
