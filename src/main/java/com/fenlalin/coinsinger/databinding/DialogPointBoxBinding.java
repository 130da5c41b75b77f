/*
 * Gives typed access to the four views with ids in the dialog_point_box layout, two images and two
 * text views, and provides static factories that inflate that layout or wrap a view already built
 * from it. Factories without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * locates the views and sets these final fields once through the protected constructor.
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

/** Binding for R.layout.dialog_point_box. */
public abstract class DialogPointBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxAnimationView;

  @NonNull
  public final ImageView boxClickImg;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView showRewardBtn;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected DialogPointBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxAnimationView, ImageView boxClickImg, TextView closeBtn, TextView showRewardBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAnimationView = boxAnimationView;
    this.boxClickImg = boxClickImg;
    this.closeBtn = closeBtn;
    this.showRewardBtn = showRewardBtn;
  }

  @NonNull
  public static DialogPointBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointBoxBinding>inflateInternal(inflater, R.layout.dialog_point_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPointBoxBinding>inflateInternal(inflater, R.layout.dialog_point_box, null, false, component);
  }

  public static DialogPointBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from dialog_point_box instead of inflating it anew.
    return (DialogPointBoxBinding)bind(component, view, R.layout.dialog_point_box);
  }
}
