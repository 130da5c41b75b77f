/*
 * Exposes the purchase dialog's five id-bearing views, a product image, a title, a phone number
 * input and two text buttons, as final fields. Each inflate overload supplies the missing default
 * component or null parent and ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_purchase. Each bind overload ends in ViewDataBinding.bind with that id. The
 * subclass resolves the views and passes them to the protected constructor, which is the only
 * place the fields are set.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_purchase. */
public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView title;

  /**
   * The five views arrive in field order, cancelBtn, phoneNumberEdit, productImage, purchaseBtn,
   * title, which differs from the slot order of the lookup table, so callers must match by
   * position.
   */
  protected DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, EditText phoneNumberEdit, ImageView productImage, TextView purchaseBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.phoneNumberEdit = phoneNumberEdit;
    this.productImage = productImage;
    this.purchaseBtn = purchaseBtn;
    this.title = title;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up at call time and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but still reached by the three-argument inflate and passing the component
    // through unchanged.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root comes back detached.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    // Binds an existing view tree; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }
}
