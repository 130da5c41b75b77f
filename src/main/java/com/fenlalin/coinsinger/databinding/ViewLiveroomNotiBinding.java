/*
 * Binds the inflated live room notification layout and gives typed access to its nine named
 * children, among them exit_btn, the text fields and the image views. inflate builds the layout,
 * attaches it only on request, and passes the root to bind. bind resolves each child in a fixed
 * order and throws naming the first one missing. getRoot returns the top RelativeLayout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class ViewLiveroomNotiBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout that bind casts and getRoot returns. It is a separate field from
   * wrapper, which is looked up beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView singTitle;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Found by searching inside rootView, so it is a separate nested RelativeLayout rather than the
   * root itself.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private ViewLiveroomNotiBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull Button exitBtn, @NonNull TextView nickname, @NonNull ImageView profile,
      @NonNull TextView singTitle, @NonNull TextView singer, @NonNull ImageView thumbnail,
      @NonNull TextView title, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.appName = appName;
    this.exitBtn = exitBtn;
    this.nickname = nickname;
    this.profile = profile;
    this.singTitle = singTitle;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveroomNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. Attaching is done separately below
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_liveroom_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveroomNotiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order from app_name to wrapper, and the first null breaks
    // out with id still on that view. The return is reached only when all nine succeed.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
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

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Arguments are positional. Five TextViews and two ImageViews share types, so this order
      // must match the constructor's parameters or views would land in the wrong fields without a
      // compile error.
      return new ViewLiveroomNotiBinding((RelativeLayout) rootView, appName, exitBtn, nickname,
          profile, singTitle, singer, thumbnail, title, wrapper);
    }
    // getResourceName turns the recorded id into package:type/entry. For example, a missing
    // exit_btn gives a message ending in com.fenlalin.coinsinger:id/exit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
