/*
 * Entry points for creating or attaching the chatroom list row binding. The inflate overloads
 * build R.layout.view_chatroom_list_item, and bind wraps a view that is already inflated. Each one
 * delegates to ViewDataBinding with either a given component or DataBindingUtil's default. The
 * class holds no view fields, so callers reach views only through getRoot.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.view_chatroom_list_item. */
public abstract class ViewChatroomListItemBinding extends ViewDataBinding {
  protected ViewChatroomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChatroomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatroomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatroomListItemBinding>inflateInternal(inflater, R.layout.view_chatroom_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatroomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatroomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ViewChatroomListItemBinding>inflateInternal(inflater, R.layout.view_chatroom_list_item, null, false, component);
  }

  public static ViewChatroomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatroomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup for this layout id to this type.
    return (ViewChatroomListItemBinding)bind(component, view, R.layout.view_chatroom_list_item);
  }
}
