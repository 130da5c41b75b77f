/*
 * Declares the donation list screen's binding: five public view fields and a TabViewModel slot
 * whose handling is left to the concrete subclass. Every inflate overload loads
 * R.layout.activity_donation_list through inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

public abstract class ActivityDonationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TabViewModel mVm;

  /**
   * The views arrive already cast from the subclass's bindings array; this constructor only stores
   * them.
   */
  protected ActivityDonationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView exchangeBtn, TabLayout tabLayout, TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.exchangeBtn = exchangeBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete class decides whether a new model triggers a rebind.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationListBinding>inflateInternal(inflater, R.layout.activity_donation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationListBinding>inflateInternal(inflater, R.layout.activity_donation_list, null, false, component);
  }

  public static ActivityDonationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id on an existing view and casts it to this type.
    return (ActivityDonationListBinding)bind(component, view, R.layout.activity_donation_list);
  }
}
