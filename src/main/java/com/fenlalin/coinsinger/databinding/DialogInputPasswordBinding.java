/*
 * Holds typed references to the eighteen id-bearing views of the dialog_input_password layout: an
 * ImageView exitBtn, a title, four TextViews named firstPassword through fourthPassword, and
 * TextViews named for the digits zero to nine, plus none and delete. Static inflate and bind
 * overloads create the binding for that layout or attach it to an inflated root. Overloads without
 * a component argument supply the default component and forward to the deprecated overloads, which
 * pass the layout id to the base class. Fields are final and set only in the constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView eight;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView firstPassword;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fourthPassword;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView none;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView secondPassword;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView thirdPassword;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each view in that order
   * rather than by its position on screen. exitBtn is the only ImageView among them.
   */
  protected DialogInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView eight, ImageView exitBtn, TextView firstPassword, TextView five,
      TextView four, TextView fourthPassword, TextView nine, TextView none, TextView one,
      TextView secondPassword, TextView seven, TextView six, TextView thirdPassword, TextView three,
      TextView title, TextView two, TextView zero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.eight = eight;
    this.exitBtn = exitBtn;
    this.firstPassword = firstPassword;
    this.five = five;
    this.four = four;
    this.fourthPassword = fourthPassword;
    this.nine = nine;
    this.none = none;
    this.one = one;
    this.secondPassword = secondPassword;
    this.seven = seven;
    this.six = six;
    this.thirdPassword = thirdPassword;
    this.three = three;
    this.title = title;
    this.two = two;
    this.zero = zero;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root is used only for layout
    // parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout parameters are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, null, false, component);
  }

  public static DialogInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_input_password.
    return (DialogInputPasswordBinding)bind(component, view, R.layout.dialog_input_password);
  }
}
