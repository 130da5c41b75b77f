/*
 * Declares the binding type for the fragment_historysub_history layout, exposing its empty-state
 * TextView and a bindable MusicListViewModel. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and then call inflateInternal or the base bind with that
 * layout id. Subclasses must implement setVm to store the view model and schedule a rebind.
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

public abstract class FragmentHistorysubHistoryBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its mapped views; it stays final for the life of the
   * binding.
   */
  public final TextView emptyView;

  /**
   * Written only by the subclass setVm, and read back through getVm.
   */
  @Bindable
  protected MusicListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for this layout's
   * observed fields.
   */
  protected FragmentHistorysubHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHistorysubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view hierarchy because there is no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistorysubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistorysubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed through unchanged, so a null component reaches
    // inflateInternal as null.
    return ViewDataBinding.<FragmentHistorysubHistoryBinding>inflateInternal(inflater, R.layout.fragment_historysub_history, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistorysubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistorysubHistoryBinding>inflateInternal(inflater, R.layout.fragment_historysub_history, null, false, component);
  }

  public static FragmentHistorysubHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistorysubHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_historysub_history.
    return (FragmentHistorysubHistoryBinding)bind(component, view, R.layout.fragment_historysub_history);
  }
}
