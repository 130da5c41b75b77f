/*
 * Binds the product_brand_list_item layout: one product-name TextView found by id, plus the root
 * ConstraintLayout, exposed a second time as wrapper. Inflation goes through bind, which throws a
 * NullPointerException naming product_name if that text view is absent.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class ProductBrandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productName;

  /**
   * This is the same object as the root, since bind casts the root view instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ProductBrandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productName, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.productName = productName;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from it; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.product_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBrandListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Taking wrapper from the root means it cannot fail, so product_name is the only id that can
      // reach the error path.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ProductBrandListItemBinding((ConstraintLayout) rootView, productName, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
