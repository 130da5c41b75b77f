/*
 * Gives typed access to the eight views of the dialog_yes_or_no layout: a board container, a
 * title, a first content line, an exit image, yes and no TextViews, and two plain Views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_yes_or_no, and
 * each bind overload ends in ViewDataBinding.bind with that layout id. Where no component is
 * given, DataBindingUtil.getDefaultComponent() is used. A subclass finds the views, and the
 * protected constructor keeps them in final fields.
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

public abstract class DialogYesOrNoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardLayout;

  /**
   * This is typed only as View, so a caller gets no widget-specific methods from it.
   */
  @NonNull
  public final View bottomMidview;

  @NonNull
  public final View bottomTopview;

  @NonNull
  public final TextView contentFirstLine;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  /**
   * Several parameters share a type, such as four TextViews and two Views, so the caller must pass
   * them in exactly this order or the fields are silently swapped.
   */
  protected DialogYesOrNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardLayout, View bottomMidview, View bottomTopview,
      TextView contentFirstLine, ImageView exitBtn, TextView noBtn, TextView title,
      TextView yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.bottomMidview = bottomMidview;
    this.bottomTopview = bottomTopview;
    this.contentFirstLine = contentFirstLine;
    this.exitBtn = exitBtn;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and otherwise root only takes part in the
    // inflation call.
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout.dialog_yes_or_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and attaching is off, so the result is always free-standing.
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout.dialog_yes_or_no, null, false, component);
  }

  public static DialogYesOrNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesOrNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id dialog_yes_or_no tells bind which layout the view must come from for the cast
    // to hold.
    return (DialogYesOrNoBinding)bind(component, view, R.layout.dialog_yes_or_no);
  }
}
