/*
 * Holds typed references to the five id-bearing views of the dialog_input_textbox layout: an
 * EditText inputText and the TextViews cancel, inputTextSizeTv, save and title. It also provides
 * static inflate and bind overloads for that layout. Overloads without a component supply the
 * default binding component and forward to the deprecated ones, which pass the layout id to the
 * base class. The fields are final and set once in the constructor.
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

public abstract class DialogInputTextboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView inputTextSizeTv;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the found views in this parameter order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected DialogInputTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText inputText, TextView inputTextSizeTv, TextView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.inputText = inputText;
    this.inputTextSizeTv = inputTextSizeTv;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static DialogInputTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputTextboxBinding>inflateInternal(inflater, R.layout.dialog_input_textbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputTextboxBinding>inflateInternal(inflater, R.layout.dialog_input_textbox, null, false, component);
  }

  public static DialogInputTextboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTextboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_input_textbox.
    return (DialogInputTextboxBinding)bind(component, view, R.layout.dialog_input_textbox);
  }
}
