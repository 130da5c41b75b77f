/*
 * Binds the spinner_dialog_category_brand_list_item layout: a LinearLayout root holding a view
 * with id devide_line and a name TextView. Inflation ends in bind, which looks up devide_line and
 * then name, and returns the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class SpinnerDialogCategoryBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the devide_line id satisfies the lookup.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final TextView name;

  private SpinnerDialogCategoryBrandListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View devideLine, @NonNull TextView name) {
    this.rootView = rootView;
    this.devideLine = devideLine;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogCategoryBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogCategoryBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_dialog_category_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogCategoryBrandListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // devide_line is checked before name, so if both are missing only devide_line appears in the
    // message.
    missingId: {
      id = R.id.devide_line;
      View devideLine = ViewBindings.findChildViewById(rootView, id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SpinnerDialogCategoryBrandListItemBinding((LinearLayout) rootView, devideLine,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
