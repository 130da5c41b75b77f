/*
 * Declares the abstract binding for the main_vertical_music_list layout, holding one final
 * reference per view with an id plus the bound MusicListViewModel. How the vm is pushed into the
 * views is left to a concrete subclass through setVm. The static inflate and bind methods get
 * instances from the data binding library, either by inflating the layout or by attaching to an
 * existing view tree.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class MainVerticalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View firstDot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listRightTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout moreWrapper;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final CardView thumbnailCover;

  /**
   * Written by the concrete setVm and returned by getVm.
   */
  @Bindable
  protected MusicListViewModel mVm;

  /**
   * The subclass passes views it has already located, and this constructor only stores them.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected MainVerticalMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, View firstDot, RecyclerView list, TextView listRightTitle,
      TextView listTitle, LinearLayout moreWrapper, View secondDot, View thirdDot,
      CardView thumbnailCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.firstDot = firstDot;
    this.list = list;
    this.listRightTitle = listRightTitle;
    this.listTitle = listTitle;
    this.moreWrapper = moreWrapper;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.thumbnailCover = thumbnailCover;
  }

  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainVerticalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVerticalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MainVerticalMusicListBinding>inflateInternal(inflater, R.layout.main_vertical_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainVerticalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVerticalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<MainVerticalMusicListBinding>inflateInternal(inflater, R.layout.main_vertical_music_list, null, false, component);
  }

  public static MainVerticalMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainVerticalMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated main_vertical_music_list layout for this cast to
    // hold.
    return (MainVerticalMusicListBinding)bind(component, view, R.layout.main_vertical_music_list);
  }
}
