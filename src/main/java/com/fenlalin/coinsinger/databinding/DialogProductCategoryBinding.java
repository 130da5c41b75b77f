/*
 * Exposes the three id-bearing views of the product category dialog layout, an exit image and two
 * lists, as final fields, and offers static ways to get an instance. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_product_category, and every bind path in
 * ViewDataBinding.bind with the same id, so the data binding library picks the concrete subclass.
 * Callers then reach the views through these fields instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_product_category. */
public abstract class DialogProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final RecyclerView listCategory;

  /**
   * Subclasses pass views they have already resolved from the inflated tree; this parameter order
   * is fixed and differs from the id-to-slot order used when the views are looked up.
   */
  protected DialogProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exitBtn, RecyclerView listBrand, RecyclerView listCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.listBrand = listBrand;
    this.listCategory = listCategory;
  }

  @NonNull
  public static DialogProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductCategoryBinding>inflateInternal(inflater, R.layout.dialog_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is left detached and gets no layout params
    // from a parent until the caller adds it.
    return ViewDataBinding.<DialogProductCategoryBinding>inflateInternal(inflater, R.layout.dialog_product_category, null, false, component);
  }

  public static DialogProductCategoryBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, such as a dialog content view, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductCategoryBinding)bind(component, view, R.layout.dialog_product_category);
  }
}
