/*
 * Declares typed views and a view model variable for the activity_product_detail layout, plus the
 * static methods that inflate or bind it. The constructor stores the included toolbar binding and
 * 18 views, all final; the view model sits in mVm, which a subclass sets through the abstract
 * setVm and getVm returns as is. Each inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.activity_product_detail, and the overloads not marked deprecated supply
 * DataBindingUtil's default component.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, not a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final ImageView changeBottomDashLine;

  @NonNull
  public final Button getProductBtn;

  @NonNull
  public final TextView poductSubtitle;

  @NonNull
  public final TextView poductTitle;

  @NonNull
  public final ImageView priceBottomDashLine;

  @NonNull
  public final TextView productChange;

  @NonNull
  public final TextView productChangeTitle;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productDescriptionTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImageBottomDashLine;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productPriceCoinImg;

  @NonNull
  public final TextView productPriceTitle;

  @NonNull
  public final TextView productUsingdate;

  @NonNull
  public final TextView productUsingdateTitle;

  @NonNull
  public final ImageView topDashLine;

  @NonNull
  public final ImageView usingdateBottomDashLine;

  @Bindable
  protected ProductDetailViewModel mVm;

  /**
   * View parameters after actionBar are alphabetical and positional, so swapping same-typed
   * neighbours such as poductSubtitle and poductTitle would compile yet bind the wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarTopActionBarViewBinding actionBar,
      ImageView changeBottomDashLine, Button getProductBtn, TextView poductSubtitle,
      TextView poductTitle, ImageView priceBottomDashLine, TextView productChange,
      TextView productChangeTitle, TextView productDescription, TextView productDescriptionTitle,
      ImageView productImage, ImageView productImageBottomDashLine, TextView productPrice,
      ImageView productPriceCoinImg, TextView productPriceTitle, TextView productUsingdate,
      TextView productUsingdateTitle, ImageView topDashLine, ImageView usingdateBottomDashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.changeBottomDashLine = changeBottomDashLine;
    this.getProductBtn = getProductBtn;
    this.poductSubtitle = poductSubtitle;
    this.poductTitle = poductTitle;
    this.priceBottomDashLine = priceBottomDashLine;
    this.productChange = productChange;
    this.productChangeTitle = productChangeTitle;
    this.productDescription = productDescription;
    this.productDescriptionTitle = productDescriptionTitle;
    this.productImage = productImage;
    this.productImageBottomDashLine = productImageBottomDashLine;
    this.productPrice = productPrice;
    this.productPriceCoinImg = productPriceCoinImg;
    this.productPriceTitle = productPriceTitle;
    this.productUsingdate = productUsingdate;
    this.productUsingdateTitle = productUsingdateTitle;
    this.topDashLine = topDashLine;
    this.usingdateBottomDashLine = usingdateBottomDashLine;
  }

  /**
   * Implemented by the subclass, which stores the view model and decides what a new value
   * triggers.
   */
  public abstract void setVm(@Nullable ProductDetailViewModel vm);

  @Nullable
  public ProductDetailViewModel getVm() {
    // Returned without a check, so this is null before setVm is called or after it is given null.
    return mVm;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_detail hierarchy.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
