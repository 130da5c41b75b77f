/*
 * Exposes the views of the three-button guide dialog as typed fields: the exit image, the title,
 * two content lines, two button text views and a cancel text view. Static factories inflate or
 * bind R.layout.dialog_guide_three_btn. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind passes the same layout id to the base class. The
 * concrete subclass finds the views and supplies them to the constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_guide_three_btn. */
public abstract class DialogGuideThreeBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentFirstLine;

  @NonNull
  public final TextView contentSecondLine;

  @NonNull
  public final ImageView exitBtn;

  /**
   * Declared as a TextView although the id calls it a wrapper; the subclass casts slot 5 to
   * TextView.
   */
  @NonNull
  public final TextView firstBtnWrapper;

  @NonNull
  public final TextView secondBtnWrapper;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument in its same-named field. Several parameters share the TextView type, so
   * the subclass's argument order alone decides which view lands where.
   */
  protected DialogGuideThreeBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView contentFirstLine, TextView contentSecondLine, ImageView exitBtn,
      TextView firstBtnWrapper, TextView secondBtnWrapper, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.contentFirstLine = contentFirstLine;
    this.contentSecondLine = contentSecondLine;
    this.exitBtn = exitBtn;
    this.firstBtnWrapper = firstBtnWrapper;
    this.secondBtnWrapper = secondBtnWrapper;
    this.title = title;
  }

  @NonNull
  public static DialogGuideThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideThreeBtnBinding>inflateInternal(inflater, R.layout.dialog_guide_three_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideThreeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach false, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogGuideThreeBtnBinding>inflateInternal(inflater, R.layout.dialog_guide_three_btn, null, false, component);
  }

  public static DialogGuideThreeBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideThreeBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_guide_three_btn layout.
    return (DialogGuideThreeBtnBinding)bind(component, view, R.layout.dialog_guide_three_btn);
  }
}
