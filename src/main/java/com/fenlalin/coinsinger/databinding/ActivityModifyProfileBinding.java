/*
 * Holds direct references to each view of the profile-editing layout and to the bound
 * ModifyProfileViewModel, and provides static factories that inflate that layout or bind a view
 * already built from it. A concrete subclass finds the views and passes them to the constructor,
 * which stores them in final fields so callers need no id lookups. The view model is read through
 * getVm and written only through the abstract setVm, which the subclass implements to schedule a
 * rebind. Overloads without a component pass DataBindingUtil's default component, and every
 * inflate path ends in inflateInternal with R.layout.activity_modify_profile.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so an instance comes only from the factories below or from a subclass that supplies
 * the views and implements setVm.
 */
public abstract class ActivityModifyProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view, so its own bindings must be
   * refreshed along with this one.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final Switch birthdaySettingBtn;

  @NonNull
  public final TextView birthdaySettingTitle;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button22;

  @NonNull
  public final TextView changeToBirthdayTv;

  @NonNull
  public final TextView changeToGenderTv;

  @NonNull
  public final TextView changeToNicknameTv;

  @NonNull
  public final TextView deleteUser;

  @NonNull
  public final TextView email;

  @NonNull
  public final View genderMidline;

  @NonNull
  public final Switch genderSettingBtn;

  @NonNull
  public final TextView genderSettingTitle;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final LinearLayout genderWrapper;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView logoutUser;

  @NonNull
  public final TextView nicknameCheck;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final View privateSettingDevideLine;

  @NonNull
  public final TextView privateTitle;

  @NonNull
  public final CircleImageView profileAddImg;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final Button saveBtn;

  @Bindable
  protected ModifyProfileViewModel mVm;

  protected ActivityModifyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView birthdayEdit, Switch birthdaySettingBtn,
      TextView birthdaySettingTitle, TextView birthdayTitle, Button button21, Button button22,
      TextView changeToBirthdayTv, TextView changeToGenderTv, TextView changeToNicknameTv,
      TextView deleteUser, TextView email, View genderMidline, Switch genderSettingBtn,
      TextView genderSettingTitle, TextView genderTitle, LinearLayout genderWrapper,
      TextView idTitle, TextView logoutUser, TextView nicknameCheck, EditText nicknameEdit,
      TextView nicknameTitle, View privateSettingDevideLine, TextView privateTitle,
      CircleImageView profileAddImg, CircleImageView profileImg, SmartImageView profileStrokeImg,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.birthdayEdit = birthdayEdit;
    this.birthdaySettingBtn = birthdaySettingBtn;
    this.birthdaySettingTitle = birthdaySettingTitle;
    this.birthdayTitle = birthdayTitle;
    this.button21 = button21;
    this.button22 = button22;
    this.changeToBirthdayTv = changeToBirthdayTv;
    this.changeToGenderTv = changeToGenderTv;
    this.changeToNicknameTv = changeToNicknameTv;
    this.deleteUser = deleteUser;
    this.email = email;
    this.genderMidline = genderMidline;
    this.genderSettingBtn = genderSettingBtn;
    this.genderSettingTitle = genderSettingTitle;
    this.genderTitle = genderTitle;
    this.genderWrapper = genderWrapper;
    this.idTitle = idTitle;
    this.logoutUser = logoutUser;
    this.nicknameCheck = nicknameCheck;
    this.nicknameEdit = nicknameEdit;
    this.nicknameTitle = nicknameTitle;
    this.privateSettingDevideLine = privateSettingDevideLine;
    this.privateTitle = privateTitle;
    this.profileAddImg = profileAddImg;
    this.profileImg = profileImg;
    this.profileStrokeImg = profileStrokeImg;
    this.saveBtn = saveBtn;
  }

  /**
   * An implementation must store the value in mVm and mark the binding for a rebind, or the views
   * keep showing the old model.
   */
  public abstract void setVm(@Nullable ModifyProfileViewModel vm);

  /**
   * Returns whatever setVm last stored, which is null before the first call.
   */
  @Nullable
  public ModifyProfileViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and hands it on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyProfileBinding>inflateInternal(inflater, R.layout.activity_modify_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityModifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyProfileBinding>inflateInternal(inflater, R.layout.activity_modify_profile, null, false, component);
  }

  /**
   * The view must be the root of an activity_modify_profile layout for the result to be this
   * binding type.
   */
  public static ActivityModifyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyProfileBinding)bind(component, view, R.layout.activity_modify_profile);
  }
}
