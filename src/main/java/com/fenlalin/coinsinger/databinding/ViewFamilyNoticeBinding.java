/*
 * Typed access to three named views of R.layout.view_family_notice, two ImageViews and a TextView,
 * stored once by a concrete subclass. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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

/** Binding for R.layout.view_family_notice. */
public abstract class ViewFamilyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Views arrive alphabetically by field name: leftArrow, noticeTv, rightArrow.
   */
  protected ViewFamilyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftArrow, TextView noticeTv, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.noticeTv = noticeTv;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFamilyNoticeBinding>inflateInternal(inflater, R.layout.view_family_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ViewFamilyNoticeBinding>inflateInternal(inflater, R.layout.view_family_notice, null, false, component);
  }

  public static ViewFamilyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup for this layout id to this type.
    return (ViewFamilyNoticeBinding)bind(component, view, R.layout.view_family_notice);
  }
}
