/*
 * Exposes the exit ad dialog's views as final fields: a FrameLayout container and an OK text
 * button. Factories inflate R.layout.dialog_exit_ad or bind a view already inflated from it. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding to obtain the implementation for this layout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_exit_ad. */
public abstract class DialogExitAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView okBtn;

  /**
   * The container comes first, then the button, in field-name order.
   */
  protected DialogExitAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.okBtn = okBtn;
  }

  /**
   * Uses the default component; the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitAdBinding>inflateInternal(inflater, R.layout.dialog_exit_ad, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExitAdBinding>inflateInternal(inflater, R.layout.dialog_exit_ad, null, false, component);
  }

  /**
   * Expects the root of a dialog_exit_ad view and casts the library result.
   */
  public static DialogExitAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component and this layout's id to ViewDataBinding.bind.
   */
  @Deprecated
  public static DialogExitAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitAdBinding)bind(component, view, R.layout.dialog_exit_ad);
  }
}
