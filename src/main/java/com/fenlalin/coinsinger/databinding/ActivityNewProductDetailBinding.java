/*
 * Declares the typed view fields and view-model slot for the new product detail layout, plus
 * static factories that inflate or bind that layout. Each factory routes through the library with
 * the layout id R.layout.activity_new_product_detail. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setVm and the binding logic that fills
 * the views from mVm.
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
import com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel;

/**
 * Subclasses receive the views through the protected constructor and must implement setVm.
 */
public abstract class ActivityNewProductDetailBinding extends ViewDataBinding {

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

  /**
   * Backs getVm; the annotation makes the property observable under the data binding library's
   * generated ids.
   */
  @Bindable
  protected NewProductDetailViewModel mVm;

  /**
   * The views arrive already resolved from the inflated layout and are stored as final fields.
   * _localFieldCount is handed to ViewDataBinding to size its observable slots.
   */
  protected ActivityNewProductDetailBinding(Object _bindingComponent, View _root,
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
   * The abstract setter leaves storing the view model and scheduling a rebind to the concrete
   * binding.
   */
  public abstract void setVm(@Nullable NewProductDetailViewModel vm);

  @Nullable
  public NewProductDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under root, attaching to root only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library so the returned object is this
    // binding type for that layout id.
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityNewProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNewProductDetailBinding)bind(component, view, R.layout.activity_new_product_detail);
  }
}
