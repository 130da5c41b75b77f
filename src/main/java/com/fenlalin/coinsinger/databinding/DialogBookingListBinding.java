/*
 * Holds typed references to the eleven views of the dialog_booking_list layout. Besides a board
 * container, a title and an exit ImageView, it holds a RecyclerView for the list, a driving-mode
 * group (a wrapper, image, text, date, guide text and a Switch) and a start Button. Every field is
 * final and set once by the protected constructor, which the concrete subclass calls after
 * collecting the views. Instances come from an inflate overload, which creates the layout, or from
 * bind, which attaches to a view that has already been inflated. Short overloads add
 * DataBindingUtil's default component and forward to the deprecated Object versions.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class DialogBookingListBinding extends ViewDataBinding {
  /**
   * Container ConstraintLayout inside the dialog; it is not the layout's root.
   */
  @NonNull
  public final ConstraintLayout boardLayout;

  /**
   * The list view; callers must supply its adapter and layout manager, as this class sets neither.
   */
  @NonNull
  public final RecyclerView bookingRecyclerview;

  /**
   * Image inside the driving-mode group.
   */
  @NonNull
  public final ImageView drivingImg;

  /**
   * Date text in the driving-mode area, filled in by the caller.
   */
  @NonNull
  public final TextView drivingModeDate;

  /**
   * Explanatory text for the driving mode, held separately from drivingText.
   */
  @NonNull
  public final TextView drivingModeGuideText;

  /**
   * ConstraintLayout grouping the driving-mode views.
   */
  @NonNull
  public final ConstraintLayout drivingModeWrapper;

  /**
   * A platform Switch; callers read or listen to its checked state directly.
   */
  @NonNull
  public final Switch drivingSwitch;

  /**
   * Label text for the driving mode.
   */
  @NonNull
  public final TextView drivingText;

  /**
   * Unlike the banner dialogs, the exit control in this layout is an ImageView.
   */
  @NonNull
  public final ImageView exitBtn;

  /**
   * Button for starting a song.
   */
  @NonNull
  public final Button startSongBtn;

  /**
   * Heading TextView for the dialog.
   */
  @NonNull
  public final TextView title;

  protected DialogBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardLayout, RecyclerView bookingRecyclerview, ImageView drivingImg,
      TextView drivingModeDate, TextView drivingModeGuideText, ConstraintLayout drivingModeWrapper,
      Switch drivingSwitch, TextView drivingText, ImageView exitBtn, Button startSongBtn,
      TextView title) {
    // The base class is set up first, then the eleven views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.bookingRecyclerview = bookingRecyclerview;
    this.drivingImg = drivingImg;
    this.drivingModeDate = drivingModeDate;
    this.drivingModeGuideText = drivingModeGuideText;
    this.drivingModeWrapper = drivingModeWrapper;
    this.drivingSwitch = drivingSwitch;
    this.drivingText = drivingText;
    this.exitBtn = exitBtn;
    this.startSongBtn = startSongBtn;
    this.title = title;
  }

  @NonNull
  public static DialogBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_booking_list; root supplies layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<DialogBookingListBinding>inflateInternal(inflater, R.layout.dialog_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Path for content that has no parent yet, such as the body of a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view tree detached.
    return ViewDataBinding.<DialogBookingListBinding>inflateInternal(inflater, R.layout.dialog_booking_list, null, false, component);
  }

  public static DialogBookingListBinding bind(@NonNull View view) {
    // Attaches to an inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_booking_list.
    return (DialogBookingListBinding)bind(component, view, R.layout.dialog_booking_list);
  }
}
