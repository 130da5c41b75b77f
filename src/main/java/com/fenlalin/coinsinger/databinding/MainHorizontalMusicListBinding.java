/*
 * Holds the view references for the main_horizontal_music_list layout, namely a divider view and
 * two title texts, along with a bindable MusicListViewModel. The static inflate and bind overloads
 * resolve a binding component and ask ViewDataBinding to build the concrete subclass for this
 * layout, which fills the final view fields through the protected constructor. The view model is
 * stored in mVm by the subclass's setVm and read back through getVm.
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class MainHorizontalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final View devideLine;

  @NonNull
  public final TextView listRightTitle;

  @NonNull
  public final TextView listTitle;

  @Bindable
  protected MusicListViewModel mVm;

  /**
   * The view arguments must come in the order devideLine, listRightTitle, listTitle;
   * _localFieldCount is the number of observable fields the runtime watches.
   */
  protected MainHorizontalMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View devideLine, TextView listRightTitle, TextView listTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devideLine = devideLine;
    this.listRightTitle = listRightTitle;
    this.listTitle = listTitle;
  }

  /**
   * The concrete binding decides how a new view model is stored and which views rebind as a
   * result.
   */
  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    // Null until setVm is called, and also after setVm(null).
    return mVm;
  }

  @NonNull
  public static MainHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id, with root and attachToRoot handled as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<MainHorizontalMusicListBinding>inflateInternal(inflater, R.layout.main_horizontal_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<MainHorizontalMusicListBinding>inflateInternal(inflater, R.layout.main_horizontal_music_list, null, false, component);
  }

  public static MainHorizontalMusicListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHorizontalMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts the result to
    // this type.
    return (MainHorizontalMusicListBinding)bind(component, view, R.layout.main_horizontal_music_list);
  }
}
