/*
 * Gives typed access to the three text views of the booking-cancel dialog layout, and wraps the
 * library's inflate and bind calls for that layout. Each overload without a component argument
 * reads the default component and forwards to its deprecated twin. That twin passes
 * R.layout.dialog_liveroom_booking_cancel to the library, which returns a binding whose fields
 * hold the layout's views.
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

import com.fenlalin.coinsinger.R;

public abstract class DialogLiveroomBookingCancelBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView okBtn;

  /**
   * The super call must come first, as Java requires. The fields are final, so each view is fixed
   * here for the binding's whole life.
   */
  protected DialogLiveroomBookingCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView cancelTitle, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelTitle = cancelTitle;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogLiveroomBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component from DataBindingUtil at call time; it may be null, and that is
    // passed on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call relies on the layout id matching this binding type.
    return ViewDataBinding.<DialogLiveroomBookingCancelBinding>inflateInternal(inflater, R.layout.dialog_liveroom_booking_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomBookingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the dialog's root are
    // not applied. Use the three-argument form when a parent is known.
    return ViewDataBinding.<DialogLiveroomBookingCancelBinding>inflateInternal(inflater, R.layout.dialog_liveroom_booking_cancel, null, false, component);
  }

  public static DialogLiveroomBookingCancelBinding bind(@NonNull View view) {
    // Maps an existing view instead of inflating a new one. Unlike the inflate methods, it is not
    // marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomBookingCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast down to this type, so the view must come from the
    // booking-cancel layout.
    return (DialogLiveroomBookingCancelBinding)bind(component, view, R.layout.dialog_liveroom_booking_cancel);
  }
}
