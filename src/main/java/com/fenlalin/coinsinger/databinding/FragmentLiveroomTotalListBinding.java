/*
 * Declares the total-list layout's binding type with a TabLayout, a ViewPager and a bindable
 * TabViewModel. The concrete subclass implements setVm and wires the model's adapter and listeners
 * into the two views. The static inflate overloads inflate R.layout.fragment_liveroom_total_list,
 * and bind wraps an existing view. Both paths go through ViewDataBinding, which returns the
 * concrete subclass.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

public abstract class FragmentLiveroomTotalListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read on each binding pass; only setVm in the subclass writes it, and getVm returns it as is,
   * possibly null.
   */
  @Bindable
  protected TabViewModel mVm;

  /**
   * The subclass passes tabLayout then viewPager in that order, matching the field assignments.
   */
  protected FragmentLiveroomTotalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation records the model as dirty and schedules a rebind, which a direct write to
   * mVm would not do.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveroomTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomTotalListBinding>inflateInternal(inflater, R.layout.fragment_liveroom_total_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveroomTotalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomTotalListBinding>inflateInternal(inflater, R.layout.fragment_liveroom_total_list, null, false, component);
  }

  public static FragmentLiveroomTotalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_liveroom_total_list.
   */
  @Deprecated
  public static FragmentLiveroomTotalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveroomTotalListBinding)bind(component, view, R.layout.fragment_liveroom_total_list);
  }
}
