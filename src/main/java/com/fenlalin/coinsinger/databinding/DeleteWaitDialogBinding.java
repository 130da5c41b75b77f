/*
 * Gives typed access to the five views with ids in the delete_wait_dialog layout: a
 * ConstraintLayout board, an image, a title and two text buttons. A caller gets an instance by
 * inflating the layout through one of the inflate overloads, or by calling bind on a root view
 * that is already inflated. Every path ends in ViewDataBinding, which builds the concrete subclass
 * and hands the views to the protected constructor.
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

public abstract class DeleteWaitDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitBtn;

  /**
   * The views arrive already looked up and cast by the subclass. Each is stored once in a final
   * field and never replaced.
   */
  protected DeleteWaitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardLayout, TextView exitBtn, ImageView img, TextView title,
      TextView waitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.exitBtn = exitBtn;
    this.img = img;
    this.title = title;
    this.waitBtn = waitBtn;
  }

  @NonNull
  public static DeleteWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root may be
    // null and only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteWaitDialogBinding>inflateInternal(inflater, R.layout.delete_wait_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DeleteWaitDialogBinding>inflateInternal(inflater, R.layout.delete_wait_dialog, null, false, component);
  }

  public static DeleteWaitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteWaitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a delete_wait_dialog inflation; the general result is cast to
    // this type.
    return (DeleteWaitDialogBinding)bind(component, view, R.layout.delete_wait_dialog);
  }
}
