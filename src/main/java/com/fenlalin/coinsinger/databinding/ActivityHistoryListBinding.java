/*
 * Holds typed references to the views of the activity_history_list layout: the binding of an
 * included top action bar and a frame layout that serves as a container. No bindable variables are
 * declared. Every static inflate and bind factory passes the same layout resource to the
 * data-binding library. The variants without a component argument use the default component from
 * DataBindingUtil.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. The toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The concrete binding sets the local field count to 1 so that the action bar can be observed.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view tree. The layout id decides which binding type the library
    // builds.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
