/*
 * Typed access to R.layout.fragment_donation_list with two views: a RecyclerView named list and a
 * TextView named emptyView. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with this layout
 * id. The concrete subclass supplies both views through the protected constructor.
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

/**
 * Binding for R.layout.fragment_donation_list.
 */
public abstract class FragmentDonationListBinding extends ViewDataBinding {
  /**
   * Non-null text view from the layout's empty_view id; this class itself never changes its
   * visibility.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Non-null RecyclerView from the layout's list id.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Parameters run emptyView then list, the reverse of their id slots in the subclass, where list
   * is slot 1.
   */
  protected FragmentDonationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.list = list;
  }

  @NonNull
  public static FragmentDonationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout params.
    return ViewDataBinding.<FragmentDonationListBinding>inflateInternal(inflater, R.layout.fragment_donation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the root itself.
    return ViewDataBinding.<FragmentDonationListBinding>inflateInternal(inflater, R.layout.fragment_donation_list, null, false, component);
  }

  public static FragmentDonationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for views inflated from fragment_donation_list.
    return (FragmentDonationListBinding)bind(component, view, R.layout.fragment_donation_list);
  }
}
