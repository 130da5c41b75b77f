/*
 * Binds one inflated live room list item and exposes its four named child views next to the
 * ConstraintLayout root. The two inflate overloads share one path: inflate the layout, optionally
 * attach it, then bind. bind fetches each required view in a set order, and on the first miss it
 * throws an exception carrying that view's resource name. Otherwise it builds an immutable holder
 * whose getRoot is used as the item view.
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

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLiveroomListMasterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotNNewIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final SmartImageView profileStrokeImg;

  private ViewLiveroomListMasterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotNNewIv, @NonNull TextView nicknameTv,
      @NonNull CircleImageView profileIv, @NonNull SmartImageView profileStrokeImg) {
    this.rootView = rootView;
    this.hotNNewIv = hotNNewIv;
    this.nicknameTv = nicknameTv;
    this.profileIv = profileIv;
    this.profileStrokeImg = profileStrokeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomListMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomListMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root itself. The
    // optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_liveroom_list_master_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomListMasterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run from hot_n_new_iv through profileStrokeImg. A null breaks out immediately
    // with id left on the failed view, so only the earliest missing view is reported.
    missingId: {
      id = R.id.hot_n_new_iv;
      ImageView hotNNewIv = ViewBindings.findChildViewById(rootView, id);
      if (hotNNewIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      CircleImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileStrokeImg;
      SmartImageView profileStrokeImg = ViewBindings.findChildViewById(rootView, id);
      if (profileStrokeImg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout ties the binding to the layout's top element type. Any other
      // type throws ClassCastException.
      return new ViewLiveroomListMasterListItemBinding((ConstraintLayout) rootView, hotNNewIv,
          nicknameTv, profileIv, profileStrokeImg);
    }
    // For example, if every view but profile_iv is present, the message ends with
    // com.fenlalin.coinsinger:id/profile_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
