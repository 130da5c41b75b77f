/*
 * Wraps a grid list item layout, giving typed access to the thumbnail image, the title, singer and
 * date texts, and an inner wrapper layout besides the root ConstraintLayout. Inflation always
 * routes through bind, which checks the five children in a fixed order and fails fast on the first
 * one missing, so a returned instance holds all five.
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

public final class ViewPostingGridListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView postingThumbnail;

  @NonNull
  public final TextView singTitle;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ConstraintLayout wrapper;

  private ViewPostingGridListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView postingThumbnail, @NonNull TextView singTitle, @NonNull TextView singer,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.date = date;
    this.postingThumbnail = postingThumbnail;
    this.singTitle = singTitle;
    this.singer = singer;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostingGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostingGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching follows as a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_posting_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostingGridListItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error can name the missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first missing child.
    // For example, if date and posting_thumbnail are found but sing_title is not, the message
    // names sing_title, and singer and wrapper are never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.posting_thumbnail;
      ImageView postingThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (postingThumbnail == null) {
        break missingId;
      }

      id = R.id.sing_title;
      TextView singTitle = ViewBindings.findChildViewById(rootView, id);
      if (singTitle == null) {
        break missingId;
      }

      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // wrapper is a distinct child found by ID inside the root, not the root itself.
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new ViewPostingGridListItemBinding((ConstraintLayout) rootView, date, postingThumbnail,
          singTitle, singer, wrapper);
    }
    // getResourceName turns the integer ID into its name for the message, and it throws if the
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
