/*
 * Wraps the inflated photo-theme list item layout, exposing its root ConstraintLayout and one
 * title text view. inflate ends in bind, which either returns an instance holding a found title or
 * throws an exception naming the missing ID.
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

public final class ViewPostingBasicPhotoThemeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ViewPostingBasicPhotoThemeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostingBasicPhotoThemeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostingBasicPhotoThemeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived. Attaching is done separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_posting_basic_photo_theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostingBasicPhotoThemeListItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error can name the missing view.
    int id;
    // A missing title breaks to the code after this block, which turns R.id.title into its
    // resource name, in package:type/entry form, for the exception message.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPostingBasicPhotoThemeListItemBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
