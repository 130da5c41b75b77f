/*
 * Data-binding class for the toolbar_top_action_bar_view layout. It holds typed references to the
 * action bar's image views, title text, wrapper layouts and root, plus a TopActionBarViewModel
 * variable. Each inflate and bind overload either uses DataBindingUtil's default component or
 * takes one explicitly, and delegates to ViewDataBinding with this layout's id. Because setVm is
 * abstract, every instance those methods return belongs to a subclass that implements it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public abstract class ToolbarTopActionBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final ImageView actionBarMainSearchButton;

  @NonNull
  public final ConstraintLayout actionBarMainSearchIconBox;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView alram;

  @NonNull
  public final LinearLayout rightBtnWrapper;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ConstraintLayout topActionBarView;

  @Bindable
  protected TopActionBarViewModel mVm;

  /**
   * The views arrive here already resolved, so this constructor does no lookups; the component,
   * root and local field count go unchanged to ViewDataBinding.
   */
  protected ToolbarTopActionBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainBackButton, ImageView actionBarMainSearchButton,
      ConstraintLayout actionBarMainSearchIconBox, TextView actionBarTitle, ImageView alram,
      LinearLayout rightBtnWrapper, ImageView setting, ConstraintLayout topActionBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarMainSearchButton = actionBarMainSearchButton;
    this.actionBarMainSearchIconBox = actionBarMainSearchIconBox;
    this.actionBarTitle = actionBarTitle;
    this.alram = alram;
    this.rightBtnWrapper = rightBtnWrapper;
    this.setting = setting;
    this.topActionBarView = topActionBarView;
  }

  /**
   * Passing null is allowed; getVm then returns null.
   */
  public abstract void setVm(@Nullable TopActionBarViewModel vm);

  @Nullable
  public TopActionBarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarTopActionBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTopActionBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding, with root and attachToRoot handled as in the
    // layout inflater.
    return ViewDataBinding.<ToolbarTopActionBarViewBinding>inflateInternal(inflater, R.layout.toolbar_top_action_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTopActionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTopActionBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the returned view has no parent.
    return ViewDataBinding.<ToolbarTopActionBarViewBinding>inflateInternal(inflater, R.layout.toolbar_top_action_bar_view, null, false, component);
  }

  public static ToolbarTopActionBarViewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTopActionBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (ToolbarTopActionBarViewBinding)bind(component, view, R.layout.toolbar_top_action_bar_view);
  }
}
