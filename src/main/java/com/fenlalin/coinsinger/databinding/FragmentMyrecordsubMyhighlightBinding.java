/*
 * Gives typed access to the fragment_myrecordsub_myhighlight layout, exposing a TextView named
 * emptyView and a RecyclerView named highlights. The protected constructor stores both views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * shorter ones pass DataBindingUtil's default component. bind wraps a view already inflated from
 * this layout, and the class declares no view model, so the list content comes entirely from the
 * owner.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class FragmentMyrecordsubMyhighlightBinding extends ViewDataBinding {
  /**
   * A TextView from the layout; this class never changes its visibility, so the owner decides when
   * it shows.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the owner must supply
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView highlights;

  protected FragmentMyrecordsubMyhighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView highlights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.highlights = highlights;
  }

  @NonNull
  public static FragmentMyrecordsubMyhighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubMyhighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the resource that is inflated and the binding class that is
    // returned.
    return ViewDataBinding.<FragmentMyrecordsubMyhighlightBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_myhighlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyrecordsubMyhighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubMyhighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMyrecordsubMyhighlightBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_myhighlight, null, false, component);
  }

  public static FragmentMyrecordsubMyhighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyrecordsubMyhighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentMyrecordsubMyhighlightBinding)bind(component, view, R.layout.fragment_myrecordsub_myhighlight);
  }
}
