/*
 * Typed access to R.layout.fragment_decoration_tab, whose single exposed view is a RecyclerView.
 * The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins, which call inflateInternal
 * or bind with this layout id. The concrete subclass then fills recyclerView through the protected
 * constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_decoration_tab.
 */
public abstract class FragmentDecorationTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can attach an adapter or layout
   * manager straight away.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is the view the subclass found for the layout's recycler_view id.
   */
  protected FragmentDecorationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDecorationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the root
    // is also added to it.
    return ViewDataBinding.<FragmentDecorationTabBinding>inflateInternal(inflater, R.layout.fragment_decoration_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentDecorationTabBinding>inflateInternal(inflater, R.layout.fragment_decoration_tab, null, false, component);
  }

  public static FragmentDecorationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_decoration_tab; the cast assumes that layout.
    return (FragmentDecorationTabBinding)bind(component, view, R.layout.fragment_decoration_tab);
  }
}
