/*
 * Exposes the views of the dialog_home_guide_popup layout as typed fields, and offers static ways
 * to get an instance: inflate builds the view tree from the layout, and bind wraps a tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding. A subclass
 * supplies the views through the constructor, and the final fields keep them for the life of the
 * binding.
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

/** Binding for R.layout.dialog_home_guide_popup. */
public abstract class DialogHomeGuidePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView prevBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * A subclass calls this after it has located the views. Each view argument is assigned by
   * position, so the argument order must match the fields here.
   */
  protected DialogHomeGuidePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, CircleIndicator guideIndicator, ViewPager guideViewpager, TextView nextBtn,
      TextView okBtn, TextView prevBtn, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.guideIndicator = guideIndicator;
    this.guideViewpager = guideViewpager;
    this.nextBtn = nextBtn;
    this.okBtn = okBtn;
    this.prevBtn = prevBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static DialogHomeGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeGuidePopupBinding>inflateInternal(inflater, R.layout.dialog_home_guide_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogHomeGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeGuidePopupBinding>inflateInternal(inflater, R.layout.dialog_home_guide_popup, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static DialogHomeGuidePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeGuidePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeGuidePopupBinding)bind(component, view, R.layout.dialog_home_guide_popup);
  }
}
