/*
 * Gives typed access to the fragment_myrecord layout and holds a TabViewModel in mVm. The concrete
 * subclass reads that view model to wire the tab strip to the pager. Five views are exposed as
 * final fields set once in the constructor. The inflate and bind overloads resolve through
 * ViewDataBinding with this layout id, and the shorter overloads pass DataBindingUtil's default
 * component. Callers set the view model through setVm after inflating, and until then the pager
 * receives no adapter.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

public abstract class FragmentMyrecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainSearchButton;

  @NonNull
  public final ConstraintLayout searchWrapper;

  /**
   * A TabLayout whose listener the subclass attaches from the view model.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass sets this pager's adapter and adds its page change listener from the view model.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TabViewModel mVm;

  protected FragmentMyrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainSearchButton, ConstraintLayout searchWrapper, TabLayout tabLayout,
      TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainSearchButton = actionBarMainSearchButton;
    this.searchWrapper = searchWrapper;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the view model, mark it dirty, and schedule a rebind so the tabs and
   * pager are rewired.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentMyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource and the binding class that inflateInternal returns.
    return ViewDataBinding.<FragmentMyrecordBinding>inflateInternal(inflater, R.layout.fragment_myrecord, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view still has to be added to a
    // container.
    return ViewDataBinding.<FragmentMyrecordBinding>inflateInternal(inflater, R.layout.fragment_myrecord, null, false, component);
  }

  public static FragmentMyrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentMyrecordBinding)bind(component, view, R.layout.fragment_myrecord);
  }
}
