/*
 * Exposes the dialog_selectfeedbackmode layout's four id'd TextViews as final fields and provides
 * static factories that produce the binding. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component. That twin
 * calls into ViewDataBinding, whose mapper creates the concrete subclass registered for this
 * layout id. Use inflate to build a new view tree, or bind to wrap a view already inflated from
 * this layout; both return an object whose fields are already filled.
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

/** Binding for R.layout.dialog_selectfeedbackmode. */
public abstract class DialogSelectfeedbackmodeBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from views the subclass has already looked up,
   * and it stays non-null as long as the layout keeps the matching id.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView highlightWrapper;

  @NonNull
  public final TextView messageWrapper;

  @NonNull
  public final TextView voiceWrapper;

  /**
   * Subclasses must pass the views in this parameter order; the local field count goes straight to
   * ViewDataBinding.
   */
  protected DialogSelectfeedbackmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView highlightWrapper, TextView messageWrapper, TextView voiceWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.highlightWrapper = highlightWrapper;
    this.messageWrapper = messageWrapper;
    this.voiceWrapper = voiceWrapper;
  }

  @NonNull
  public static DialogSelectfeedbackmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectfeedbackmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library's mapper which concrete binding to build.
    return ViewDataBinding.<DialogSelectfeedbackmodeBinding>inflateInternal(inflater, R.layout.dialog_selectfeedbackmode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectfeedbackmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout parameters are not resolved and the view stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectfeedbackmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectfeedbackmodeBinding>inflateInternal(inflater, R.layout.dialog_selectfeedbackmode, null, false, component);
  }

  public static DialogSelectfeedbackmodeBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectfeedbackmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned the binding registered for dialog_selectfeedbackmode.
    return (DialogSelectfeedbackmodeBinding)bind(component, view, R.layout.dialog_selectfeedbackmode);
  }
}
