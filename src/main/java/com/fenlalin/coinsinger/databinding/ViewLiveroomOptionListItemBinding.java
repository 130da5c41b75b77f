/*
 * Binds one inflated live room option list item, holding its option_iv image and option_tv text
 * under a ConstraintLayout root. inflate creates the layout, optionally attaches it, and calls
 * bind. bind finds both children in order and builds the holder, or throws naming the first one
 * missing.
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

public final class ViewLiveroomOptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView optionTv;

  private ViewLiveroomOptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionIv, @NonNull TextView optionTv) {
    this.rootView = rootView;
    this.optionIv = optionIv;
    this.optionTv = optionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root. Attaching happens below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_liveroom_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomOptionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // option_iv is checked before option_tv. If both are absent, only option_iv is reported,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.option_iv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTv == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast means the layout's top element must be a
      // ConstraintLayout.
      return new ViewLiveroomOptionListItemBinding((ConstraintLayout) rootView, optionIv, optionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
