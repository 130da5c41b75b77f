/*
 * Declares the binding for the view_vertical_music_list_none_stroke layout, which exposes five
 * views (devideLine, emptyView, list, listRightTitle and listTitle) and a MusicListViewModel
 * variable. Subclasses implement setVm, and getVm returns whatever mVm holds. The static inflate
 * overloads create the views and bind wraps existing ones; those without a component pass the
 * default one.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/** Binding for R.layout.view_vertical_music_list_none_stroke. */
public abstract class ViewVerticalMusicListNoneStrokeBinding extends ViewDataBinding {
  @NonNull
  public final View devideLine;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listRightTitle;

  @NonNull
  public final TextView listTitle;

  /**
   * ViewMainbannerFragmentPageBindingImpl keeps one of these bindings as songList and forwards
   * invalidation, the lifecycle owner and binding passes to it.
   */
  @Bindable
  protected MusicListViewModel mVm;

  /**
   * Views arrive in the alphabetical order of their field names, and a subclass must pass them in
   * exactly this order or the fields receive the wrong views.
   */
  protected ViewVerticalMusicListNoneStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View devideLine, TextView emptyView, RecyclerView list, TextView listRightTitle,
      TextView listTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devideLine = devideLine;
    this.emptyView = emptyView;
    this.list = list;
    this.listRightTitle = listRightTitle;
    this.listTitle = listTitle;
  }

  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewVerticalMusicListNoneStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerticalMusicListNoneStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerticalMusicListNoneStrokeBinding>inflateInternal(inflater, R.layout.view_vertical_music_list_none_stroke, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerticalMusicListNoneStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerticalMusicListNoneStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is created unattached.
    return ViewDataBinding.<ViewVerticalMusicListNoneStrokeBinding>inflateInternal(inflater, R.layout.view_vertical_music_list_none_stroke, null, false, component);
  }

  public static ViewVerticalMusicListNoneStrokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerticalMusicListNoneStrokeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVerticalMusicListNoneStrokeBinding)bind(component, view, R.layout.view_vertical_music_list_none_stroke);
  }
}
