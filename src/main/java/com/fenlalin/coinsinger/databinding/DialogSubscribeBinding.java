/*
 * Gives typed access to the two id'd views of the subscription dialog: a ConstraintLayout that
 * wraps the bonus content, and an exit button. A caller gets an instance from an inflate overload
 * for R.layout.dialog_subscribe or from bind over an existing tree. The data binding library then
 * builds the concrete subclass and hands it both views.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_subscribe. */
public abstract class DialogSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bonusWrapper;

  /**
   * Here exitBtn is a TextView, while the field of the same name in the two-button dialog binding
   * is an ImageView, so code shared by both dialogs can't treat the two as one type.
   */
  @NonNull
  public final TextView exitBtn;

  protected DialogSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bonusWrapper, TextView exitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusWrapper = bonusWrapper;
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root to its dialog.
    return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, null, false, component);
  }

  public static DialogSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_subscribe tree; the library's result is cast to this
    // type.
    return (DialogSubscribeBinding)bind(component, view, R.layout.dialog_subscribe);
  }
}
