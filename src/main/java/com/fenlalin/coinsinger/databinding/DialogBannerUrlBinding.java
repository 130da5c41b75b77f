/*
 * Exposes four views of the dialog_banner_url layout to callers: a CardView, the ImageView it
 * presumably frames, an exit TextView and a ConstraintLayout wrapper. All four are final and set
 * once by the protected constructor, which the concrete subclass calls with views it pulled from
 * the inflated tree. Callers create an instance by inflating through an inflate overload or by
 * calling bind on a view inflated elsewhere. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated versions, which pass R.layout.dialog_banner_url to
 * ViewDataBinding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogBannerUrlBinding extends ViewDataBinding {
  /**
   * The card view as found in the inflated tree; never null once construction has finished.
   */
  @NonNull
  public final CardView card;

  /**
   * Exit control for this layout, held as a plain TextView.
   */
  @NonNull
  public final TextView exitBtn;

  /**
   * The image view that callers fill in; nothing in this class loads content into it.
   */
  @NonNull
  public final ImageView image;

  /**
   * The wrapper ConstraintLayout, which is a different view from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  protected DialogBannerUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView exitBtn, ImageView image, ConstraintLayout wrapper) {
    // The base class is set up before the fields, so the fields are already assigned by the time a
    // caller receives the object.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.exitBtn = exitBtn;
    this.image = image;
    this.wrapper = wrapper;
  }

  @NonNull
  public static DialogBannerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBannerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned root is not added to root, though root can still
    // provide layout parameters.
    return ViewDataBinding.<DialogBannerUrlBinding>inflateInternal(inflater, R.layout.dialog_banner_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less inflate, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBannerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view tree with no parent.
    return ViewDataBinding.<DialogBannerUrlBinding>inflateInternal(inflater, R.layout.dialog_banner_url, null, false, component);
  }

  public static DialogBannerUrlBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBannerUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_banner_url.
    return (DialogBannerUrlBinding)bind(component, view, R.layout.dialog_banner_url);
  }
}
