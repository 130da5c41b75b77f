/*
 * Gives typed access to every view with an id in the product list item layout. The inflate
 * overloads build the view tree from R.layout.view_product_list_item through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated twin that takes one. A subclass supplies the views to the protected constructor,
 * which keeps them in final fields for the life of the binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ViewProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView goToChargeBtn;

  @NonNull
  public final View leftSubView;

  @NonNull
  public final ImageView minusCoinImg;

  @NonNull
  public final TextView minusProductPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout productWrapper;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final View rightSubView;

  @NonNull
  public final View rightView;

  @NonNull
  public final ConstraintLayout treasueWrapper;

  @NonNull
  public final ImageView treasureImg;

  /**
   * Each view argument goes into the field of the same name. The super call takes the binding
   * component, the root view and the count of observed local fields, and Java requires it to come
   * before any field is set.
   */
  protected ViewProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, ImageView coinImg, TextView goToChargeBtn, View leftSubView,
      ImageView minusCoinImg, TextView minusProductPrice, ImageView productImage,
      TextView productName, TextView productPrice, ConstraintLayout productWrapper,
      TextView purchaseBtn, View rightSubView, View rightView, ConstraintLayout treasueWrapper,
      ImageView treasureImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.coinImg = coinImg;
    this.goToChargeBtn = goToChargeBtn;
    this.leftSubView = leftSubView;
    this.minusCoinImg = minusCoinImg;
    this.minusProductPrice = minusProductPrice;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productWrapper = productWrapper;
    this.purchaseBtn = purchaseBtn;
    this.rightSubView = rightSubView;
    this.rightView = rightView;
    this.treasueWrapper = treasueWrapper;
    this.treasureImg = treasureImg;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductListItemBinding>inflateInternal(inflater, R.layout.view_product_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view of the
   * returned binding to a container itself.
   */
  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductListItemBinding>inflateInternal(inflater, R.layout.view_product_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the shared bind in ViewDataBinding knows which layout the view came
   * from.
   */
  @Deprecated
  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProductListItemBinding)bind(component, view, R.layout.view_product_list_item);
  }
}
