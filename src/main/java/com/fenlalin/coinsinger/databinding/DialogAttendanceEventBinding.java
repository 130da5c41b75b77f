/*
 * Gives typed access to the 51 views with ids in the dialog_attendance_event layout. These are an
 * outer wrapper and a title, seven day rows named first through seventh, an event detail text and
 * image, an event description text and a text exit button. Fields appear in alphabetical order
 * rather than row order, and the constructor takes them in that same order. As a result, the day
 * groups interleave as fifth, first, fourth, second, seventh, sixth and third. Instances come from
 * the inflate overloads or from bind, all of which delegate to ViewDataBinding to create the
 * concrete subclass.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogAttendanceEventBinding extends ViewDataBinding {
  /**
   * The three event fields stand apart from the day rows: two TextViews and one ImageView.
   */
  @NonNull
  public final TextView eventDescriptionTv;

  @NonNull
  public final ImageView eventDetailIv;

  @NonNull
  public final TextView eventDetailTv;

  @NonNull
  public final TextView exitBtn;

  /**
   * The first six day rows all share one six-view shape: a ConstraintLayout row wrapper, a title
   * TextView, a LinearLayout right wrapper, a check ImageView, a check TextView and a receive
   * TextView. The fifth row's group starts here.
   */
  @NonNull
  public final ImageView fifthDayCheckIv;

  @NonNull
  public final TextView fifthDayCheckTv;

  @NonNull
  public final TextView fifthDayReceive;

  @NonNull
  public final LinearLayout fifthDayRightWrapper;

  @NonNull
  public final TextView fifthDayTitle;

  @NonNull
  public final ConstraintLayout fifthDayWrapper;

  /**
   * First day row, with the same six-view shape as the fifth.
   */
  @NonNull
  public final ImageView firstDayCheckIv;

  @NonNull
  public final TextView firstDayCheckTv;

  @NonNull
  public final TextView firstDayReceive;

  @NonNull
  public final LinearLayout firstDayRightWrapper;

  @NonNull
  public final TextView firstDayTitle;

  @NonNull
  public final ConstraintLayout firstDayWrapper;

  /**
   * Fourth day row, with the same six-view shape.
   */
  @NonNull
  public final ImageView fourthDayCheckIv;

  @NonNull
  public final TextView fourthDayCheckTv;

  @NonNull
  public final TextView fourthDayReceive;

  @NonNull
  public final LinearLayout fourthDayRightWrapper;

  @NonNull
  public final TextView fourthDayTitle;

  @NonNull
  public final ConstraintLayout fourthDayWrapper;

  /**
   * Second day row, with the same six-view shape.
   */
  @NonNull
  public final ImageView secondDayCheckIv;

  @NonNull
  public final TextView secondDayCheckTv;

  @NonNull
  public final TextView secondDayReceive;

  @NonNull
  public final LinearLayout secondDayRightWrapper;

  @NonNull
  public final TextView secondDayTitle;

  @NonNull
  public final ConstraintLayout secondDayWrapper;

  /**
   * The seventh row has nine views rather than six. It adds mic and earphone ImageViews and a
   * LinearLayout sub wrapper, and its right wrapper is a ConstraintLayout. Code that handles all
   * seven right wrappers alike must therefore use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final ImageView seventhDayCheckIv;

  @NonNull
  public final TextView seventhDayCheckTv;

  @NonNull
  public final ImageView seventhDayEarphoneIv;

  @NonNull
  public final ImageView seventhDayMicIv;

  @NonNull
  public final TextView seventhDayReceive;

  @NonNull
  public final LinearLayout seventhDayRightSubWrapper;

  /**
   * A ConstraintLayout, unlike the LinearLayout right wrappers of the other six rows.
   */
  @NonNull
  public final ConstraintLayout seventhDayRightWrapper;

  @NonNull
  public final TextView seventhDayTitle;

  @NonNull
  public final ConstraintLayout seventhDayWrapper;

  /**
   * Sixth day row, with the same six-view shape.
   */
  @NonNull
  public final ImageView sixthDayCheckIv;

  @NonNull
  public final TextView sixthDayCheckTv;

  @NonNull
  public final TextView sixthDayReceive;

  @NonNull
  public final LinearLayout sixthDayRightWrapper;

  @NonNull
  public final TextView sixthDayTitle;

  @NonNull
  public final ConstraintLayout sixthDayWrapper;

  /**
   * Third day row, with the same six-view shape.
   */
  @NonNull
  public final ImageView thirdDayCheckIv;

  @NonNull
  public final TextView thirdDayCheckTv;

  @NonNull
  public final TextView thirdDayReceive;

  @NonNull
  public final LinearLayout thirdDayRightWrapper;

  @NonNull
  public final TextView thirdDayTitle;

  @NonNull
  public final ConstraintLayout thirdDayWrapper;

  /**
   * The dialog's heading text, separate from the seven per-day titles.
   */
  @NonNull
  public final TextView title;

  /**
   * The outer ConstraintLayout with id wrapper. The root view itself has no field here and is
   * reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * All 51 views arrive already resolved and cast by the subclass. The parameter list follows the
   * alphabetical field order, so adding a view id shifts the position of every later argument.
   */
  protected DialogAttendanceEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDescriptionTv, ImageView eventDetailIv,
      TextView eventDetailTv, TextView exitBtn, ImageView fifthDayCheckIv, TextView fifthDayCheckTv,
      TextView fifthDayReceive, LinearLayout fifthDayRightWrapper, TextView fifthDayTitle,
      ConstraintLayout fifthDayWrapper, ImageView firstDayCheckIv, TextView firstDayCheckTv,
      TextView firstDayReceive, LinearLayout firstDayRightWrapper, TextView firstDayTitle,
      ConstraintLayout firstDayWrapper, ImageView fourthDayCheckIv, TextView fourthDayCheckTv,
      TextView fourthDayReceive, LinearLayout fourthDayRightWrapper, TextView fourthDayTitle,
      ConstraintLayout fourthDayWrapper, ImageView secondDayCheckIv, TextView secondDayCheckTv,
      TextView secondDayReceive, LinearLayout secondDayRightWrapper, TextView secondDayTitle,
      ConstraintLayout secondDayWrapper, ImageView seventhDayCheckIv, TextView seventhDayCheckTv,
      ImageView seventhDayEarphoneIv, ImageView seventhDayMicIv, TextView seventhDayReceive,
      LinearLayout seventhDayRightSubWrapper, ConstraintLayout seventhDayRightWrapper,
      TextView seventhDayTitle, ConstraintLayout seventhDayWrapper, ImageView sixthDayCheckIv,
      TextView sixthDayCheckTv, TextView sixthDayReceive, LinearLayout sixthDayRightWrapper,
      TextView sixthDayTitle, ConstraintLayout sixthDayWrapper, ImageView thirdDayCheckIv,
      TextView thirdDayCheckTv, TextView thirdDayReceive, LinearLayout thirdDayRightWrapper,
      TextView thirdDayTitle, ConstraintLayout thirdDayWrapper, TextView title,
      ConstraintLayout wrapper) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDescriptionTv = eventDescriptionTv;
    this.eventDetailIv = eventDetailIv;
    this.eventDetailTv = eventDetailTv;
    this.exitBtn = exitBtn;
    this.fifthDayCheckIv = fifthDayCheckIv;
    this.fifthDayCheckTv = fifthDayCheckTv;
    this.fifthDayReceive = fifthDayReceive;
    this.fifthDayRightWrapper = fifthDayRightWrapper;
    this.fifthDayTitle = fifthDayTitle;
    this.fifthDayWrapper = fifthDayWrapper;
    this.firstDayCheckIv = firstDayCheckIv;
    this.firstDayCheckTv = firstDayCheckTv;
    this.firstDayReceive = firstDayReceive;
    this.firstDayRightWrapper = firstDayRightWrapper;
    this.firstDayTitle = firstDayTitle;
    this.firstDayWrapper = firstDayWrapper;
    this.fourthDayCheckIv = fourthDayCheckIv;
    this.fourthDayCheckTv = fourthDayCheckTv;
    this.fourthDayReceive = fourthDayReceive;
    this.fourthDayRightWrapper = fourthDayRightWrapper;
    this.fourthDayTitle = fourthDayTitle;
    this.fourthDayWrapper = fourthDayWrapper;
    this.secondDayCheckIv = secondDayCheckIv;
    this.secondDayCheckTv = secondDayCheckTv;
    this.secondDayReceive = secondDayReceive;
    this.secondDayRightWrapper = secondDayRightWrapper;
    this.secondDayTitle = secondDayTitle;
    this.secondDayWrapper = secondDayWrapper;
    this.seventhDayCheckIv = seventhDayCheckIv;
    this.seventhDayCheckTv = seventhDayCheckTv;
    this.seventhDayEarphoneIv = seventhDayEarphoneIv;
    this.seventhDayMicIv = seventhDayMicIv;
    this.seventhDayReceive = seventhDayReceive;
    this.seventhDayRightSubWrapper = seventhDayRightSubWrapper;
    this.seventhDayRightWrapper = seventhDayRightWrapper;
    this.seventhDayTitle = seventhDayTitle;
    this.seventhDayWrapper = seventhDayWrapper;
    this.sixthDayCheckIv = sixthDayCheckIv;
    this.sixthDayCheckTv = sixthDayCheckTv;
    this.sixthDayReceive = sixthDayReceive;
    this.sixthDayRightWrapper = sixthDayRightWrapper;
    this.sixthDayTitle = sixthDayTitle;
    this.sixthDayWrapper = sixthDayWrapper;
    this.thirdDayCheckIv = thirdDayCheckIv;
    this.thirdDayCheckTv = thirdDayCheckTv;
    this.thirdDayReceive = thirdDayReceive;
    this.thirdDayRightWrapper = thirdDayRightWrapper;
    this.thirdDayTitle = thirdDayTitle;
    this.thirdDayWrapper = thirdDayWrapper;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static DialogAttendanceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root may be
    // null and only informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by R.layout.dialog_attendance_event and lets ViewDataBinding build and
    // return the typed binding.
    return ViewDataBinding.<DialogAttendanceEventBinding>inflateInternal(inflater, R.layout.dialog_attendance_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttendanceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<DialogAttendanceEventBinding>inflateInternal(inflater, R.layout.dialog_attendance_event, null, false, component);
  }

  public static DialogAttendanceEventBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendanceEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of this layout; the general binding found for it is cast to this
    // type.
    return (DialogAttendanceEventBinding)bind(component, view, R.layout.dialog_attendance_event);
  }
}
