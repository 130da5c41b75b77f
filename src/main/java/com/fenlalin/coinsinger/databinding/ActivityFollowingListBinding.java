/*
 * Holds typed references to the views of the activity_following_list layout (a back button, a tab
 * strip, a title and a view pager) and one bindable TabViewModel. Callers get an instance from one
 * of the static inflate or bind factories. Each factory passes the same layout resource to the
 * data-binding library, with either the caller's component or the default one. Setting the view
 * model is left abstract, so the concrete binding can mark itself dirty and schedule a rebind when
 * the model changes.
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

public abstract class ActivityFollowingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by setVm in the concrete binding. getVm hands it back unchanged, so it is null
   * until a model is assigned.
   */
  @Bindable
  protected TabViewModel mVm;

  /**
   * The local field count tells the base class how many observed objects the subclass tracks. The
   * four view references are final and are fixed here for the life of the binding.
   */
  protected ActivityFollowingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TabLayout tabLayout, TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is only
    // consulted for layout parameters and may be null.
    return ViewDataBinding.<ActivityFollowingListBinding>inflateInternal(inflater, R.layout.activity_following_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityFollowingListBinding>inflateInternal(inflater, R.layout.activity_following_list, null, false, component);
  }

  public static ActivityFollowingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that is already inflated. The layout id selects which binding the
    // library builds for it, and the result is cast to this type.
    return (ActivityFollowingListBinding)bind(component, view, R.layout.activity_following_list);
  }
}
