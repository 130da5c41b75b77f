/*
 * Holds typed references to the six named child views of one inflated chat list item, so callers
 * can use them without repeated lookups. Both inflate overloads end in bind, which resolves each
 * view once and builds the final holder. getRoot returns the top LinearLayout to use as the item's
 * view. A missing id stops binding with an exception that names the id.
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

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLiveroomChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final SmartImageView profileStrokeImg;

  private ViewLiveroomChatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextView infoTv, @NonNull TextView msg,
      @NonNull TextView nickname, @NonNull CircleImageView profile,
      @NonNull SmartImageView profileStrokeImg) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.infoTv = infoTv;
    this.msg = msg;
    this.nickname = nickname;
    this.profile = profile;
    this.profileStrokeImg = profileStrokeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed false even when attaching, so it returns the item root rather than the
    // parent, while parent can still supply layout params. Attaching is then done by hand. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_liveroom_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomChatListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return. The only way to reach the code after the block is that break, so it always
    // reports the first missing view, in the order written here.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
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

      return new ViewLiveroomChatListItemBinding((LinearLayout) rootView, containerView, infoTv,
          msg, nickname, profile, profileStrokeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
