/*
 * Declares the typed view references and the bindable LoginViewModel for the activity_first_login
 * layout, which the concrete subclass fills in and updates. Each view field is final and is set
 * once from the constructor, in parameter order. The static inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component. They then call the overloads
 * that pass R.layout.activity_first_login to ViewDataBinding, which builds the concrete binding.
 * Callers supply the model through setVm, and getVm returns whatever was last stored.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.LoginViewModel;

public abstract class ActivityFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final CheckBox ageAgreeCheckbox;

  @NonNull
  public final TextView ageAgreeText;

  @NonNull
  public final CheckBox allAgreeCheckbox;

  @NonNull
  public final TextView allAgreeText;

  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button22;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final LinearLayout genderWrapper;

  @NonNull
  public final Button googleLgBtn;

  @NonNull
  public final SignInButton googleLoginBtn;

  @NonNull
  public final TextView loginSubTitle;

  @NonNull
  public final View midLine;

  @NonNull
  public final CheckBox personalTermsAgreeCheckbox;

  @NonNull
  public final TextView personalTermsAgreeText;

  @NonNull
  public final ImageView personalTermsArrow;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final CheckBox usingTermsAgreeCheckbox;

  @NonNull
  public final TextView usingTermsAgreeText;

  @NonNull
  public final ImageView usingTermsArrow;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * The views arrive already cast by the subclass, which reads them from a slot array.
   * _localFieldCount is the number of observable slots the parent must reserve.
   */
  protected ActivityFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainBackButton, CheckBox ageAgreeCheckbox, TextView ageAgreeText,
      CheckBox allAgreeCheckbox, TextView allAgreeText, TextView birthdayEdit,
      TextView birthdayTitle, Button button21, Button button22, TextView genderTitle,
      LinearLayout genderWrapper, Button googleLgBtn, SignInButton googleLoginBtn,
      TextView loginSubTitle, View midLine, CheckBox personalTermsAgreeCheckbox,
      TextView personalTermsAgreeText, ImageView personalTermsArrow, TextView topTitle,
      CheckBox usingTermsAgreeCheckbox, TextView usingTermsAgreeText, ImageView usingTermsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.ageAgreeCheckbox = ageAgreeCheckbox;
    this.ageAgreeText = ageAgreeText;
    this.allAgreeCheckbox = allAgreeCheckbox;
    this.allAgreeText = allAgreeText;
    this.birthdayEdit = birthdayEdit;
    this.birthdayTitle = birthdayTitle;
    this.button21 = button21;
    this.button22 = button22;
    this.genderTitle = genderTitle;
    this.genderWrapper = genderWrapper;
    this.googleLgBtn = googleLgBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.loginSubTitle = loginSubTitle;
    this.midLine = midLine;
    this.personalTermsAgreeCheckbox = personalTermsAgreeCheckbox;
    this.personalTermsAgreeText = personalTermsAgreeText;
    this.personalTermsArrow = personalTermsArrow;
    this.topTitle = topTitle;
    this.usingTermsAgreeCheckbox = usingTermsAgreeCheckbox;
    this.usingTermsAgreeText = usingTermsAgreeText;
    this.usingTermsArrow = usingTermsArrow;
  }

  /**
   * The implementation stores the model, marks the model bit dirty, notifies observers of the
   * property and schedules a rebind. Assigning mVm directly would skip all of that.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    // Returns the stored reference without triggering any binding work.
    return mVm;
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is
    // added to root; with a null root there is no parent to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_first_login and returns its binding, cast to this
    // type through the type argument.
    return ViewDataBinding.<ActivityFirstLoginBinding>inflateInternal(inflater, R.layout.activity_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityFirstLoginBinding>inflateInternal(inflater, R.layout.activity_first_login, null, false, component);
  }

  @NonNull
  public static ActivityFirstLoginBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build. The view must be the root of an
    // activity_first_login hierarchy for the cast to hold.
    return (ActivityFirstLoginBinding)bind(component, view, R.layout.activity_first_login);
  }
}
