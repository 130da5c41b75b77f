/*
 * Exposes typed references to the five views with ids in the dialog_one_to_one_request_message
 * layout, among them an editable text field, and provides static factories that inflate that
 * layout or wrap an existing view built from it. Factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The concrete subclass finds the views and fills these final fields
 * through the protected constructor, so the references stay fixed for the life of the binding.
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

/** Binding for R.layout.dialog_one_to_one_request_message. */
public abstract class DialogOneToOneRequestMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView inputTextSizeTv;

  @NonNull
  public final TextView sendGem;

  @NonNull
  public final TextView sendPoint;

  /**
   * Takes views already found in the inflated tree; each field is set exactly once.
   */
  protected DialogOneToOneRequestMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exitBtn, EditText inputText, TextView inputTextSizeTv, TextView sendGem,
      TextView sendPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.inputText = inputText;
    this.inputTextSizeTv = inputTextSizeTv;
    this.sendGem = sendGem;
    this.sendPoint = sendPoint;
  }

  @NonNull
  public static DialogOneToOneRequestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed, and attachToRoot controls whether the new view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneToOneRequestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneToOneRequestMessageBinding>inflateInternal(inflater, R.layout.dialog_one_to_one_request_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneToOneRequestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneToOneRequestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOneToOneRequestMessageBinding>inflateInternal(inflater, R.layout.dialog_one_to_one_request_message, null, false, component);
  }

  public static DialogOneToOneRequestMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneToOneRequestMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from dialog_one_to_one_request_message instead of inflating a
    // new one.
    return (DialogOneToOneRequestMessageBinding)bind(component, view, R.layout.dialog_one_to_one_request_message);
  }
}
