/*
 * Gives typed access to the five views of the activity_select_background layout: the toolbar
 * parts, the back button, the title and a grid. It has no bindable variables, so callers only read
 * its fields after getting an instance from inflate or bind. inflate builds a new view tree from
 * the layout, while bind wraps one that was already inflated from it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivitySelectBackgroundBinding extends ViewDataBinding {
  /**
   * Unlike the search screens, the action bar here is a plain ConstraintLayout, so its back button
   * and title are exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ConstraintLayout topActionBarView;

  /**
   * Stores each located view in a final field; _localFieldCount goes to the base class.
   */
  protected ActivitySelectBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar, ImageView actionBarMainBackButton,
      TextView actionBarTitle, GridView gridView, ConstraintLayout topActionBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.gridView = gridView;
    this.topActionBarView = topActionBarView;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new root view is
   * added to root.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBackgroundBinding>inflateInternal(inflater, R.layout.activity_select_background, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters until it is attached somewhere.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBackgroundBinding>inflateInternal(inflater, R.layout.activity_select_background, null, false, component);
  }

  /**
   * Wraps an existing activity_select_background view tree instead of inflating a new one.
   */
  public static ActivitySelectBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectBackgroundBinding)bind(component, view, R.layout.activity_select_background);
  }
}
