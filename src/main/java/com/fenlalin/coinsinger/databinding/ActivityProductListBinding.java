/*
 * Holds final references to the product list screen's views and provides static factories that
 * inflate activity_product_list or wrap an already inflated view. It has no bound variables. The
 * overloads without a component pass DataBindingUtil's default component, and the overloads with a
 * component are marked deprecated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final TextView brandSpinner;

  @NonNull
  public final TextView categorySpinner;

  @NonNull
  public final TextView emptyTv;

  /**
   * Declared with this type; the implementation casts slot 11 of the bindings array to it.
   */
  @NonNull
  public final ScrollDisableGridLayoutManager gridView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout topActionBarView;

  @NonNull
  public final View topLine;

  /**
   * Each view field is assigned once here. _localFieldCount is 0 when called from the
   * implementation, which has no observable fields.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView actionBarMainBackButton, TextView actionBarTitle,
      ImageView brandArrow, TextView brandSpinner, TextView categorySpinner, TextView emptyTv,
      ScrollDisableGridLayoutManager gridView, LottieAnimationView loading,
      ConstraintLayout topActionBarView, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.brandArrow = brandArrow;
    this.brandSpinner = brandSpinner;
    this.categorySpinner = categorySpinner;
    this.emptyTv = emptyTv;
    this.gridView = gridView;
    this.loading = loading;
    this.topActionBarView = topActionBarView;
    this.topLine = topLine;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_product_list.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
