/*
 * Holds typed references to the views of the dialog_banner_6_8 layout, namely a ConstraintLayout
 * wrapper and an exit TextView, so callers can reach them without looking up ids. An instance
 * comes either from one of the inflate overloads, which create the layout, or from bind, which
 * attaches to a view that is already inflated. Each short overload adds DataBindingUtil's default
 * component and forwards to the deprecated overload that takes an Object. The class is abstract,
 * so the object actually returned is a concrete subclass that the data binding library picks for
 * this layout.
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

public abstract class DialogBanner68Binding extends ViewDataBinding {
  /**
   * Non-null and final, so it is resolved once when the binding is built and cannot be swapped
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout bonusWrapper;

  @NonNull
  public final TextView exitBtn;

  protected DialogBanner68Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bonusWrapper, TextView exitBtn) {
    // The superclass stores the component, the root view and the number of observed fields before
    // the two view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusWrapper = bonusWrapper;
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static DialogBanner68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBanner68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to root only when attachToRoot is true; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBanner68Binding>inflateInternal(inflater, R.layout.dialog_banner_6_8, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBanner68Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBanner68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogBanner68Binding>inflateInternal(inflater, R.layout.dialog_banner_6_8, null, false, component);
  }

  public static DialogBanner68Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBanner68Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_banner_6_8 layout, since the library chooses
    // the binding class from the layout the view came from.
    return (DialogBanner68Binding)bind(component, view, R.layout.dialog_banner_6_8);
  }
}
