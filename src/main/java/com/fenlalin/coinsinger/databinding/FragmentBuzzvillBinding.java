/*
 * Gives typed ways to inflate R.layout.fragment_buzzvill or to bind a view already inflated from
 * it; the class declares no view fields. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls inflateInternal or
 * bind with this layout id and returns the result as this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_buzzvill, which holds the feed fragment.
 */
public abstract class FragmentBuzzvillBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this, passing the root and the count of locally observed fields
   * straight to ViewDataBinding.
   */
  protected FragmentBuzzvillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBuzzvillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzvillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params, and attachToRoot true also adds the root to
    // it.
    return ViewDataBinding.<FragmentBuzzvillBinding>inflateInternal(inflater, R.layout.fragment_buzzvill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuzzvillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzvillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, so the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentBuzzvillBinding>inflateInternal(inflater, R.layout.fragment_buzzvill, null, false, component);
  }

  public static FragmentBuzzvillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuzzvillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_buzzvill.
    return (FragmentBuzzvillBinding)bind(component, view, R.layout.fragment_buzzvill);
  }
}
