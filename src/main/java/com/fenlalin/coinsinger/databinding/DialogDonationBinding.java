/*
 * Exposes the donation dialog's title and subtitle text views as final fields. Factories inflate
 * R.layout.dialog_donation or bind a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and defer to the deprecated ones, which call ViewDataBinding
 * so it can create the implementation tied to this layout.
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

/** Binding for R.layout.dialog_donation. */
public abstract class DialogDonationBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Fields arrive in name order, subTitle then title; the subclass maps its slots onto them.
   */
  protected DialogDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Forwards with the default component; root holds the view only when attachToRoot is true.
   */
  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDonationBinding>inflateInternal(inflater, R.layout.dialog_donation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDonationBinding>inflateInternal(inflater, R.layout.dialog_donation, null, false, component);
  }

  /**
   * The view should be a dialog_donation root; the library result is cast.
   */
  public static DialogDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding.bind with the donation layout id.
   */
  @Deprecated
  public static DialogDonationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDonationBinding)bind(component, view, R.layout.dialog_donation);
  }
}
