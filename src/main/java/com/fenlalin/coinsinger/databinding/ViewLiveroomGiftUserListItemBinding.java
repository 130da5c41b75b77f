/*
 * Binds one inflated gift user list item, holding its selected_view and user_profile children
 * alongside the ConstraintLayout root. inflate creates the layout and passes the root to bind,
 * which finds both views and builds the holder. It throws naming the first view it cannot find.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLiveroomGiftUserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup succeeds whatever widget class carries the selected_view
   * id.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final CircleImageView userProfile;

  private ViewLiveroomGiftUserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectedView, @NonNull CircleImageView userProfile) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomGiftUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomGiftUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_liveroom_gift_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomGiftUserListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.user_profile;
      CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The cast requires the inflated top
      // element to be a ConstraintLayout.
      return new ViewLiveroomGiftUserListItemBinding((ConstraintLayout) rootView, selectedView,
          userProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
