/*
 * Binds the view_bg_select_item_for_activity layout: an image, a title text view and the
 * ConstraintLayout root, which is exposed both through getRoot and as bgWrapper. Both inflate
 * overloads end in bind. bind finds the image and then the title by ID and throws with the
 * resource name of the first one missing. Only after both are found is the root cast and the
 * binding built.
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

public final class ViewBgSelectItemForActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView bgTitle;

  /**
   * Same object as rootView; bind sets it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout bgWrapper;

  private ViewBgSelectItemForActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView bgTitle, @NonNull ConstraintLayout bgWrapper) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bgTitle = bgTitle;
    this.bgWrapper = bgWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBgSelectItemForActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBgSelectItemForActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than the parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_bg_select_item_for_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBgSelectItemForActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_title;
      TextView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root-level wrapper is taken by cast; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bgWrapper = (ConstraintLayout) rootView;

      return new ViewBgSelectItemForActivityBinding((ConstraintLayout) rootView, bgIv, bgTitle,
          bgWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
