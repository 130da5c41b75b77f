/*
 * Gives typed access to the dialog_banner layout's wrapper ConstraintLayout and exit TextView,
 * which are fixed when the binding is built. Callers either inflate the layout through an inflate
 * overload or attach to an existing view through bind. The overloads without a component argument
 * look up DataBindingUtil's default component and forward to the deprecated Object variants. Those
 * variants hand the layout id to ViewDataBinding, which builds the concrete subclass matching this
 * abstract type.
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

public abstract class DialogBannerBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument and never reassigned, so every reader of a given binding
   * sees the same view.
   */
  @NonNull
  public final ConstraintLayout bonusWrapper;

  /**
   * The exit control here is a TextView, so it shows text rather than an image.
   */
  @NonNull
  public final TextView exitBtn;

  protected DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bonusWrapper, TextView exitBtn) {
    // The parent constructor receives the bookkeeping values first, and only then are the view
    // fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusWrapper = bonusWrapper;
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which can be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses R.layout.dialog_banner, so a view from another layout never comes out of this
    // method.
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits cases where the caller places the view itself, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result has no parent-derived layout parameters.
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, null, false, component);
  }

  public static DialogBannerBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches only when view was inflated from
    // dialog_banner.
    return (DialogBannerBinding)bind(component, view, R.layout.dialog_banner);
  }
}
