/*
 * Declares the binding for the historysub_book layout, with an empty-state TextView, two
 * mode-change TextViews and a bindable MusicListViewModel slot. The subclass implements setVm, and
 * getVm returns whatever mVm currently holds, which is null before any model is stored. The static
 * factories inflate R.layout.fragment_historysub_book or attach to an existing view, using
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentHistorysubBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView modeChangeBtn;

  @NonNull
  public final TextView modeChangeBtnText;

  /**
   * Protected, so the subclass's setVm can store the model here for getVm to return.
   */
  @Bindable
  protected MusicListViewModel mVm;

  protected FragmentHistorysubBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView modeChangeBtn, TextView modeChangeBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.modeChangeBtn = modeChangeBtn;
    this.modeChangeBtnText = modeChangeBtnText;
  }

  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentHistorysubBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistorysubBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistorysubBookBinding>inflateInternal(inflater, R.layout.fragment_historysub_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentHistorysubBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistorysubBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistorysubBookBinding>inflateInternal(inflater, R.layout.fragment_historysub_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_historysub_book.
   */
  public static FragmentHistorysubBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistorysubBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistorysubBookBinding)bind(component, view, R.layout.fragment_historysub_book);
  }
}
