/*
 * Declares the data-binding class for the view_board_list_item layout: two text views plus a
 * bindable BoardListItemViewModel slot, with setVm left for a concrete subclass to supply. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel;

public abstract class ViewBoardListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @Bindable
  protected BoardListItemViewModel mVm;

  protected ViewBoardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  /**
   * Abstract: how a new view model is stored and applied to the views is left to the concrete
   * subclass; getVm only reads mVm.
   */
  public abstract void setVm(@Nullable BoardListItemViewModel vm);

  @Nullable
  public BoardListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike plain view binding, attachToParent is passed straight to the library, which does the
    // attaching itself.
    return ViewDataBinding.<ViewBoardListItemBinding>inflateInternal(inflater, R.layout.view_board_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBoardListItemBinding>inflateInternal(inflater, R.layout.view_board_list_item, null, false, component);
  }

  @NonNull
  public static ViewBoardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding.
    return (ViewBoardListItemBinding)bind(component, view, R.layout.view_board_list_item);
  }
}
