/*
 * Gives typed access to the twelve views of the kick dialog layout: a nickname, an exit button, a
 * round profile image with a stroke image, and four action buttons with their labels (kick,
 * blacklist, report, profile). It also offers inflate and bind entry points for
 * dialog_liveroom_kick. Each overload without a component looks up DataBindingUtil's default
 * component and hands it to the deprecated overload, which makes the one library call with this
 * layout id.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Both the view field types and the layout id are fixed here, so adding a view to the layout also
 * means a new field and a new constructor parameter.
 */
public abstract class DialogLiveroomKickBinding extends ViewDataBinding {

  @NonNull
  public final ImageView blacklistBtn;

  @NonNull
  public final TextView blacklistTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView kickBtn;

  @NonNull
  public final TextView kickTv;

  @NonNull
  public final TextView nickname;

  /**
   * This is a CircleImageView, so the picture is clipped to a circle; profileStrokeImg is a
   * separate image view.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ImageView profileBtn;

  /**
   * This is a SmartImageView, which can load its image from a URL by itself, unlike the plain
   * ImageView fields.
   */
  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final TextView reportTv;

  /**
   * Takes the twelve views in alphabetical order of their field names. A caller must pass each one
   * in that position; a swapped pair of same-typed views, such as kickTv and nickname, would
   * compile but point each field at the wrong view.
   */
  protected DialogLiveroomKickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blacklistBtn, TextView blacklistTv, ImageView exitBtn, ImageView kickBtn,
      TextView kickTv, TextView nickname, CircleImageView profile, ImageView profileBtn,
      SmartImageView profileStrokeImg, TextView profileTv, ImageView reportBtn, TextView reportTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistBtn = blacklistBtn;
    this.blacklistTv = blacklistTv;
    this.exitBtn = exitBtn;
    this.kickBtn = kickBtn;
    this.kickTv = kickTv;
    this.nickname = nickname;
    this.profile = profile;
    this.profileBtn = profileBtn;
    this.profileStrokeImg = profileStrokeImg;
    this.profileTv = profileTv;
    this.reportBtn = reportBtn;
    this.reportTv = reportTv;
  }

  @NonNull
  public static DialogLiveroomKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding's root is the
    // new child.
    return ViewDataBinding.<DialogLiveroomKickBinding>inflateInternal(inflater, R.layout.dialog_liveroom_kick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomKickBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the dialog is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes in the XML take effect only once the view
    // is placed in a container.
    return ViewDataBinding.<DialogLiveroomKickBinding>inflateInternal(inflater, R.layout.dialog_liveroom_kick, null, false, component);
  }

  public static DialogLiveroomKickBinding bind(@NonNull View view) {
    // Used when the view tree already exists; no new inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomKickBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only if the view was inflated from
    // dialog_liveroom_kick.
    return (DialogLiveroomKickBinding)bind(component, view, R.layout.dialog_liveroom_kick);
  }
}
