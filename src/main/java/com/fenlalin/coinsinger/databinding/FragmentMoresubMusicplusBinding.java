/*
 * Gives typed access to the fragment_moresub_musicplus layout, exposing the binding of its
 * included vertical music list as mysongList. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * pass DataBindingUtil's default component. bind wraps a view that is already inflated in the same
 * way, and FragmentMoresubMusicplusBindingImpl builds the concrete object.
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

public abstract class FragmentMoresubMusicplusBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding, not a plain View, so the list's own views are reached
   * through it.
   */
  @NonNull
  public final ViewVerticalMusicListNoneStrokeBinding mysongList;

  protected FragmentMoresubMusicplusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewVerticalMusicListNoneStrokeBinding mysongList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mysongList = mysongList;
  }

  @NonNull
  public static FragmentMoresubMusicplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoresubMusicplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource to inflate and the binding class the result is created
    // as.
    return ViewDataBinding.<FragmentMoresubMusicplusBinding>inflateInternal(inflater, R.layout.fragment_moresub_musicplus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoresubMusicplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoresubMusicplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMoresubMusicplusBinding>inflateInternal(inflater, R.layout.fragment_moresub_musicplus, null, false, component);
  }

  public static FragmentMoresubMusicplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoresubMusicplusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentMoresubMusicplusBinding)bind(component, view, R.layout.fragment_moresub_musicplus);
  }
}
