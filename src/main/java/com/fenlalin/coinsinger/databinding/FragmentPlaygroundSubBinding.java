/*
 * Declares the binding for the tabbed playground layout: a TabLayout and a ViewPager captured at
 * construction, plus a TabViewModel variable kept in mVm. The concrete subclass implements setVm
 * and applies the view model's pager adapter and tab/page listeners to the two views during its
 * binding pass. The static factories inflate fragment_playground_sub or wrap a view already
 * inflated from it.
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

/**
 * Binding for R.layout.fragment_playground_sub: tabs and pager bound to a TabViewModel.
 */
public abstract class FragmentPlaygroundSubBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected TabViewModel mVm;

  protected FragmentPlaygroundSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model and schedule a binding pass, which applies the model's adapter
   * and listeners to the views.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true; otherwise root
   * only shapes the layout parameters.
   */
  @NonNull
  public static FragmentPlaygroundSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaygroundSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundSubBinding>inflateInternal(inflater, R.layout.fragment_playground_sub, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns the root view unattached.
   */
  @NonNull
  public static FragmentPlaygroundSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaygroundSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundSubBinding>inflateInternal(inflater, R.layout.fragment_playground_sub, null, false, component);
  }

  /**
   * The view must come from fragment_playground_sub, or the cast to this binding type fails.
   */
  public static FragmentPlaygroundSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaygroundSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaygroundSubBinding)bind(component, view, R.layout.fragment_playground_sub);
  }
}
