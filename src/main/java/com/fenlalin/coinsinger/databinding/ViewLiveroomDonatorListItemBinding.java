/*
 * Binds one inflated donator list item and gives typed access to its seven named child views. The
 * single-argument inflate delegates to the three-argument form, which inflates the layout,
 * optionally attaches it, and hands the root to bind. bind looks up every required view in a fixed
 * order and either builds the holder or throws naming the first id it could not find. Instances
 * are immutable once built.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLiveroomDonatorListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to ConstraintLayout, so only a
   * view of that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView donate;

  @NonNull
  public final TextView index;

  @NonNull
  public final CardView liveroomInfoCv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final SmartImageView profileStrokeImg;

  private ViewLiveroomDonatorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayout, @NonNull TextView donate, @NonNull TextView index,
      @NonNull CardView liveroomInfoCv, @NonNull TextView nickname,
      @NonNull CircleImageView profile, @NonNull SmartImageView profileStrokeImg) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.donate = donate;
    this.index = index;
    this.liveroomInfoCv = liveroomInfoCv;
    this.nickname = nickname;
    this.profile = profile;
    this.profileStrokeImg = profileStrokeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomDonatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params are applied and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomDonatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item's own root, which bind
    // needs. The optional attach happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_liveroom_donator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomDonatorListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked in declaration order, from background_layout to profileStrokeImg, and the
    // block is left at the first null. Later lookups are then never run.
    missingId: {
      id = R.id.background_layout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.donate;
      TextView donate = ViewBindings.findChildViewById(rootView, id);
      if (donate == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.liveroom_info_cv;
      CardView liveroomInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (liveroomInfoCv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileStrokeImg;
      SmartImageView profileStrokeImg = ViewBindings.findChildViewById(rootView, id);
      if (profileStrokeImg == null) {
        break missingId;
      }

      return new ViewLiveroomDonatorListItemBinding((ConstraintLayout) rootView, backgroundLayout,
          donate, index, liveroomInfoCv, nickname, profile, profileStrokeImg);
    }
    // getResourceName yields the package:type/entry form. For example, if background_layout and
    // donate resolve but index does not, id still holds R.id.index, and the message ends with
    // com.fenlalin.coinsinger:id/index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
