/*
 * Holds the four views of the decoration background dialog: a description text, a SmartImageView
 * from the loopj image library, and two text buttons. Static factories either inflate
 * R.layout.dialog_decoration_background or wrap a view from it. The short overloads add the
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The layout resolves to an implementation whose
 * constructor fills these fields.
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
import com.loopj.android.image.SmartImageView;

/** Binding for R.layout.dialog_decoration_background. */
public abstract class DialogDecorationBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SmartImageView itemIv;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView yesBtn;

  /**
   * Parameters follow alphabetical field order; the subclass maps its layout slots onto them.
   */
  protected DialogDecorationBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, SmartImageView itemIv, TextView noBtn, TextView yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.itemIv = itemIv;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  /**
   * Forwards with DataBindingUtil's default component; root is attached to only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogDecorationBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDecorationBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDecorationBackgroundBinding>inflateInternal(inflater, R.layout.dialog_decoration_background, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from a parent are not applied and the view is left
   * unattached.
   */
  @NonNull
  public static DialogDecorationBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDecorationBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDecorationBackgroundBinding>inflateInternal(inflater, R.layout.dialog_decoration_background, null, false, component);
  }

  /**
   * The view must come from dialog_decoration_background; the library's result is cast to this
   * type.
   */
  public static DialogDecorationBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in ViewDataBinding.bind with this layout's id and the supplied component.
   */
  @Deprecated
  public static DialogDecorationBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDecorationBackgroundBinding)bind(component, view, R.layout.dialog_decoration_background);
  }
}
