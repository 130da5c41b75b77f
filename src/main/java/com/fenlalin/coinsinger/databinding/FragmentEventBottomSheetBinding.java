/*
 * Typed access to R.layout.fragment_event_bottom_sheet, exposing one ImageView, exitBtn. Overloads
 * without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with this layout
 * id. The concrete subclass passes in the view found for exit_btn.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_event_bottom_sheet.
 */
public abstract class FragmentEventBottomSheetBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; a click listener set here acts on the layout's exit_btn view.
   */
  @NonNull
  public final ImageView exitBtn;

  /**
   * exitBtn arrives already cast to ImageView; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentEventBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
  }

  @NonNull
  public static FragmentEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params, and attachToRoot true also adds the root to
    // it.
    return ViewDataBinding.<FragmentEventBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_event_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentEventBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_event_bottom_sheet, null, false, component);
  }

  public static FragmentEventBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_event_bottom_sheet, or the cast does not hold.
    return (FragmentEventBottomSheetBinding)bind(component, view, R.layout.fragment_event_bottom_sheet);
  }
}
