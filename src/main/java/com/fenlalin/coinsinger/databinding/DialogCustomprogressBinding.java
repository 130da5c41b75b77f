/*
 * Holds final references to the progress dialog's title, percentage text and horizontal bar, and
 * offers static ways to build the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_customprogress. Each bind overload reaches
 * the library's bind for the same layout, and its result is cast to this type. Overloads that take
 * no component substitute DataBindingUtil.getDefaultComponent().
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_customprogress. */
public abstract class DialogCustomprogressBinding extends ViewDataBinding {
  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in field-name order (progress, progressHorizontal, title) after the
   * watched-field count; each field is assigned once here.
   */
  protected DialogCustomprogressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progress, ProgressBar progressHorizontal, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressHorizontal = progressHorizontal;
    this.title = title;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomprogressBinding>inflateInternal(inflater, R.layout.dialog_customprogress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomprogressBinding>inflateInternal(inflater, R.layout.dialog_customprogress, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogCustomprogressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomprogressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.dialog_customprogress.
    return (DialogCustomprogressBinding)bind(component, view, R.layout.dialog_customprogress);
  }
}
