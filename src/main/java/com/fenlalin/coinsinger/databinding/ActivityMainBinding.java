/*
 * Declares the typed view fields and the vm variable for the main activity layout, and the static
 * entry points that create them. inflate and bind both go through ViewDataBinding with
 * R.layout.activity_main, which yields a concrete subclass such as ActivityMainBindingImpl whose
 * constructor fills the final fields once. setVm is left abstract so that subclass can store mVm
 * and schedule a rebind, while getVm only reads the field back.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

/**
 * Binding for R.layout.activity_main: the five-tab pager and tab bar bound to a TabViewModel, and
 * the floating booking, cash and talk views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingCnt;

  @NonNull
  public final CardView bookingCntCard;

  @NonNull
  public final CardView bookingListCard;

  @NonNull
  public final ImageView bookingWrapper;

  @NonNull
  public final TextView cashButtonTitle;

  @NonNull
  public final ConstraintLayout cashWrapper;

  @NonNull
  public final ImageView deleteCashIv;

  @NonNull
  public final ImageView deleteTalkIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout talkHelper;

  @NonNull
  public final TextView talkQuestionView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout wrapper;

  @Bindable
  protected TabViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingCnt, CardView bookingCntCard, CardView bookingListCard,
      ImageView bookingWrapper, TextView cashButtonTitle, ConstraintLayout cashWrapper,
      ImageView deleteCashIv, ImageView deleteTalkIv, TabLayout tabLayout,
      ConstraintLayout talkHelper, TextView talkQuestionView, ViewPager viewPager,
      ConstraintLayout wrapper) {
    // _localFieldCount sizes the superclass's table of observed fields; ActivityMainBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCnt = bookingCnt;
    this.bookingCntCard = bookingCntCard;
    this.bookingListCard = bookingListCard;
    this.bookingWrapper = bookingWrapper;
    this.cashButtonTitle = cashButtonTitle;
    this.cashWrapper = cashWrapper;
    this.deleteCashIv = deleteCashIv;
    this.deleteTalkIv = deleteTalkIv;
    this.tabLayout = tabLayout;
    this.talkHelper = talkHelper;
    this.talkQuestionView = talkQuestionView;
    this.viewPager = viewPager;
    this.wrapper = wrapper;
  }

  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout id; the cast relies on that
    // lookup returning an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
