/*
 * Declares the data-binding surface of the activity_alram layout: typed references to its views,
 * the included toolbar's binding and a bindable TabViewModel. Static factories inflate or bind the
 * layout and return the concrete subclass, which implements setVm. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those overloads resolve the layout through inflateInternal or the base bind method.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

public abstract class ActivityAlramBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView oldRecyclerview;

  @NonNull
  public final TextView oldTitle;

  @NonNull
  public final ConstraintLayout oldWrapper;

  @NonNull
  public final RecyclerView recentRecyclerview;

  @NonNull
  public final TextView recentSubTitle;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final ConstraintLayout recentWrapper;

  /**
   * Holds whatever setVm last stored; getVm returns null until a view model is set.
   */
  @Bindable
  protected TabViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1,
   * for the toolbar binding.
   */
  protected ActivityAlramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView emptyText,
      RecyclerView oldRecyclerview, TextView oldTitle, ConstraintLayout oldWrapper,
      RecyclerView recentRecyclerview, TextView recentSubTitle, TextView recentTitle,
      ConstraintLayout recentWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyText = emptyText;
    this.oldRecyclerview = oldRecyclerview;
    this.oldTitle = oldTitle;
    this.oldWrapper = oldWrapper;
    this.recentRecyclerview = recentRecyclerview;
    this.recentSubTitle = recentSubTitle;
    this.recentTitle = recentTitle;
    this.recentWrapper = recentWrapper;
  }

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TabViewModel vm);

  /**
   * Here root must be non-null; the overload without a root inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityAlramBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlramBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlramBinding>inflateInternal(inflater, R.layout.activity_alram, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlramBinding>inflateInternal(inflater, R.layout.activity_alram, null, false, component);
  }

  /**
   * The view must be the root of an activity_alram layout, because binding is resolved with that
   * layout's id.
   */
  public static ActivityAlramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlramBinding)bind(component, view, R.layout.activity_alram);
  }
}
