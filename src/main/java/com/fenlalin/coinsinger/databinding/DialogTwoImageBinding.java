/*
 * Gives typed access to the two ImageViews of the dialog_two_image layout, firstBtn and secondBtn,
 * which the constructor assigns once. Its static factories inflate that layout or wrap a view
 * already inflated from it. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_two_image, so the data binding library supplies the
 * subclass that fills both fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

@SuppressWarnings("unchecked")
public abstract class DialogTwoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstBtn;

  @NonNull
  public final ImageView secondBtn;

  /**
   * The base constructor runs first; the two views are then stored and never replaced.
   */
  protected DialogTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstBtn, ImageView secondBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
  }

  @NonNull
  public static DialogTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<DialogTwoImageBinding>inflateInternal(inflater, R.layout.dialog_two_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<DialogTwoImageBinding>inflateInternal(inflater, R.layout.dialog_two_image, null, false, component);
  }

  public static DialogTwoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_two_image layout.
    return (DialogTwoImageBinding)bind(component, view, R.layout.dialog_two_image);
  }
}
