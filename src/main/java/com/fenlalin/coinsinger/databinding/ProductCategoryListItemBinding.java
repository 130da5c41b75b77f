/*
 * Binds the product_category_list_item layout: two image views and a name TextView found by id,
 * plus the root ConstraintLayout, exposed again as wrapper. Both inflate overloads pass the
 * inflated root to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first one missing, or returns a binding whose fields are all
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class ProductCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * This is the same object as the root; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ProductCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.productImage = productImage;
    this.productName = productName;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; it is attached afterwards, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.product_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // The order is arrow, then product_image, then product_name; if both images are missing, only
    // arrow is reported because the first failed lookup ends the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // The root is cast twice, once for rootView and once through wrapper, so a root that is not
      // a ConstraintLayout fails with ClassCastException.
      return new ProductCategoryListItemBinding((ConstraintLayout) rootView, arrow, productImage,
          productName, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
