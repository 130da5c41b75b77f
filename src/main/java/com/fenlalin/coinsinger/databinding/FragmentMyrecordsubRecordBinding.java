/*
 * Declares the fragment_myrecordsub_record binding: a bindable RecordListViewModel slot with an
 * abstract setter, plus static factories, and no public view fields. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which call into
 * ViewDataBinding with R.layout.fragment_myrecordsub_record. The subclass created there implements
 * setVm to store the model and schedule a rebind of the list and its empty title.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.RecordListViewModel;

/**
 * Binding for R.layout.fragment_myrecordsub_record, the record list bound to a
 * RecordListViewModel.
 */
public abstract class FragmentMyrecordsubRecordBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setVm. getVm returns it unchanged, so it reads null until a model is
   * set.
   */
  @Bindable
  protected RecordListViewModel mVm;

  protected FragmentMyrecordsubRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RecordListViewModel vm);

  @Nullable
  public RecordListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyrecordsubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyrecordsubRecordBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyrecordsubRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false, so the caller gets the root back detached.
    return ViewDataBinding.<FragmentMyrecordsubRecordBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_record, null, false, component);
  }

  public static FragmentMyrecordsubRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyrecordsubRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (FragmentMyrecordsubRecordBinding)bind(component, view, R.layout.fragment_myrecordsub_record);
  }
}
