/*
 * Exposes the sixteen views of the feedback filter dialog as final fields. Most are TextViews; the
 * exceptions are a ViewPager from AndroidX and a CircleIndicator from the relex circleindicator
 * library, so inflating this layout needs both classes available. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_feedback_filter, so
 * the library picks the matching implementation for the layout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import me.relex.circleindicator.CircleIndicator;

/** Binding for R.layout.dialog_feedback_filter. */
public abstract class DialogFeedbackFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView costPoint;

  @NonNull
  public final TextView filterAge10;

  @NonNull
  public final TextView filterAge20;

  @NonNull
  public final TextView filterAge30;

  @NonNull
  public final TextView filterAge40;

  @NonNull
  public final TextView filterAge50;

  @NonNull
  public final TextView filterFemale;

  @NonNull
  public final TextView filterMale;

  @NonNull
  public final TextView filterNo;

  /**
   * Paired with guideViewpager in the layout; this class itself never connects the two.
   */
  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView showTime24hour;

  @NonNull
  public final TextView showTime30min;

  @NonNull
  public final TextView showTime60min;

  /**
   * Parameters are sorted alphabetically by field name, from cancelBtn to showTime60min. A
   * subclass passes its looked-up views in that order, so adding a view to the layout moves every
   * later argument.
   */
  protected DialogFeedbackFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView costPoint, TextView filterAge10, TextView filterAge20,
      TextView filterAge30, TextView filterAge40, TextView filterAge50, TextView filterFemale,
      TextView filterMale, TextView filterNo, CircleIndicator guideIndicator,
      ViewPager guideViewpager, TextView okBtn, TextView showTime24hour, TextView showTime30min,
      TextView showTime60min) {
    // Each of the sixteen arguments is stored unchanged in the field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.costPoint = costPoint;
    this.filterAge10 = filterAge10;
    this.filterAge20 = filterAge20;
    this.filterAge30 = filterAge30;
    this.filterAge40 = filterAge40;
    this.filterAge50 = filterAge50;
    this.filterFemale = filterFemale;
    this.filterMale = filterMale;
    this.filterNo = filterNo;
    this.guideIndicator = guideIndicator;
    this.guideViewpager = guideViewpager;
    this.okBtn = okBtn;
    this.showTime24hour = showTime24hour;
    this.showTime30min = showTime30min;
    this.showTime60min = showTime60min;
  }

  /**
   * Forwards with the default component; root adopts the view only when attachToRoot is true.
   */
  @NonNull
  public static DialogFeedbackFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackFilterBinding>inflateInternal(inflater, R.layout.dialog_feedback_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the caller attaches the
   * root.
   */
  @NonNull
  public static DialogFeedbackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackFilterBinding>inflateInternal(inflater, R.layout.dialog_feedback_filter, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the library result is cast to this type.
   */
  public static DialogFeedbackFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the feedback filter layout id so the library can match the view to this binding.
   */
  @Deprecated
  public static DialogFeedbackFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackFilterBinding)bind(component, view, R.layout.dialog_feedback_filter);
  }
}
