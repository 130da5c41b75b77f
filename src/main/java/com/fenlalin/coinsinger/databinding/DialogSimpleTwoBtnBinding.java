/*
 * Gives typed access to the five id'd views of the two-button dialog layout: a title, one line of
 * content, an exit image, and cancel and OK buttons. A caller gets an instance from an inflate
 * overload, which builds a new view tree from R.layout.dialog_simple_two_btn, or from bind, which
 * wraps a tree that is already inflated. Either way the data binding library constructs the
 * concrete subclass and hands the looked-up views to the protected constructor, which stores them
 * in the public fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_simple_two_btn. */
public abstract class DialogSimpleTwoBtnBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and can't be reassigned, so a binding always
   * refers to the tree it was built from.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentFirstLine;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, and they pass the views in alphabetical field order rather than
   * layout order; four arguments are TextViews, so swapping two of them compiles but points fields
   * at the wrong views.
   */
  protected DialogSimpleTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView contentFirstLine, ImageView exitBtn, TextView okBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.contentFirstLine = contentFirstLine;
    this.exitBtn = exitBtn;
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the process-wide default component so callers needn't supply one; with
    // attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_simple_two_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_simple_two_btn, null, false, component);
  }

  public static DialogSimpleTwoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleTwoBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout; the library finds or builds the
    // matching binding as a ViewDataBinding, hence the cast.
    return (DialogSimpleTwoBtnBinding)bind(component, view, R.layout.dialog_simple_two_btn);
  }
}
