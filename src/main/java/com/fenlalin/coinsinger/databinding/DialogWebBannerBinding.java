/*
 * Gives typed access to the four views of the dialog_web_banner layout, among them a WebView and
 * two TextViews used as exits. Every inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_web_banner, and both bind overloads end in ViewDataBinding.bind. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() before they delegate. A
 * subclass passes in the located views, and the protected constructor stores them once in final
 * fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogWebBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView exitForeverBtn;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final WebView webView;

  /**
   * The argument order here must match the order in which the subclass casts its slots, because
   * two adjacent parameters share the TextView type.
   */
  protected DialogWebBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn, TextView exitForeverBtn, ConstraintLayout layoutWrapper, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.exitForeverBtn = exitForeverBtn;
    this.layoutWrapper = layoutWrapper;
    this.webView = webView;
  }

  @NonNull
  public static DialogWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a real parent for the view to join, and a null root
    // leaves the view detached.
    return ViewDataBinding.<DialogWebBannerBinding>inflateInternal(inflater, R.layout.dialog_web_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<DialogWebBannerBinding>inflateInternal(inflater, R.layout.dialog_web_banner, null, false, component);
  }

  public static DialogWebBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is dialog_web_banner, the id passed here.
    return (DialogWebBannerBinding)bind(component, view, R.layout.dialog_web_banner);
  }
}
