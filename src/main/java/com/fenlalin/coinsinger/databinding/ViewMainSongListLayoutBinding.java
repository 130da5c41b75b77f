/*
 * Gives typed access to three views of R.layout.view_main_song_list_layout: two TextViews and a
 * ViewPager2. It also provides the entry points that create the binding. The inflate overloads
 * either inflate the layout through ViewDataBinding.inflateInternal, attached to a parent or not,
 * or forward to an overload that does. The bind overloads wrap a root view that already exists.
 * The short forms supply DataBindingUtil.getDefaultComponent(). The protected constructor takes
 * the views a concrete subclass has found and keeps them in final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.view_main_song_list_layout. */
public abstract class ViewMainSongListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitleMore;

  /**
   * A ViewPager2 from AndroidX, passed in by the subclass and fixed for the binding's lifetime.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in alphabetical field order, and _localFieldCount goes to the parent unchanged.
   */
  protected ViewMainSongListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView topTitleMore, ViewPager2 viewPager) {
    // The parent class uses this count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topTitleMore = topTitleMore;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewMainSongListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. If attachToRoot is true, the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainSongListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for R.layout.view_main_song_list_layout, cast to this
    // class.
    return ViewDataBinding.<ViewMainSongListLayoutBinding>inflateInternal(inflater, R.layout.view_main_song_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainSongListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainSongListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the XML layout params of the layout root are not resolved against
    // a parent.
    return ViewDataBinding.<ViewMainSongListLayoutBinding>inflateInternal(inflater, R.layout.view_main_song_list_layout, null, false, component);
  }

  public static ViewMainSongListLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of R.layout.view_main_song_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainSongListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result down to this class.
    return (ViewMainSongListLayoutBinding)bind(component, view, R.layout.view_main_song_list_layout);
  }
}
