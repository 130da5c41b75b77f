/*
 * Gives typed access to the fragment_myrecordsub_chattinglist layout, exposing a RecyclerView
 * named chatroom and a TextView named emptyView. The protected constructor stores both. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the shorter
 * ones supply DataBindingUtil's default component. bind wraps a view already inflated from this
 * layout, and the class declares no view model, so the data for the list must be supplied from
 * outside.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class FragmentMyrecordsubChattinglistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatroom;

  /**
   * A TextView from the layout; this class never shows or hides it, so its visibility is up to the
   * owner.
   */
  @NonNull
  public final TextView emptyView;

  protected FragmentMyrecordsubChattinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatroom, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatroom = chatroom;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentMyrecordsubChattinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubChattinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the resource that is inflated and the binding class that is
    // returned.
    return ViewDataBinding.<FragmentMyrecordsubChattinglistBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_chattinglist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyrecordsubChattinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubChattinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMyrecordsubChattinglistBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_chattinglist, null, false, component);
  }

  public static FragmentMyrecordsubChattinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyrecordsubChattinglistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentMyrecordsubChattinglistBinding)bind(component, view, R.layout.fragment_myrecordsub_chattinglist);
  }
}
