/*
 * Holds final references to the 28 views of a posting feed row: the author's profile and nickname,
 * a media area with a mute control and a loading animation, song details and a button, like, view
 * and comment counters, and divider and dot views. Every static factory resolves to
 * ViewDataBinding inflation or binding with the view_posting_list_item layout ID, and the concrete
 * object is the subclass that maps view IDs into these fields. Callers reach the views directly
 * through the public fields, and the class holds no state beyond them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ImageVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewPostingListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDotView;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final View devideLine;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final TextView postingInfoTv;

  /**
   * postingIv has the app's own ImageVideoView type, so the view cast into this field must be that
   * class or a subclass.
   */
  @NonNull
  public final ImageVideoView postingIv;

  @NonNull
  public final CardView postingIvWrapper;

  @NonNull
  public final TextView postingThumbnailSinger;

  @NonNull
  public final TextView postingThumbnailTitle;

  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final TextView songBtn;

  @NonNull
  public final TextView songInfo;

  @NonNull
  public final ImageView songInfoIv;

  @NonNull
  public final ConstraintLayout songInfoLayout;

  @NonNull
  public final LinearLayout songInfoWarpper;

  @NonNull
  public final ConstraintLayout songThumbnailWrapper;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final View topDotView;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewTv;

  /**
   * The concrete subclass fills wrapper from binding slot 0, which holds the layout's root.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * The view arguments come in alphabetical field order after the three base-class arguments.
   * _localFieldCount goes only to the base class, which uses it as the number of observable fields
   * it watches.
   */
  protected ViewPostingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDotView, ImageView commentIv, TextView commentTv, View devideLine,
      ImageView likeIv, TextView likeTv, LottieAnimationView loadingView, ImageView menuBtn,
      ImageView muteBtn, TextView postingInfoTv, ImageVideoView postingIv,
      CardView postingIvWrapper, TextView postingThumbnailSinger, TextView postingThumbnailTitle,
      SmartImageView profileStrokeImg, TextView songBtn, TextView songInfo, ImageView songInfoIv,
      ConstraintLayout songInfoLayout, LinearLayout songInfoWarpper,
      ConstraintLayout songThumbnailWrapper, TextView songTime, View topDotView,
      TextView userNickname, CircleImageView userProfile, ImageView viewIv, TextView viewTv,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDotView = bottomDotView;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.devideLine = devideLine;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.loadingView = loadingView;
    this.menuBtn = menuBtn;
    this.muteBtn = muteBtn;
    this.postingInfoTv = postingInfoTv;
    this.postingIv = postingIv;
    this.postingIvWrapper = postingIvWrapper;
    this.postingThumbnailSinger = postingThumbnailSinger;
    this.postingThumbnailTitle = postingThumbnailTitle;
    this.profileStrokeImg = profileStrokeImg;
    this.songBtn = songBtn;
    this.songInfo = songInfo;
    this.songInfoIv = songInfoIv;
    this.songInfoLayout = songInfoLayout;
    this.songInfoWarpper = songInfoWarpper;
    this.songThumbnailWrapper = songThumbnailWrapper;
    this.songTime = songTime;
    this.topDotView = topDotView;
    this.userNickname = userNickname;
    this.userProfile = userProfile;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ViewPostingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it;
    // with true, the row is added.
    return ViewDataBinding.<ViewPostingListItemBinding>inflateInternal(inflater, R.layout.view_posting_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container at all, so the row is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostingListItemBinding>inflateInternal(inflater, R.layout.view_posting_list_item, null, false, component);
  }

  public static ViewPostingListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated and passes along the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class the lookup builds for view, and the result is cast
    // to this type.
    return (ViewPostingListItemBinding)bind(component, view, R.layout.view_posting_list_item);
  }
}
