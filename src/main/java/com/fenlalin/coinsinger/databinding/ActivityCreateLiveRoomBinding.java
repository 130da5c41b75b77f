/*
 * Declares typed, non-null handles to every addressable view of the activity_create_live_room
 * layout, plus the binding of its included toolbar, along with the static entry points that
 * produce an instance. A subclass builds the instance by passing each view to the protected
 * constructor, which stores it once in a final field. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent and forward
 * to the deprecated ones, which do the work.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityCreateLiveRoomBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included toolbar layout, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  /**
   * Fields are ordered alphabetically, not by slot: the Impl fills autoCreateAclock from slot 27
   * and autoCreateFifteen from slot 24.
   */
  @NonNull
  public final TextView autoCreateAclock;

  @NonNull
  public final TextView autoCreateFifteen;

  @NonNull
  public final TextView autoCreateFive;

  @NonNull
  public final TextView autoCreateTen;

  @NonNull
  public final ConstraintLayout autoCreateWrapper;

  /**
   * filterNo and filterAge10 to filterAge50 are plain TextViews taken from slots 38 to 43, and no
   * selection state among them is kept in this class.
   */
  @NonNull
  public final TextView filterAge10;

  @NonNull
  public final TextView filterAge20;

  @NonNull
  public final TextView filterAge30;

  @NonNull
  public final TextView filterAge40;

  @NonNull
  public final TextView filterAge50;

  @NonNull
  public final TextView filterNo;

  /**
   * firstPassword to fourthPassword are TextViews, not EditTexts, filled from slots 33, 34, 35 and
   * 36.
   */
  @NonNull
  public final TextView firstPassword;

  @NonNull
  public final TextView fourthPassword;

  @NonNull
  public final TextView liveroomAccessAgeTitle;

  @NonNull
  public final TextView liveroomAutoCreateSubTv;

  @NonNull
  public final TextView liveroomAutoCreateTv;

  @NonNull
  public final TextView liveroomCreateBtn;

  /**
   * Only the name, greeting and notice inputs are EditTexts, and each pairs by name with a
   * matching LimitTv TextView.
   */
  @NonNull
  public final EditText liveroomGreetingEt;

  @NonNull
  public final TextView liveroomGreetingLimitTv;

  @NonNull
  public final TextView liveroomGreetingTv;

  @NonNull
  public final EditText liveroomNameEt;

  @NonNull
  public final TextView liveroomNameLimitTv;

  @NonNull
  public final TextView liveroomNameTv;

  @NonNull
  public final EditText liveroomNoticeEt;

  @NonNull
  public final TextView liveroomNoticeLimitTv;

  @NonNull
  public final TextView liveroomNoticeTv;

  @NonNull
  public final TextView liveroomPasswordSubTv;

  @NonNull
  public final TextView liveroomPasswordTv;

  @NonNull
  public final TextView liveroomPasswordTvSecond;

  /**
   * The RadioGroup comes from slot 45 and ratioZero, ratioOne and ratioTwo from slots 46 to 48;
   * which button is checked is read from the views and not stored here.
   */
  @NonNull
  public final RadioGroup liveroomRatioFirstRg;

  @NonNull
  public final TextView liveroomRatioTv;

  @NonNull
  public final TextView liveroomReservationSubTv;

  @NonNull
  public final TextView liveroomReservationTv;

  @NonNull
  public final TextView liveroomThumbnailEditBtn;

  @NonNull
  public final ImageView liveroomThumbnailIv;

  @NonNull
  public final TextView liveroomThumbnailTv;

  @NonNull
  public final ConstraintLayout passwordGroup;

  @NonNull
  public final TextView passwordInitBtn;

  @NonNull
  public final RadioButton ratioOne;

  @NonNull
  public final RadioButton ratioTwo;

  @NonNull
  public final RadioButton ratioZero;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final TextView reservationDateTitle;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final TextView reservationTimeTitle;

  @NonNull
  public final TextView secondPassword;

  @NonNull
  public final TextView thirdPassword;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  /**
   * Parameter order is alphabetical by field name and must match the argument order in
   * ActivityCreateLiveRoomBindingImpl, because many parameters share the TextView type and a
   * transposed pair would compile yet bind the wrong view; _localFieldCount is the number of
   * observed fields, which the Impl sets to 1 for the toolbar.
   */
  protected ActivityCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView autoCreateAclock,
      TextView autoCreateFifteen, TextView autoCreateFive, TextView autoCreateTen,
      ConstraintLayout autoCreateWrapper, TextView filterAge10, TextView filterAge20,
      TextView filterAge30, TextView filterAge40, TextView filterAge50, TextView filterNo,
      TextView firstPassword, TextView fourthPassword, TextView liveroomAccessAgeTitle,
      TextView liveroomAutoCreateSubTv, TextView liveroomAutoCreateTv, TextView liveroomCreateBtn,
      EditText liveroomGreetingEt, TextView liveroomGreetingLimitTv, TextView liveroomGreetingTv,
      EditText liveroomNameEt, TextView liveroomNameLimitTv, TextView liveroomNameTv,
      EditText liveroomNoticeEt, TextView liveroomNoticeLimitTv, TextView liveroomNoticeTv,
      TextView liveroomPasswordSubTv, TextView liveroomPasswordTv,
      TextView liveroomPasswordTvSecond, RadioGroup liveroomRatioFirstRg, TextView liveroomRatioTv,
      TextView liveroomReservationSubTv, TextView liveroomReservationTv,
      TextView liveroomThumbnailEditBtn, ImageView liveroomThumbnailIv,
      TextView liveroomThumbnailTv, ConstraintLayout passwordGroup, TextView passwordInitBtn,
      RadioButton ratioOne, RadioButton ratioTwo, RadioButton ratioZero, TextView reservationDate,
      TextView reservationDateTitle, TextView reservationTime, TextView reservationTimeTitle,
      TextView secondPassword, TextView thirdPassword, ConstraintLayout thumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so this constructor is the only place the view references are set.
    this.actionBar = actionBar;
    this.autoCreateAclock = autoCreateAclock;
    this.autoCreateFifteen = autoCreateFifteen;
    this.autoCreateFive = autoCreateFive;
    this.autoCreateTen = autoCreateTen;
    this.autoCreateWrapper = autoCreateWrapper;
    this.filterAge10 = filterAge10;
    this.filterAge20 = filterAge20;
    this.filterAge30 = filterAge30;
    this.filterAge40 = filterAge40;
    this.filterAge50 = filterAge50;
    this.filterNo = filterNo;
    this.firstPassword = firstPassword;
    this.fourthPassword = fourthPassword;
    this.liveroomAccessAgeTitle = liveroomAccessAgeTitle;
    this.liveroomAutoCreateSubTv = liveroomAutoCreateSubTv;
    this.liveroomAutoCreateTv = liveroomAutoCreateTv;
    this.liveroomCreateBtn = liveroomCreateBtn;
    this.liveroomGreetingEt = liveroomGreetingEt;
    this.liveroomGreetingLimitTv = liveroomGreetingLimitTv;
    this.liveroomGreetingTv = liveroomGreetingTv;
    this.liveroomNameEt = liveroomNameEt;
    this.liveroomNameLimitTv = liveroomNameLimitTv;
    this.liveroomNameTv = liveroomNameTv;
    this.liveroomNoticeEt = liveroomNoticeEt;
    this.liveroomNoticeLimitTv = liveroomNoticeLimitTv;
    this.liveroomNoticeTv = liveroomNoticeTv;
    this.liveroomPasswordSubTv = liveroomPasswordSubTv;
    this.liveroomPasswordTv = liveroomPasswordTv;
    this.liveroomPasswordTvSecond = liveroomPasswordTvSecond;
    this.liveroomRatioFirstRg = liveroomRatioFirstRg;
    this.liveroomRatioTv = liveroomRatioTv;
    this.liveroomReservationSubTv = liveroomReservationSubTv;
    this.liveroomReservationTv = liveroomReservationTv;
    this.liveroomThumbnailEditBtn = liveroomThumbnailEditBtn;
    this.liveroomThumbnailIv = liveroomThumbnailIv;
    this.liveroomThumbnailTv = liveroomThumbnailTv;
    this.passwordGroup = passwordGroup;
    this.passwordInitBtn = passwordInitBtn;
    this.ratioOne = ratioOne;
    this.ratioTwo = ratioTwo;
    this.ratioZero = ratioZero;
    this.reservationDate = reservationDate;
    this.reservationDateTitle = reservationDateTitle;
    this.reservationTime = reservationTime;
    this.reservationTimeTitle = reservationTimeTitle;
    this.secondPassword = secondPassword;
    this.thirdPassword = thirdPassword;
    this.thumbnailLayout = thumbnailLayout;
  }

  @NonNull
  public static ActivityCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent true the inflated root is added to viewGroup; otherwise viewGroup only
    // supplies layout parameters for the root.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // Delegates both inflation of R.layout.activity_create_live_room and creation of the binding
    // to ViewDataBinding.inflateInternal, which returns it typed as this class.
    return ViewDataBinding.<ActivityCreateLiveRoomBinding>inflateInternal(inflater, R.layout.activity_create_live_room, viewGroup, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's XML layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityCreateLiveRoomBinding>inflateInternal(inflater, R.layout.activity_create_live_room, null, false, component);
  }

  public static ActivityCreateLiveRoomBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_create_live_room layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this type.
    return (ActivityCreateLiveRoomBinding)bind(component, view, R.layout.activity_create_live_room);
  }
}
