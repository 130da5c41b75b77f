/*
 * Holds the root ConstraintLayout and the thumbnail image, thumbnailCover card and title text of
 * the grid_music_list_item layout. Both inflate overloads end in bind, which can also be called
 * directly with an existing view. bind looks up the three children by id in a fixed order and
 * throws a NullPointerException naming the first id it does not find.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class GridMusicListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  private GridMusicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail, @NonNull CardView thumbnailCover, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root receives no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so bind always gets the item
    // root. With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.grid_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMusicListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the missing view's id. The order
    // is thumbnail, thumbnailCover, title.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailCover;
      CardView thumbnailCover = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a root of another type fails the cast with
      // ClassCastException.
      return new GridMusicListItemBinding((ConstraintLayout) rootView, thumbnail, thumbnailCover,
          title);
    }
    // The full resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
