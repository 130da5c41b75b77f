/*
 * Binds one inflated gift list item, which holds two parallel groups of views: first_view with
 * gift_iv, gift_name and gift_price, and second_view with the matching second_ fields. inflate
 * builds the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves all eight views beneath that root in a fixed order and returns an immutable holder. If
 * any is absent, it throws naming the first missing id.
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

public final class ViewLiveroomGiftListItemBinding implements ViewBinding {
  /**
   * The top view that bind casts to ConstraintLayout and that getRoot hands back. A layout with
   * any other top element fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView secondGiftIv;

  @NonNull
  public final TextView secondGiftName;

  @NonNull
  public final TextView secondGiftPrice;

  @NonNull
  public final ConstraintLayout secondView;

  private ViewLiveroomGiftListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstView, @NonNull ImageView giftIv, @NonNull TextView giftName,
      @NonNull TextView giftPrice, @NonNull ImageView secondGiftIv,
      @NonNull TextView secondGiftName, @NonNull TextView secondGiftPrice,
      @NonNull ConstraintLayout secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.giftIv = giftIv;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.secondGiftIv = secondGiftIv;
    this.secondGiftName = secondGiftName;
    this.secondGiftPrice = secondGiftPrice;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated item rather than the parent depends on the false here. Attaching is
    // done afterwards, and only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_liveroom_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomGiftListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks out with id set to the view it failed on. The return
    // inside is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.first_view;
      ConstraintLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.second_gift_iv;
      ImageView secondGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (secondGiftIv == null) {
        break missingId;
      }

      id = R.id.second_gift_name;
      TextView secondGiftName = ViewBindings.findChildViewById(rootView, id);
      if (secondGiftName == null) {
        break missingId;
      }

      id = R.id.second_gift_price;
      TextView secondGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondGiftPrice == null) {
        break missingId;
      }

      id = R.id.second_view;
      ConstraintLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Several arguments share a type: four TextViews, two ImageViews and two ConstraintLayouts.
      // Reordering them would still compile but would put views in the wrong fields, so this order
      // must match the constructor's parameters.
      return new ViewLiveroomGiftListItemBinding((ConstraintLayout) rootView, firstView, giftIv,
          giftName, giftPrice, secondGiftIv, secondGiftName, secondGiftPrice, secondView);
    }
    // Reached only through a break, so id always names a lookup that returned null. For example, a
    // missing second_view gives a message ending in id/second_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
