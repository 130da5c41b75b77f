/*
 * Gives typed access to the seven views of R.layout.view_main_music_list_item: the root
 * ConstraintLayout, three TextViews, two ImageViews and a SmartImageView. It also provides the
 * ways to create the binding. Each inflate overload either inflates the layout through
 * ViewDataBinding.inflateInternal or forwards to one that does. The bind overloads wrap an
 * existing root view. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
 * ViewMainMusicListItemBindingImpl finds the views through its id table and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.loopj.android.image.SmartImageView;

/** Binding for R.layout.view_main_music_list_item. */
public abstract class ViewMainMusicListItemBinding extends ViewDataBinding {
  /**
   * An ImageView, read by the subclass from bindings slot 5.
   */
  @NonNull
  public final ImageView bookingWrapper;

  @NonNull
  public final ImageView favoriteWrapper;

  /**
   * The root of the layout, from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView singer;

  /**
   * A SmartImageView from the library of that name, read from slot 1.
   */
  @NonNull
  public final SmartImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The seven views come in alphabetical field order. The subclass reorders its slots to fit, for
   * example passing slot 5 first.
   */
  protected ViewMainMusicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookingWrapper, ImageView favoriteWrapper, ConstraintLayout musicItemWrapper,
      TextView rankTitle, TextView singer, SmartImageView thumbnail, TextView title) {
    // The subclass passes 0 because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingWrapper = bookingWrapper;
    this.favoriteWrapper = favoriteWrapper;
    this.musicItemWrapper = musicItemWrapper;
    this.rankTitle = rankTitle;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ViewMainMusicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainMusicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_main_music_list_item and returns its binding, cast to
    // this class.
    return ViewDataBinding.<ViewMainMusicListItemBinding>inflateInternal(inflater, R.layout.view_main_music_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root, for example in a list adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainMusicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the XML layout params of the layout root are not resolved.
    return ViewDataBinding.<ViewMainMusicListItemBinding>inflateInternal(inflater, R.layout.view_main_music_list_item, null, false, component);
  }

  public static ViewMainMusicListItemBinding bind(@NonNull View view) {
    // view is expected to be the root of R.layout.view_main_music_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainMusicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result down to this class.
    return (ViewMainMusicListItemBinding)bind(component, view, R.layout.view_main_music_list_item);
  }
}
