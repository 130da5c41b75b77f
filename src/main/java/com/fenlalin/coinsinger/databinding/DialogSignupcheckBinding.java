/*
 * Exposes the dialog_signupcheck layout's six TextViews and one CircleImageView as final fields
 * and provides the static factories for the binding. The inflate and bind overloads without a
 * component argument forward to deprecated twins with DataBindingUtil's default component. Those
 * twins call ViewDataBinding, which has the library's mapper instantiate the concrete subclass for
 * this layout id. inflate builds a new tree and bind wraps an existing one. The fields are set
 * before either returns.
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
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for R.layout.dialog_signupcheck. */
public abstract class DialogSignupcheckBinding extends ViewDataBinding {
  /**
   * Each field is assigned once from views the subclass looked up, and it stays non-null while the
   * layout keeps the id.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must cast its
   * slots to fit this sequence, ending with the CircleImageView.
   */
  protected DialogSignupcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, TextView cancelBtn, TextView email, TextView gender, TextView nickname,
      TextView okBtn, CircleImageView profileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.cancelBtn = cancelBtn;
    this.email = email;
    this.gender = gender;
    this.nickname = nickname;
    this.okBtn = okBtn;
    this.profileImg = profileImg;
  }

  @NonNull
  public static DialogSignupcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false only uses root for the top view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignupcheckBinding>inflateInternal(inflater, R.layout.dialog_signupcheck, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignupcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout parameters are not resolved and it stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignupcheckBinding>inflateInternal(inflater, R.layout.dialog_signupcheck, null, false, component);
  }

  public static DialogSignupcheckBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from dialog_signupcheck.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned the binding registered for this layout id.
    return (DialogSignupcheckBinding)bind(component, view, R.layout.dialog_signupcheck);
  }
}
