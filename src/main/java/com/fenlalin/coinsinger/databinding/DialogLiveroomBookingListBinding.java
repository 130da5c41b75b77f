/*
 * Holds the views of the booking-list dialog layout: a title bar with its wrapper and exit button,
 * a RecyclerView of people, and a booking button. Callers either inflate the layout or bind an
 * already-inflated view. Both routes end in one library call that takes
 * R.layout.dialog_liveroom_booking_list. The public, undeprecated overloads add only the default
 * component before forwarding, so any change to how the layout is loaded belongs in the two
 * deprecated inflate methods and the deprecated bind.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class DialogLiveroomBookingListBinding extends ViewDataBinding {

  @NonNull
  public final TextView bookingBtn;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * Parameters arrive in the order the subclass passes them, so renaming or reordering them here
   * means changing every caller's argument list to match.
   */
  protected DialogLiveroomBookingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingBtn, ImageView exitBtn,
      RecyclerView peopleRecyclerview, TextView title, ConstraintLayout titleWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingBtn = bookingBtn;
    this.exitBtn = exitBtn;
    // The RecyclerView is exposed without an adapter or layout manager; whoever shows the dialog
    // must set both before items can appear.
    this.peopleRecyclerview = peopleRecyclerview;
    this.title = title;
    this.titleWrapper = titleWrapper;
  }

  @NonNull
  public static DialogLiveroomBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the new view to root, and the returned binding's
    // root is that child, not root.
    return ViewDataBinding.<DialogLiveroomBookingListBinding>inflateInternal(inflater, R.layout.dialog_liveroom_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, so the default component is looked up only once.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout_ attributes from the layout file are dropped.
    return ViewDataBinding.<DialogLiveroomBookingListBinding>inflateInternal(inflater, R.layout.dialog_liveroom_booking_list, null, false, component);
  }

  public static DialogLiveroomBookingListBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a dialog that sets its own
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomBookingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must have been inflated from
    // dialog_liveroom_booking_list.
    return (DialogLiveroomBookingListBinding)bind(component, view, R.layout.dialog_liveroom_booking_list);
  }
}
