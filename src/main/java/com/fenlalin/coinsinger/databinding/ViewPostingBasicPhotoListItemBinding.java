/*
 * Wraps an inflated photo list item layout, giving typed handles to its image and its Lottie
 * loading animation alongside the root ConstraintLayout. Both inflate overloads end in bind, which
 * looks up each child by ID and builds the instance, so an instance exists only when every
 * required view was found.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

public final class ViewPostingBasicPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView loading;

  private ViewPostingBasicPhotoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostingBasicPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostingBasicPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build layout params from
    // parent without attaching. Attaching happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_posting_basic_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostingBasicPhotoListItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID. For
    // example, if image is found but loading is not, id is R.id.loading when the error below is
    // built.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewPostingBasicPhotoListItemBinding((ConstraintLayout) rootView, image, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
