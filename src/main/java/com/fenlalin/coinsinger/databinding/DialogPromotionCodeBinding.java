/*
 * Gives typed access to the promotion code dialog's cancel text, input field and save text. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.dialog_promotion_code, and every bind overload into ViewDataBinding.bind with that id.
 * The fields are final and set once by the subclass constructor, so they always point to the views
 * of the tree this binding was made for.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_promotion_code. */
public abstract class DialogPromotionCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView save;

  /**
   * Subclasses supply views in the order cancel, inputText, save; they are looked up by a
   * different slot order, so swapping two arguments of the same type would wire the wrong view.
   */
  protected DialogPromotionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText inputText, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.inputText = inputText;
    this.save = save;
  }

  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only place the three-argument inflate path names the layout resource.
    return ViewDataBinding.<DialogPromotionCodeBinding>inflateInternal(inflater, R.layout.dialog_promotion_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<DialogPromotionCodeBinding>inflateInternal(inflater, R.layout.dialog_promotion_code, null, false, component);
  }

  public static DialogPromotionCodeBinding bind(@NonNull View view) {
    // Uses the already-inflated view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromotionCodeBinding)bind(component, view, R.layout.dialog_promotion_code);
  }
}
