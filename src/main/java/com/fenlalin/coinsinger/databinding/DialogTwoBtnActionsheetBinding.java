/*
 * Gives typed access to the three TextViews of the dialog_two_btn_actionsheet layout, cancelBtn,
 * firstBtn and secondBtn, each set once by the constructor. The static factories inflate that
 * layout or wrap a view already inflated from it. All paths end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_two_btn_actionsheet, so the data binding library
 * chooses the concrete subclass that fills the fields.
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

@SuppressWarnings("unchecked")
public abstract class DialogTwoBtnActionsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView secondBtn;

  /**
   * Views arrive already looked up; the base constructor runs before the three fields are
   * assigned, and none is reassigned later.
   */
  protected DialogTwoBtnActionsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView firstBtn, TextView secondBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
  }

  @NonNull
  public static DialogTwoBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated tree detached; root only provides layout parameters.
    return ViewDataBinding.<DialogTwoBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_two_btn_actionsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtnActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogTwoBtnActionsheetBinding>inflateInternal(inflater, R.layout.dialog_two_btn_actionsheet, null, false, component);
  }

  public static DialogTwoBtnActionsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoBtnActionsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_two_btn_actionsheet layout.
    return (DialogTwoBtnActionsheetBinding)bind(component, view, R.layout.dialog_two_btn_actionsheet);
  }
}
