/*
 * Holds the single view of R.layout.view_in_sevice and a bindable BackgroundSingViewModel
 * variable. It also provides the inflate and bind entry points for that layout. Callers create the
 * binding through inflate or bind, then hand it a view model through setSingVm, which a subclass
 * implements. getSingVm reads back whatever value the subclass stored in mSingVm. The
 * non-deprecated overloads use DataBindingUtil.getDefaultComponent().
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.BackgroundPitchPlayerView;
import com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel;

/** Binding for R.layout.view_in_sevice. */
public abstract class ViewInSeviceBinding extends ViewDataBinding {
  /**
   * The layout's BackgroundPitchPlayerView, passed in by the subclass and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final BackgroundPitchPlayerView singPitchPlayerView;

  /**
   * Written by the subclass's setSingVm. It stays null until a view model is set.
   */
  @Bindable
  protected BackgroundSingViewModel mSingVm;

  /**
   * The singPitchPlayerView argument is stored unchanged, and _localFieldCount goes to the parent
   * class.
   */
  protected ViewInSeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundPitchPlayerView singPitchPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singPitchPlayerView = singPitchPlayerView;
  }

  /**
   * Each subclass decides how the new view model is stored and when the views refresh. A null
   * argument is allowed.
   */
  public abstract void setSingVm(@Nullable BackgroundSingViewModel singVm);

  @Nullable
  public BackgroundSingViewModel getSingVm() {
    return mSingVm;
  }

  @NonNull
  public static ViewInSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_in_sevice and returns the binding typed as this
    // class.
    return ViewDataBinding.<ViewInSeviceBinding>inflateInternal(inflater, R.layout.view_in_sevice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInSeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false. The XML layout params of the layout root are not resolved against any
    // parent.
    return ViewDataBinding.<ViewInSeviceBinding>inflateInternal(inflater, R.layout.view_in_sevice, null, false, component);
  }

  public static ViewInSeviceBinding bind(@NonNull View view) {
    // view is expected to be the root of R.layout.view_in_sevice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInSeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind result is cast down to this type.
    return (ViewInSeviceBinding)bind(component, view, R.layout.view_in_sevice);
  }
}
