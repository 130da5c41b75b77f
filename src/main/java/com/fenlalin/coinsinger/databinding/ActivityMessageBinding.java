/*
 * Holds the seven typed views of the message layout, filled once by the subclass constructor, and
 * provides the static ways to get one. The inflate overloads create the views from
 * R.layout.activity_message, and bind maps an existing view; both go through ViewDataBinding. The
 * overloads without a component use the default component from DataBindingUtil. No data variables
 * are declared, so callers read the view fields directly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.activity_message, the 1:1 chat screen.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final MessagesList messagesList;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainBackButton, TextView actionBarTitle, TextView emptyText,
      MessageInput input, LottieAnimationView loading, ImageView menuBtn,
      MessagesList messagesList) {
    // _localFieldCount is passed through unchanged; ActivityMessageBindingImpl uses 0, having no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.emptyText = emptyText;
    this.input = input;
    this.loading = loading;
    this.menuBtn = menuBtn;
    this.messagesList = messagesList;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for the new view's layout
    // parameters and does not add the view to it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must attach its root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.activity_message returning an
    // ActivityMessageBinding.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
