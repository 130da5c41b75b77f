/*
 * Binding for the fragment_live layout. It holds a TextView, a GridView and an ImageView from that
 * layout. Static inflate and bind methods pass the default data-binding component on to
 * ViewDataBinding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView reloadBtn;

  /**
   * Subclasses pass in the views they found when mapping the layout; the fields are final, so they
   * are set only once.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, GridView gridView, ImageView reloadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.reloadBtn = reloadBtn;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with it false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_live layout.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
