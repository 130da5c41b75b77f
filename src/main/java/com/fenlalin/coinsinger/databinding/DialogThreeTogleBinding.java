/*
 * Gives typed access to four TextViews in the three-toggle dialog: first, second and third buttons
 * plus an OK button. A caller gets an instance from an inflate overload for
 * R.layout.dialog_three_togle or from bind over a tree that is already inflated. In either case
 * the data binding library constructs the concrete subclass and hands the four views to the
 * protected constructor, which stores them in the final fields.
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

/** Binding for R.layout.dialog_three_togle. */
public abstract class DialogThreeTogleBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView thirdBtn;

  /**
   * The arguments follow alphabetical field order, which puts okBtn second; since all four are
   * TextViews, an argument passed out of order compiles and binds the wrong view.
   */
  protected DialogThreeTogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstBtn, TextView okBtn, TextView secondBtn, TextView thirdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.okBtn = okBtn;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
  }

  @NonNull
  public static DialogThreeTogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeTogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThreeTogleBinding>inflateInternal(inflater, R.layout.dialog_three_togle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThreeTogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeTogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller has to add the returned root to its
    // dialog.
    return ViewDataBinding.<DialogThreeTogleBinding>inflateInternal(inflater, R.layout.dialog_three_togle, null, false, component);
  }

  public static DialogThreeTogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreeTogleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_three_togle tree; the binding the library returns is
    // cast to this type.
    return (DialogThreeTogleBinding)bind(component, view, R.layout.dialog_three_togle);
  }
}
