/*
 * Declares typed fields for the user page layout, including coin, cash and diamond counters,
 * follow and posting counts, the profile images, message and alarm badges, and a swipe-to-refresh
 * container. It also holds a bindable UserPageViewModel. Instances come from the inflate overloads
 * (which create fragment_user_page) or the bind overloads (which attach to existing views). Calls
 * without a component use DataBindingUtil's default component and pass through to the deprecated
 * overloads. The concrete subclass supplies every view through the protected constructor and
 * decides, in setVm, what happens when a model is assigned.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;
import com.fenlalin.coinsinger.viewmodel.UserPageViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alram;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ConstraintLayout cashWrapper;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final ConstraintLayout coinWrapper;

  @NonNull
  public final TextView decorationBtn;

  /**
   * A plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final ImageView diaImg;

  @NonNull
  public final ConstraintLayout diaWrapper;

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
   * Typed with the project's ScrollDisableGridLayoutManager class instead of a stock widget, so
   * callers use that class's API directly.
   */
  @NonNull
  public final ScrollDisableGridLayoutManager gridView;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final ConstraintLayout messageWrapper;

  @NonNull
  public final CircleImageView modiProfile;

  @NonNull
  public final TextView myCash;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final TextView myDia;

  @NonNull
  public final TextView newAlram;

  @NonNull
  public final TextView newMessages;

  @NonNull
  public final TextView postingCnt;

  @NonNull
  public final TextView postingTitle;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final SmartImageView profileStrokeImg;

  /**
   * The SwipeRefreshLayout exposed for the page's pull-to-refresh gesture.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView removeAdText;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userInfoTv;

  /**
   * Holds the model set through setVm; getVm reads it back, and it stays null until a subclass
   * assigns it.
   */
  @Bindable
  protected UserPageViewModel mVm;

  /**
   * The view parameters follow the fields' ASCII order, where uppercase sorts before lowercase
   * (followCnt, followTitle, followerCnt, followerTitle). A subclass must pass them in exactly
   * this order, because adjacent parameters of the same type, such as the runs of TextViews, would
   * swap silently without a compile error. Each one is stored unchecked into a final field.
   */
  protected FragmentUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alram, ImageView cashImg, ConstraintLayout cashWrapper, ImageView coinImg,
      ConstraintLayout coinWrapper, TextView decorationBtn, View devideLine, ImageView diaImg,
      ConstraintLayout diaWrapper, TextView emptyView, TextView followCnt, TextView followTitle,
      TextView followerCnt, TextView followerTitle, TextView followingBtn,
      ScrollDisableGridLayoutManager gridView, TextView messageBtn,
      ConstraintLayout messageWrapper, CircleImageView modiProfile, TextView myCash,
      TextView myCoin, TextView myDia, TextView newAlram, TextView newMessages,
      TextView postingCnt, TextView postingTitle, CircleImageView profileImg,
      SmartImageView profileStrokeImg, SwipeRefreshLayout refreshLayout, TextView removeAdText,
      ImageView setting, TextView title, TextView userInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alram = alram;
    this.cashImg = cashImg;
    this.cashWrapper = cashWrapper;
    this.coinImg = coinImg;
    this.coinWrapper = coinWrapper;
    this.decorationBtn = decorationBtn;
    this.devideLine = devideLine;
    this.diaImg = diaImg;
    this.diaWrapper = diaWrapper;
    this.emptyView = emptyView;
    this.followCnt = followCnt;
    this.followTitle = followTitle;
    this.followerCnt = followerCnt;
    this.followerTitle = followerTitle;
    this.followingBtn = followingBtn;
    this.gridView = gridView;
    this.messageBtn = messageBtn;
    this.messageWrapper = messageWrapper;
    this.modiProfile = modiProfile;
    this.myCash = myCash;
    this.myCoin = myCoin;
    this.myDia = myDia;
    this.newAlram = newAlram;
    this.newMessages = newMessages;
    this.postingCnt = postingCnt;
    this.postingTitle = postingTitle;
    this.profileImg = profileImg;
    this.profileStrokeImg = profileStrokeImg;
    this.refreshLayout = refreshLayout;
    this.removeAdText = removeAdText;
    this.setting = setting;
    this.title = title;
    this.userInfoTv = userInfoTv;
  }

  /**
   * Abstract so the concrete subclass controls how the new model is stored and applied; null is
   * allowed.
   */
  public abstract void setVm(@Nullable UserPageViewModel vm);

  @Nullable
  public UserPageViewModel getVm() {
    // Returns only the stored field and triggers no rebinding.
    return mVm;
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so this call behaves the same as the deprecated four-argument
    // form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_user_page into parent and attaches it only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentUserPageBinding>inflateInternal(inflater, R.layout.fragment_user_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentUserPageBinding>inflateInternal(inflater, R.layout.fragment_user_page, null, false, component);
  }

  public static FragmentUserPageBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for the user page layout id.
    return (FragmentUserPageBinding)bind(component, view, R.layout.fragment_user_page);
  }
}
