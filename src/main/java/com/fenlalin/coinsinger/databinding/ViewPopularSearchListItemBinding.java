/*
 * View binding for one view_popular_search_list_item row. inflate builds the row, attaching it
 * only on request. bind checks for the position text, title text and wrapper layout before
 * wrapping them with the root. The first missing id ends the search and is reported by name in a
 * NullPointerException.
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

public final class ViewPopularSearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  private ViewPopularSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPosition, @NonNull TextView title, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.itemPosition = itemPosition;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopularSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the add is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.view_popular_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopularSearchListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If item_position exists but title does not, id is R.id.title at the break and wrapper is
    // never looked up.
    missingId: {
      id = R.id.item_position;
      TextView itemPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row layout with another root type throws here.
      return new ViewPopularSearchListItemBinding((ConstraintLayout) rootView, itemPosition, title,
          wrapper);
    }
    // The message carries the resource name rather than the number, so the missing view is
    // readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
