/*
 * Exposes the guide dialog's title texts, content lines, navigation buttons, exit image and a
 * ViewPager with its CircleIndicator as typed fields. Static factories inflate or bind
 * R.layout.dialog_guide. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind
 * goes through the base class with the same layout id. The concrete subclass looks up the views
 * and passes them to the constructor in parameter order.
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
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import me.relex.circleindicator.CircleIndicator;

/** Binding for R.layout.dialog_guide. */
public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentFirstLine;

  @NonNull
  public final TextView contentSecondLine;

  @NonNull
  public final ImageView exitBtn;

  /**
   * Holds the CircleIndicator view found in the layout. This class does not connect it to
   * guideViewpager.
   */
  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView prevBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored in the field of the same name. The subclass decides which mapped view
   * goes to which parameter, so swapping two arguments of the same type would silently swap the
   * fields.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentFirstLine, TextView contentSecondLine, ImageView exitBtn,
      CircleIndicator guideIndicator, ViewPager guideViewpager, TextView nextBtn, TextView prevBtn,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFirstLine = contentFirstLine;
    this.contentSecondLine = contentSecondLine;
    this.exitBtn = exitBtn;
    this.guideIndicator = guideIndicator;
    this.guideViewpager = guideViewpager;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root view.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
  }

  public static DialogGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_guide layout.
    return (DialogGuideBinding)bind(component, view, R.layout.dialog_guide);
  }
}
