/*
 * Declares the family detail screen's binding: twenty public view fields plus a TabViewModel slot
 * that the concrete class handles. The static inflate overloads load
 * R.layout.activity_family_detail through inflateInternal, and the bind overloads wrap a view that
 * already exists. When no component is given, they use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ExpandableHeightGridView;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityFamilyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView addNotice;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ExpandableHeightGridView familyLiveroomList;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyNoticeTitle;

  @NonNull
  public final ExpandableHeightGridView familyPostingList;

  @NonNull
  public final TextView familyUserListCntTitle;

  @NonNull
  public final TextView familyUserListTitle;

  @NonNull
  public final RecyclerView familyUserRecyclerview;

  @NonNull
  public final CircleIndicator imageBannerIndicator;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView noticeEmptyTitle;

  /**
   * Typed as LinearLayout, unlike the TabLayout fields of the same name in the other tab screens,
   * so TabLayout listeners cannot be attached to it.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabLiveroom;

  @NonNull
  public final TextView tabPosting;

  @NonNull
  public final ConstraintLayout topActionBarView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TabViewModel mVm;

  /**
   * Parameters come in alphabetical field order, not in the slot order the subclass finds the
   * views in. The subclass's casts must match this order exactly.
   */
  protected ActivityFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainBackButton, TextView actionBarTitle, TextView addNotice,
      TextView emptyText, ExpandableHeightGridView familyLiveroomList, TextView familyName,
      TextView familyNoticeTitle, ExpandableHeightGridView familyPostingList,
      TextView familyUserListCntTitle, TextView familyUserListTitle,
      RecyclerView familyUserRecyclerview, CircleIndicator imageBannerIndicator,
      ImageView leftArrow, TextView moreBtn, TextView noticeEmptyTitle, LinearLayout tabLayout,
      TextView tabLiveroom, TextView tabPosting, ConstraintLayout topActionBarView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.addNotice = addNotice;
    this.emptyText = emptyText;
    this.familyLiveroomList = familyLiveroomList;
    this.familyName = familyName;
    this.familyNoticeTitle = familyNoticeTitle;
    this.familyPostingList = familyPostingList;
    this.familyUserListCntTitle = familyUserListCntTitle;
    this.familyUserListTitle = familyUserListTitle;
    this.familyUserRecyclerview = familyUserRecyclerview;
    this.imageBannerIndicator = imageBannerIndicator;
    this.leftArrow = leftArrow;
    this.moreBtn = moreBtn;
    this.noticeEmptyTitle = noticeEmptyTitle;
    this.tabLayout = tabLayout;
    this.tabLiveroom = tabLiveroom;
    this.tabPosting = tabPosting;
    this.topActionBarView = topActionBarView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the concrete class decides what storing the model triggers.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding cast to this type.
    return ViewDataBinding.<ActivityFamilyDetailBinding>inflateInternal(inflater, R.layout.activity_family_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetailBinding>inflateInternal(inflater, R.layout.activity_family_detail, null, false, component);
  }

  public static ActivityFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it.
    return (ActivityFamilyDetailBinding)bind(component, view, R.layout.activity_family_detail);
  }
}
