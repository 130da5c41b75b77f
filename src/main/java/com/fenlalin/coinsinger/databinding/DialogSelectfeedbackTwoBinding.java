/*
 * Holds the views of the second select-feedback dialog, three TextViews named cancel,
 * highlightWrapper and voice, as final fields set once in the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_selectfeedback_two, and every bind
 * overload in ViewDataBinding.bind with that id. The overloads without a component fill in
 * DataBindingUtil's default component, and the two-argument inflate also passes a null parent with
 * attachToRoot false.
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

/** Binding for R.layout.dialog_selectfeedback_two. */
public abstract class DialogSelectfeedbackTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView highlightWrapper;

  @NonNull
  public final TextView voice;

  /**
   * All three parameters are TextViews, so only their position decides which field each one fills;
   * a subclass must pass them in the order cancel, highlightWrapper, voice.
   */
  protected DialogSelectfeedbackTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView highlightWrapper, TextView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.highlightWrapper = highlightWrapper;
    this.voice = voice;
  }

  @NonNull
  public static DialogSelectfeedbackTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectfeedbackTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here, so this is the single place that path names the
    // layout resource.
    return ViewDataBinding.<DialogSelectfeedbackTwoBinding>inflateInternal(inflater, R.layout.dialog_selectfeedback_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectfeedbackTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectfeedbackTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<DialogSelectfeedbackTwoBinding>inflateInternal(inflater, R.layout.dialog_selectfeedback_two, null, false, component);
  }

  public static DialogSelectfeedbackTwoBinding bind(@NonNull View view) {
    // Binds to an already-inflated view rather than inflating the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectfeedbackTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return a binding made for this layout id, because that id is
    // the one passed in.
    return (DialogSelectfeedbackTwoBinding)bind(component, view, R.layout.dialog_selectfeedback_two);
  }
}
