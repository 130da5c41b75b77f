/*
 * Gives typed access to the banner image and exit text of the dialog_image_banner layout, building
 * instances either by inflating that layout or by wrapping an existing view. Each entry point
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated sibling, which calls ViewDataBinding with R.layout.dialog_image_banner.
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

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_image_banner. */
public abstract class DialogImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView exitBtn;

  /**
   * Subclasses pass the two views in field order, and each is stored once in a final field.
   */
  protected DialogImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIv, TextView exitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static DialogImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageBannerBinding>inflateInternal(inflater, R.layout.dialog_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImageBannerBinding>inflateInternal(inflater, R.layout.dialog_image_banner, null, false, component);
  }

  /**
   * Expects a view that was inflated from dialog_image_banner rather than creating one.
   */
  public static DialogImageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageBannerBinding)bind(component, view, R.layout.dialog_image_banner);
  }
}
