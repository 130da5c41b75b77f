/*
 * Base binding for the permission screen: it holds fourteen public view references, filled in by a
 * subclass constructor, and offers static inflate and bind helpers tied to the activity_permission
 * layout. The non-deprecated overloads forward to the deprecated ones, passing DataBindingUtil's
 * default component. No variables are declared, so callers only read views from it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final TextView bluetoothSubtitle;

  @NonNull
  public final TextView bluetoothTitle;

  @NonNull
  public final View devideLine;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final TextView micSubtitle;

  @NonNull
  public final TextView micTitle;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView storageImg;

  @NonNull
  public final TextView storageSubtitle;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView topSubtitle;

  @NonNull
  public final TextView topTitle;

  /**
   * Each view arrives as a constructor argument so that the fields can be final; _localFieldCount
   * goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothImg, TextView bluetoothSubtitle, TextView bluetoothTitle, View devideLine,
      ImageView micImg, TextView micSubtitle, TextView micTitle, TextView midTitle, Button nextBtn,
      ImageView storageImg, TextView storageSubtitle, TextView storageTitle, TextView topSubtitle,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothImg = bluetoothImg;
    this.bluetoothSubtitle = bluetoothSubtitle;
    this.bluetoothTitle = bluetoothTitle;
    this.devideLine = devideLine;
    this.micImg = micImg;
    this.micSubtitle = micSubtitle;
    this.micTitle = micTitle;
    this.midTitle = midTitle;
    this.nextBtn = nextBtn;
    this.storageImg = storageImg;
    this.storageSubtitle = storageSubtitle;
    this.storageTitle = storageTitle;
    this.topSubtitle = topSubtitle;
    this.topTitle = topTitle;
  }

  /**
   * The parent supplies layout params for the inflated root, and when attachToParent is true the
   * root is also added to it.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the root receives no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_permission instead of inflating a new one.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
