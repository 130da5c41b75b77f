/*
 * Holds seventeen final view references for the user info layout and offers static factories that
 * build the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_info. Each bind overload ends in the library's bind for the same layout,
 * and the result is cast to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor, so a
 * subclass must supply every view there.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loopj.android.image.SmartImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;

/**
 * Binding for R.layout.activity_user_info, another user's profile page.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView decorationBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView followCnt;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final TextView followerCnt;

  @NonNull
  public final TextView followerTitle;

  @NonNull
  public final TextView followingBtn;

  /**
   * The subclass casts the R.id.grid_view entry to ScrollDisableGridLayoutManager, so the element
   * inflated for that id must be of that class or construction fails with ClassCastException.
   */
  @NonNull
  public final ScrollDisableGridLayoutManager gridView;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final TextView postingCnt;

  /**
   * profileImg and profileStrokeImg come from two different image-view libraries, and the subclass
   * casts each to its own class.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userInfoTv;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The views arrive in field-name order, not layout order.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView decorationBtn, TextView emptyView, TextView followCnt,
      TextView followTitle, TextView followerCnt, TextView followerTitle, TextView followingBtn,
      ScrollDisableGridLayoutManager gridView, ImageView menuBtn, TextView messageBtn,
      TextView postingCnt, CircleImageView profileImg, SmartImageView profileStrokeImg,
      SwipeRefreshLayout refreshLayout, TextView title, TextView userInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.decorationBtn = decorationBtn;
    this.emptyView = emptyView;
    this.followCnt = followCnt;
    this.followTitle = followTitle;
    this.followerCnt = followerCnt;
    this.followerTitle = followerTitle;
    this.followingBtn = followingBtn;
    this.gridView = gridView;
    this.menuBtn = menuBtn;
    this.messageBtn = messageBtn;
    this.postingCnt = postingCnt;
    this.profileImg = profileImg;
    this.profileStrokeImg = profileStrokeImg;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.userInfoTv = userInfoTv;
  }

  /**
   * Inflates under the default component. As with LayoutInflater, attachToRoot true adds the new
   * view to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or set it as content.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_user_info; component may be null.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
