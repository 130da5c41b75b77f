/*
 * Gives typed access to the views with ids in the dialog_attandance_check layout: a
 * ConstraintLayout board, an image exit button, a GridView, an ok text button and a title.
 * Instances come from the inflate overloads or from bind on an existing root. Each of these
 * delegates to ViewDataBinding, which constructs the concrete subclass with those views.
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

public abstract class DialogAttandanceCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final ImageView exitBtn;

  /**
   * Only the grid reference is held here. This type sets no adapter or items, so whatever fills
   * the grid must do so through this field.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Takes views already resolved and cast by the subclass and stores each in a final field.
   */
  protected DialogAttandanceCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boardLayout, ImageView exitBtn, GridView gridView,
      TextView okBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.exitBtn = exitBtn;
    this.gridView = gridView;
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogAttandanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view joins root. With false, root only informs layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttandanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttandanceCheckBinding>inflateInternal(inflater, R.layout.dialog_attandance_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttandanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttandanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new root view stays detached and has no container layout
    // parameters until it is added elsewhere.
    return ViewDataBinding.<DialogAttandanceCheckBinding>inflateInternal(inflater, R.layout.dialog_attandance_check, null, false, component);
  }

  public static DialogAttandanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttandanceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_attandance_check root; the general binding found for it is cast to
    // this type.
    return (DialogAttandanceCheckBinding)bind(component, view, R.layout.dialog_attandance_check);
  }
}
