/*
 * Keeps typed references to the two text views with ids in the dialog_one_btn_actionsheet layout,
 * and provides static factories that inflate that layout or wrap an existing view built from it.
 * The overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding directly with the layout id. The concrete subclass
 * finds both views and fills the final fields through the protected constructor.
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

/** Binding for R.layout.dialog_one_btn_actionsheet. */
public abstract class DialogOneBtnActionsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView firstBtn;

  /**
   * Assigns each field once, from views the subclass has already located in the tree.
   */
  protected DialogOneBtnActionsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView firstBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.firstBtn = firstBtn;
  }

  @NonNull
  public static DialogOneBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_one_btn_actionsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOneBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_one_btn_actionsheet, null, false, component);
  }

  public static DialogOneBtnActionsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneBtnActionsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from dialog_one_btn_actionsheet rather than inflating it
    // again.
    return (DialogOneBtnActionsheetBinding)bind(component, view, R.layout.dialog_one_btn_actionsheet);
  }
}
