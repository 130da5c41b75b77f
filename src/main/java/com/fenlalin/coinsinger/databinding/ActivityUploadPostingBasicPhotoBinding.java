/*
 * Gives typed access to four views of the basic-photo upload screen: a back-button ImageView, a
 * Lottie loading animation, and two grid fields, one named for themes and one for photos. Unlike
 * the toolbar screens, it holds no included binding and no variables. The references are set once
 * in the constructor. The static inflate and bind factories tie the binding to
 * R.layout.activity_upload_posting_basic_photo through ViewDataBinding.inflateInternal or bind.
 * The overloads without a component pass DataBindingUtil's default.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;

/**
 * Binding for R.layout.activity_upload_posting_basic_photo: theme and photo grids.
 */
public abstract class ActivityUploadPostingBasicPhotoBinding extends ViewDataBinding {
  /**
   * A standalone back button, since this layout has no toolbar include.
   */
  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScrollDisableGridLayoutManager photoGridView;

  @NonNull
  public final ScrollDisableGridLayoutManager themeGridView;

  /**
   * Parameters are assigned by position, so a subclass must pass the loading view before the photo
   * grid and the photo grid before the theme grid.
   */
  protected ActivityUploadPostingBasicPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBarMainBackButton, LottieAnimationView loading,
      ScrollDisableGridLayoutManager photoGridView, ScrollDisableGridLayoutManager themeGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.loading = loading;
    this.photoGridView = photoGridView;
    this.themeGridView = themeGridView;
  }

  @NonNull
  public static ActivityUploadPostingBasicPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPostingBasicPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityUploadPostingBasicPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_posting_basic_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPostingBasicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPostingBasicPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityUploadPostingBasicPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_posting_basic_photo, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityUploadPostingBasicPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPostingBasicPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityUploadPostingBasicPhotoBinding)bind(component, view, R.layout.activity_upload_posting_basic_photo);
  }
}
