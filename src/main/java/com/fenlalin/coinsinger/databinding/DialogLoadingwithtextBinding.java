/*
 * Exposes the loadingText view of the dialog_loadingwithtext layout, creating instances either by
 * inflating that layout or by wrapping an existing one. Calls without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.dialog_loadingwithtext.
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

/** Binding for R.layout.dialog_loadingwithtext. */
public abstract class DialogLoadingwithtextBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  /**
   * Subclasses pass the located TextView, which is stored once in the final field.
   */
  protected DialogLoadingwithtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static DialogLoadingwithtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingwithtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingwithtextBinding>inflateInternal(inflater, R.layout.dialog_loadingwithtext, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned root is not attached.
   */
  @NonNull
  public static DialogLoadingwithtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingwithtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingwithtextBinding>inflateInternal(inflater, R.layout.dialog_loadingwithtext, null, false, component);
  }

  public static DialogLoadingwithtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must come from dialog_loadingwithtext.
   */
  @Deprecated
  public static DialogLoadingwithtextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingwithtextBinding)bind(component, view, R.layout.dialog_loadingwithtext);
  }
}
