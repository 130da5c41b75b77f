/*
 * Gives typed access to the my-page screen's two top-level pieces: the included toolbar's binding
 * and a FrameLayout container. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mypage. The overloads without a
 * component delegate to the ones that take one, passing DataBindingUtil's default.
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

/**
 * Binding for R.layout.activity_mypage: the toolbar and the frame that holds MyPageFragment.
 */
public abstract class ActivityMypageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  /**
   * A plain container; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Subclasses pass the toolbar binding and the frame after locating them in the inflated tree;
   * both fields are final.
   */
  protected ActivityMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityMypageBinding>inflateInternal(inflater, R.layout.activity_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityMypageBinding>inflateInternal(inflater, R.layout.activity_mypage, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityMypageBinding)bind(component, view, R.layout.activity_mypage);
  }
}
