/*
 * Declares the views of R.layout.view_booking_list_item as final fields, two ImageViews and two
 * TextViews, together with the vm property that a subclass fills through setVm. The static inflate
 * and bind overloads pass DataBindingUtil.getDefaultComponent() to their deprecated forms. Those
 * forms inflate or bind this layout id through ViewDataBinding and cast the result.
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
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;

/** Binding for R.layout.view_booking_list_item. */
public abstract class ViewBookingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookingSortUp;

  @NonNull
  public final ImageView deleteBooking;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView title;

  @Bindable
  protected BookingListItemViewModel mVm;

  protected ViewBookingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookingSortUp, ImageView deleteBooking, TextView index, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSortUp = bookingSortUp;
    this.deleteBooking = deleteBooking;
    this.index = index;
    this.title = title;
  }

  /**
   * The concrete subclass supplies the storing of vm and the marking of views for rebinding.
   */
  public abstract void setVm(@Nullable BookingListItemViewModel vm);

  @Nullable
  public BookingListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBookingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only to build layout params.
    return ViewDataBinding.<ViewBookingListItemBinding>inflateInternal(inflater, R.layout.view_booking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned view is unattached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ViewBookingListItemBinding>inflateInternal(inflater, R.layout.view_booking_list_item, null, false, component);
  }

  public static ViewBookingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBookingListItemBinding)bind(component, view, R.layout.view_booking_list_item);
  }
}
