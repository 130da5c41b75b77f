/*
 * Gives access to the view_mainbanner_fragment_page layout, whose only exposed member is the
 * binding of the included vertical music list, so callers reach the list's views and its view
 * model through songList. Instances come from the static inflate overloads, which create a new
 * view tree, or from bind, which wraps an existing one. Overloads without a component use the
 * default component.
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

/** Binding for R.layout.view_mainbanner_fragment_page. */
public abstract class ViewMainbannerFragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final ViewVerticalMusicListNoneStrokeBinding songList;

  protected ViewMainbannerFragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewVerticalMusicListNoneStrokeBinding songList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songList = songList;
  }

  @NonNull
  public static ViewMainbannerFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainbannerFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ViewMainbannerFragmentPageBinding>inflateInternal(inflater, R.layout.view_mainbanner_fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainbannerFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainbannerFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMainbannerFragmentPageBinding>inflateInternal(inflater, R.layout.view_mainbanner_fragment_page, null, false, component);
  }

  public static ViewMainbannerFragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainbannerFragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ViewMainbannerFragmentPageBinding)bind(component, view, R.layout.view_mainbanner_fragment_page);
  }
}
