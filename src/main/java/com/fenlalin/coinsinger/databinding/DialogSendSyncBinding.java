/*
 * Exposes the dialog_send_sync layout's three TextViews and one ImageView as final fields and
 * supplies static factories for the binding. The inflate and bind overloads without a component
 * argument add DataBindingUtil's default component and call their deprecated twins. Those twins go
 * through ViewDataBinding, whose mapper builds the concrete subclass registered for this layout
 * id. inflate creates a new view tree; bind wraps one that already exists. Either way the result's
 * fields are filled in when it is returned.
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

/** Binding for R.layout.dialog_send_sync. */
public abstract class DialogSendSyncBinding extends ViewDataBinding {
  /**
   * Each field holds a view looked up once by the subclass, and it stays non-null as long as the
   * layout keeps that id.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView notShowBtn;

  @NonNull
  public final ImageView notShowIv;

  @NonNull
  public final TextView okBtn;

  /**
   * The subclass passes views in this parameter order, so reordering these parameters requires the
   * same change in its super call.
   */
  protected DialogSendSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView notShowBtn, ImageView notShowIv, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.notShowBtn = notShowBtn;
    this.notShowIv = notShowIv;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogSendSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters for the
    // top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSyncBinding>inflateInternal(inflater, R.layout.dialog_send_sync, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout parameters go unresolved and the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSyncBinding>inflateInternal(inflater, R.layout.dialog_send_sync, null, false, component);
  }

  public static DialogSendSyncBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from dialog_send_sync.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding registered for this layout id.
    return (DialogSendSyncBinding)bind(component, view, R.layout.dialog_send_sync);
  }
}
