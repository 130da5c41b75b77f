/*
 * Exposes the views of the live-room gift layout as final fields set once by the constructor: two
 * RecyclerViews (userRecyclerview, and giftGridView despite its name), two title TextViews and an
 * exit ImageView. The static inflate and bind methods resolve R.layout.fragment_liveroom_gift
 * through ViewDataBinding. The layout declares no variables, so the class has no view model getter
 * or setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class FragmentLiveroomGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView giftGridView;

  @NonNull
  public final TextView ratioTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView userRecyclerview;

  /**
   * Views arrive in alphabetical field order. ratioTitle and title are both TextViews, and so are
   * userRecyclerview and giftGridView of one type, so swapping either pair would compile but bind
   * the wrong view.
   */
  protected FragmentLiveroomGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitBtn, RecyclerView giftGridView, TextView ratioTitle,
      TextView title, RecyclerView userRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.giftGridView = giftGridView;
    this.ratioTitle = ratioTitle;
    this.title = title;
    this.userRecyclerview = userRecyclerview;
  }

  @NonNull
  public static FragmentLiveroomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id; the default component is
    // used unless one is passed in.
    return ViewDataBinding.<FragmentLiveroomGiftBinding>inflateInternal(inflater, R.layout.fragment_liveroom_gift, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentLiveroomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomGiftBinding>inflateInternal(inflater, R.layout.fragment_liveroom_gift, null, false, component);
  }

  /**
   * Wraps an already inflated root of fragment_liveroom_gift instead of inflating a new hierarchy.
   */
  public static FragmentLiveroomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveroomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveroomGiftBinding)bind(component, view, R.layout.fragment_liveroom_gift);
  }
}
