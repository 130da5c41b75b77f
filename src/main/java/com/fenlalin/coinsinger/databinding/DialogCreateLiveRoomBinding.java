/*
 * Gives typed access to the many input and label views of the dialog_create_live_room layout, so a
 * caller can read and fill the form without looking up ids. The views cover a name EditText, two
 * ratio EditTexts with their labels, a set of five RadioButtons split across two RadioGroups,
 * thumbnail image and edit views, a create TextView, an exit ImageView and a title. All fields are
 * final, are set once by the protected constructor and are supplied by the concrete subclass that
 * the library selects. Instances come from an inflate overload or from bind on an existing view.
 * Short overloads add DataBindingUtil's default component and forward to the deprecated Object
 * versions.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogCreateLiveRoomBinding extends ViewDataBinding {
  /**
   * The exit control here is an ImageView.
   */
  @NonNull
  public final ImageView exitBtn;

  /**
   * The five limit buttons are exposed one by one, so callers can check or test a given choice
   * without going through the group.
   */
  @NonNull
  public final RadioButton fifthLimit;

  /**
   * One of the five limit RadioButtons; nothing in this class says which RadioGroup holds it.
   */
  @NonNull
  public final RadioButton firstLimit;

  @NonNull
  public final RadioButton fourthLimit;

  /**
   * The create action is a TextView, so its click handling is set by the caller.
   */
  @NonNull
  public final TextView liveroomCreateBtn;

  /**
   * Editable field for the room name; its text is read straight from the widget, since no variable
   * is bound.
   */
  @NonNull
  public final EditText liveroomNameEt;

  @NonNull
  public final TextView liveroomNameTv;

  /**
   * A TextView kept next to the people-limit controls and separate from their label.
   */
  @NonNull
  public final TextView liveroomPeopleLimitDisableTn;

  /**
   * The first of two RadioGroups for the people limit; each group reports only its own checked
   * button.
   */
  @NonNull
  public final RadioGroup liveroomPeopleLimitFirstRg;

  /**
   * The second group; because the buttons are split across two groups, a check in one group does
   * not clear the other group by itself.
   */
  @NonNull
  public final RadioGroup liveroomPeopleLimitSecondRg;

  /**
   * Label for the people-limit section.
   */
  @NonNull
  public final TextView liveroomPeopleLimitTv;

  /**
   * A TextView next to the ratio inputs, separate from liveroomRatioTv.
   */
  @NonNull
  public final TextView liveroomRatioDisableTn;

  /**
   * Editable ratio value for the room owner; any parsing or range check belongs to the caller.
   */
  @NonNull
  public final EditText liveroomRatioRoommasterEt;

  /**
   * Label paired with liveroomRatioRoommasterEt.
   */
  @NonNull
  public final TextView liveroomRatioRoommasterTv;

  /**
   * Editable ratio value for the singer, read independently of the owner's value.
   */
  @NonNull
  public final EditText liveroomRatioSingerEt;

  /**
   * Label paired with liveroomRatioSingerEt.
   */
  @NonNull
  public final TextView liveroomRatioSingerTv;

  /**
   * Heading for the ratio section.
   */
  @NonNull
  public final TextView liveroomRatioTv;

  /**
   * TextView that acts as the edit control for the thumbnail.
   */
  @NonNull
  public final TextView liveroomThumbnailEditBtn;

  /**
   * Shows the thumbnail; loading an image into it is left to the caller.
   */
  @NonNull
  public final ImageView liveroomThumbnailIv;

  /**
   * Label for the thumbnail section.
   */
  @NonNull
  public final TextView liveroomThumbnailTv;

  @NonNull
  public final RadioButton secondLimit;

  @NonNull
  public final RadioButton thirdLimit;

  /**
   * Heading TextView for the dialog.
   */
  @NonNull
  public final TextView title;

  protected DialogCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exitBtn, RadioButton fifthLimit, RadioButton firstLimit, RadioButton fourthLimit,
      TextView liveroomCreateBtn, EditText liveroomNameEt, TextView liveroomNameTv,
      TextView liveroomPeopleLimitDisableTn, RadioGroup liveroomPeopleLimitFirstRg,
      RadioGroup liveroomPeopleLimitSecondRg, TextView liveroomPeopleLimitTv,
      TextView liveroomRatioDisableTn, EditText liveroomRatioRoommasterEt,
      TextView liveroomRatioRoommasterTv, EditText liveroomRatioSingerEt,
      TextView liveroomRatioSingerTv, TextView liveroomRatioTv,
      TextView liveroomThumbnailEditBtn, ImageView liveroomThumbnailIv,
      TextView liveroomThumbnailTv, RadioButton secondLimit, RadioButton thirdLimit,
      TextView title) {
    // The base class is set up before the 23 view references are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.fifthLimit = fifthLimit;
    this.firstLimit = firstLimit;
    this.fourthLimit = fourthLimit;
    this.liveroomCreateBtn = liveroomCreateBtn;
    this.liveroomNameEt = liveroomNameEt;
    this.liveroomNameTv = liveroomNameTv;
    this.liveroomPeopleLimitDisableTn = liveroomPeopleLimitDisableTn;
    this.liveroomPeopleLimitFirstRg = liveroomPeopleLimitFirstRg;
    this.liveroomPeopleLimitSecondRg = liveroomPeopleLimitSecondRg;
    this.liveroomPeopleLimitTv = liveroomPeopleLimitTv;
    this.liveroomRatioDisableTn = liveroomRatioDisableTn;
    this.liveroomRatioRoommasterEt = liveroomRatioRoommasterEt;
    this.liveroomRatioRoommasterTv = liveroomRatioRoommasterTv;
    this.liveroomRatioSingerEt = liveroomRatioSingerEt;
    this.liveroomRatioSingerTv = liveroomRatioSingerTv;
    this.liveroomRatioTv = liveroomRatioTv;
    this.liveroomThumbnailEditBtn = liveroomThumbnailEditBtn;
    this.liveroomThumbnailIv = liveroomThumbnailIv;
    this.liveroomThumbnailTv = liveroomThumbnailTv;
    this.secondLimit = secondLimit;
    this.thirdLimit = thirdLimit;
    this.title = title;
  }

  @NonNull
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_create_live_room and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogCreateLiveRoomBinding>inflateInternal(inflater, R.layout.dialog_create_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root that has no parent, such as a dialog body.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the tree stays detached.
    return ViewDataBinding.<DialogCreateLiveRoomBinding>inflateInternal(inflater, R.layout.dialog_create_live_room, null, false, component);
  }

  public static DialogCreateLiveRoomBinding bind(@NonNull View view) {
    // Binds to an inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCreateLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_create_live_room.
    return (DialogCreateLiveRoomBinding)bind(component, view, R.layout.dialog_create_live_room);
  }
}
