/*
 * Declares the data-binding type for the horizontal_music_list_item layout: four view references,
 * a MusicListItemViewModel slot and an abstract setter that a subclass implements. The inflate and
 * bind overloads differ only in where the DataBindingComponent comes from. The non-deprecated ones
 * take the default component from DataBindingUtil. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.horizontal_music_list_item, and those calls return the binding object for that layout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

public abstract class HorizontalMusicListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  @Bindable
  protected MusicListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the implementing subclass registers. The
   * view references are stored as given, with no checks.
   */
  protected HorizontalMusicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singer, ImageView thumbnail, CardView thumbnailCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  /**
   * Declared abstract, so storing the view model and scheduling a rebind is left to the subclass.
   */
  public abstract void setVm(@Nullable MusicListItemViewModel vm);

  @Nullable
  public MusicListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HorizontalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for that layout, typed as
    // this class.
    return ViewDataBinding.<HorizontalMusicListItemBinding>inflateInternal(inflater, R.layout.horizontal_music_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root gets no parent
    // LayoutParams.
    return ViewDataBinding.<HorizontalMusicListItemBinding>inflateInternal(inflater, R.layout.horizontal_music_list_item, null, false, component);
  }

  @NonNull
  public static HorizontalMusicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalMusicListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by layout id. The cast assumes the binding object for this
    // layout is of this type.
    return (HorizontalMusicListItemBinding)bind(component, view, R.layout.horizontal_music_list_item);
  }
}
