/*
 * Gives typed access to the fragment_moresub_recommand layout through two views, gridView and
 * reloadImg, which the protected constructor stores. The inflate overloads resolve through
 * ViewDataBinding.inflateInternal using this layout id. The overloads without a component argument
 * use DataBindingUtil's default component. bind wraps a view already inflated from the same
 * layout, and no view model variable is declared.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class FragmentMoresubRecommandBinding extends ViewDataBinding {
  /**
   * The GridView from the layout; this class sets no adapter on it.
   */
  @NonNull
  public final GridView gridView;

  /**
   * An ImageView from the layout, exposed only as a reference; no listener is attached here.
   */
  @NonNull
  public final ImageView reloadImg;

  protected FragmentMoresubRecommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridView, ImageView reloadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.reloadImg = reloadImg;
  }

  @NonNull
  public static FragmentMoresubRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoresubRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root, and the call still returns the
    // binding rather than the parent.
    return ViewDataBinding.<FragmentMoresubRecommandBinding>inflateInternal(inflater, R.layout.fragment_moresub_recommand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoresubRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoresubRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentMoresubRecommandBinding>inflateInternal(inflater, R.layout.fragment_moresub_recommand, null, false, component);
  }

  public static FragmentMoresubRecommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoresubRecommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view before it is cast to this type.
    return (FragmentMoresubRecommandBinding)bind(component, view, R.layout.fragment_moresub_recommand);
  }
}
