/*
 * Holds typed references to the root, booking title and delete icon of the
 * view_autosearch_list_item layout. inflate inflates that layout, attaches it to parent only on
 * request, and passes it to bind, which looks up both children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewAutosearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final ImageView deleteBooking;

  private ViewAutosearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingTitle, @NonNull ImageView deleteBooking) {
    this.rootView = rootView;
    this.bookingTitle = bookingTitle;
    this.deleteBooking = deleteBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutosearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutosearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_autosearch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutosearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's id for the error message
    // below.
    missingId: {
      id = R.id.booking_title;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.delete_booking;
      ImageView deleteBooking = ViewBindings.findChildViewById(rootView, id);
      if (deleteBooking == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewAutosearchListItemBinding((ConstraintLayout) rootView, bookingTitle,
          deleteBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
