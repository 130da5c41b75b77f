/*
 * Holds the views of the brand list dialog, a title, a category list and a cancel text, as final
 * fields filled by a subclass constructor. The static inflate overloads fill in the default
 * component or a null parent and then call ViewDataBinding.inflateInternal with
 * R.layout.dialog_product_category_brand_list. The bind overloads call ViewDataBinding.bind with
 * the same layout id for a view tree that already exists. Because each path passes that layout id,
 * the library can return the right implementation without this class naming it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_product_category_brand_list. */
public abstract class DialogProductCategoryBrandListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field order cancelBtn, listCategory, title, which is not the slot order
   * used by the subclass, so arguments must be matched by name and type.
   */
  protected DialogProductCategoryBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, RecyclerView listCategory, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.listCategory = listCategory;
    this.title = title;
  }

  @NonNull
  public static DialogProductCategoryBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but it is still the path every three-argument inflate call takes.
    return ViewDataBinding.<DialogProductCategoryBrandListBinding>inflateInternal(inflater, R.layout.dialog_product_category_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductCategoryBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogProductCategoryBrandListBinding>inflateInternal(inflater, R.layout.dialog_product_category_brand_list, null, false, component);
  }

  public static DialogProductCategoryBrandListBinding bind(@NonNull View view) {
    // Takes a view that is already inflated and returns its binding through the library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductCategoryBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductCategoryBrandListBinding)bind(component, view, R.layout.dialog_product_category_brand_list);
  }
}
