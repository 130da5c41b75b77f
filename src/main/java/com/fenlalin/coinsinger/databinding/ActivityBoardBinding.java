/*
 * Declares the data-binding surface of the activity_board layout: the included toolbar's binding,
 * three text views, a divider view and a bindable BoardViewModel. A concrete subclass implements
 * setVm and receives the views through the protected constructor. The static factories inflate or
 * bind the activity_board layout; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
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
import com.fenlalin.coinsinger.viewmodel.BoardViewModel;

public abstract class ActivityBoardBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final TextView boardDetail;

  @NonNull
  public final TextView date;

  /**
   * Held as a plain View, since only its presence in the layout is needed and it has no typed API.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final TextView title;

  /**
   * getVm returns whatever setVm last stored, or null before any view model is set.
   */
  @Bindable
  protected BoardViewModel mVm;

  /**
   * Subclasses must pass the views in this parameter order; each is stored once in a final field.
   */
  protected ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView boardDetail, TextView date, View devideLine,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.boardDetail = boardDetail;
    this.date = date;
    this.devideLine = devideLine;
    this.title = title;
  }

  @Nullable
  public BoardViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BoardViewModel vm);

  /**
   * root must be non-null here; use the single-argument inflate to get a detached layout.
   */
  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardBinding>inflateInternal(inflater, R.layout.activity_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardBinding>inflateInternal(inflater, R.layout.activity_board, null, false, component);
  }

  /**
   * The view must be the root of an activity_board layout, because binding is resolved with that
   * layout's id.
   */
  public static ActivityBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoardBinding)bind(component, view, R.layout.activity_board);
  }
}
