/*
 * Exposes the offer-wall screen's toolbar binding, TabLayout and ViewPager, plus one bindable
 * variable: a TabViewModel held in mVm. The variable is written only through the abstract setVm,
 * which a concrete subclass implements, while getVm reads the field directly. The static factories
 * inflate or bind R.layout.activity_offerwall through ViewDataBinding.inflateInternal or bind. The
 * overloads without a component pass DataBindingUtil's default.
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
 * Binding for R.layout.activity_offerwall: toolbar, tabs and pager bound to a TabViewModel.
 */
public abstract class ActivityOfferwallBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  /**
   * The tabs and the pager are exposed as separate views, and this class does not link them to
   * each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TabViewModel mVm;

  /**
   * The view model is not a constructor argument; it starts as null and is supplied later through
   * setVm.
   */
  protected ActivityOfferwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new model triggers. Null is accepted.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  /**
   * Returns null until setVm has stored a model.
   */
  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityOfferwallBinding>inflateInternal(inflater, R.layout.activity_offerwall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityOfferwallBinding>inflateInternal(inflater, R.layout.activity_offerwall, null, false, component);
  }

  public static ActivityOfferwallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferwallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityOfferwallBinding)bind(component, view, R.layout.activity_offerwall);
  }
}
