/*
 * Holds typed references to the chat-room list screen's views: the included toolbar's binding, a
 * DialogsList, an empty-state TextView and a Lottie loading animation. It also offers static
 * factories that inflate R.layout.activity_message_list or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, so the
 * library decides which concrete binding class is built. The four fields are set once in the
 * constructor and never reassigned.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.stfalcon.chatkit.dialogs.DialogsList;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.activity_message_list, the list of chat rooms.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain View, so the toolbar's own
   * children and bindings are reached through it.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final DialogsList dialogsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree.
   * _localFieldCount is the number of observed slots the subclass tracks.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, DialogsList dialogsList, TextView emptyText,
      LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.dialogsList = dialogsList;
    this.emptyText = emptyText;
    this.loading = loading;
  }

  /**
   * Delegates with whatever default DataBindingComponent DataBindingUtil currently holds.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
