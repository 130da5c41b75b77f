/*
 * Holds typed references to the five id-bearing views of the dialog_input_family_notice layout and
 * offers static ways to inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument supplies the default binding component and
 * forwards to the matching deprecated overload, which passes the layout id to the base class. The
 * view fields are final and set once in the constructor, so callers read them directly after
 * inflation.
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

public abstract class DialogInputFamilyNoticeBinding extends ViewDataBinding {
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
   * Subclasses pass the views they found in the inflated tree in exactly this parameter order.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected DialogInputFamilyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText inputText, TextView inputTextSizeTv, TextView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.inputText = inputText;
    this.inputTextSizeTv = inputTextSizeTv;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static DialogInputFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputFamilyNoticeBinding>inflateInternal(inflater, R.layout.dialog_input_family_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters from the XML are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputFamilyNoticeBinding>inflateInternal(inflater, R.layout.dialog_input_family_notice, null, false, component);
  }

  public static DialogInputFamilyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputFamilyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this same layout, because the lookup is made by layout
    // id.
    return (DialogInputFamilyNoticeBinding)bind(component, view, R.layout.dialog_input_family_notice);
  }
}
