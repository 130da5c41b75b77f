/*
 * Declares the binding for the view_searchhistory_list_item layout: the row's title text, its
 * delete icon and a SearchHistoryListItemViewModel variable. Subclasses implement setVm, and getVm
 * returns whatever mVm holds. The static inflate and bind overloads create or wrap the row's
 * views, passing the default component when none is given.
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel;

/** Binding for R.layout.view_searchhistory_list_item. */
public abstract class ViewSearchhistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final ImageView deleteBooking;

  @Bindable
  protected SearchHistoryListItemViewModel mVm;

  protected ViewSearchhistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingTitle, ImageView deleteBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingTitle = bookingTitle;
    this.deleteBooking = deleteBooking;
  }

  /**
   * Null is accepted; with no model the subclass ignores clicks on the row and on the icon.
   */
  public abstract void setVm(@Nullable SearchHistoryListItemViewModel vm);

  @Nullable
  public SearchHistoryListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSearchhistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchhistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_searchhistory_list_item and returns the binding for its root.
    // With attachToRoot false, the caller decides when the view is added to root.
    return ViewDataBinding.<ViewSearchhistoryListItemBinding>inflateInternal(inflater, R.layout.view_searchhistory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchhistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchhistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchhistoryListItemBinding>inflateInternal(inflater, R.layout.view_searchhistory_list_item, null, false, component);
  }

  public static ViewSearchhistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchhistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchhistoryListItemBinding)bind(component, view, R.layout.view_searchhistory_list_item);
  }
}
