/*
 * Declares typed references to the views of the activity_posting_detail layout and the static
 * methods that inflate or bind it. All 32 view fields are final and set once by the constructor,
 * which a subclass calls with the views it located; no bindable variable is declared. Each inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.activity_posting_detail, and the
 * ones not marked deprecated fill in DataBindingUtil's default component before delegating.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ImageVideoView;
import com.fenlalin.coinsinger.view.ScrollViewExt;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPostingDetailBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one alphabetical order, and views are passed by
   * position, so two neighbouring parameters of the same type would compile if swapped yet bind
   * the wrong views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView description;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final ConstraintLayout editCommentWrapper;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView playBtn;

  /**
   * Kept as the custom ImageVideoView type, as are ScrollViewExt, SmartImageView and
   * CircleImageView below, so their own methods are reachable without a cast.
   */
  @NonNull
  public final ImageVideoView postingIv;

  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final ImageView replyEnd;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final ConstraintLayout replyWrapper;

  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final TextView songSinger;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ConstraintLayout songWrapper;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ConstraintLayout tagWrapper;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewTv;

  /**
   * _localFieldCount goes straight to the ViewDataBinding superclass as the number of observed
   * local fields; the implementation passes 0.
   */
  protected ActivityPostingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backBtn, EditText chatEt, ImageView commentIv,
      RecyclerView commentList, TextView commentTv, CoordinatorLayout coordinatorLayout,
      TextView description, View dotView, ConstraintLayout editCommentWrapper, TextView followBtn,
      ImageView likeIv, TextView likeTv, ImageView menuBtn, ImageView playBtn,
      ImageVideoView postingIv, SmartImageView profileStrokeImg, ImageView replyEnd,
      TextView replyTitle, ConstraintLayout replyWrapper, ScrollViewExt scrollView,
      ImageView sendBtn, TextView songSinger, TextView songTime, TextView songTitle,
      ConstraintLayout songWrapper, RecyclerView tagList, ConstraintLayout tagWrapper,
      TextView userNickname, CircleImageView userProfile, ImageView viewIv, TextView viewTv) {
    // The superclass is built first; each assignment after it copies a parameter unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.chatEt = chatEt;
    this.commentIv = commentIv;
    this.commentList = commentList;
    this.commentTv = commentTv;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.dotView = dotView;
    this.editCommentWrapper = editCommentWrapper;
    this.followBtn = followBtn;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.menuBtn = menuBtn;
    this.playBtn = playBtn;
    this.postingIv = postingIv;
    this.profileStrokeImg = profileStrokeImg;
    this.replyEnd = replyEnd;
    this.replyTitle = replyTitle;
    this.replyWrapper = replyWrapper;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.songSinger = songSinger;
    this.songTime = songTime;
    this.songTitle = songTitle;
    this.songWrapper = songWrapper;
    this.tagList = tagList;
    this.tagWrapper = tagWrapper;
    this.userNickname = userNickname;
    this.userProfile = userProfile;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @NonNull
  public static ActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityPostingDetailBinding>inflateInternal(inflater, R.layout.activity_posting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<ActivityPostingDetailBinding>inflateInternal(inflater, R.layout.activity_posting_detail, null, false, component);
  }

  public static ActivityPostingDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_posting_detail hierarchy.
    return (ActivityPostingDetailBinding)bind(component, view, R.layout.activity_posting_detail);
  }
}
