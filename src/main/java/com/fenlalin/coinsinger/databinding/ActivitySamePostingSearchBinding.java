/*
 * Holds final references to the same-posting search screen's action bar, title, two back buttons
 * and list view, with static factories for activity_same_posting_search. The inflate and bind
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component. No variables are declared, so a caller reaches the views only through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class ActivitySamePostingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView backBtnBlack;

  @NonNull
  public final ImageView backBtnWhite;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view field is set once; the implementation passes 0 as the local field count.
   */
  protected ActivitySamePostingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar, TextView actionBarTitle,
      ImageView backBtnBlack, ImageView backBtnWhite, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarTitle = actionBarTitle;
    this.backBtnBlack = backBtnBlack;
    this.backBtnWhite = backBtnWhite;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySamePostingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamePostingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySamePostingSearchBinding>inflateInternal(inflater, R.layout.activity_same_posting_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamePostingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamePostingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivitySamePostingSearchBinding>inflateInternal(inflater, R.layout.activity_same_posting_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_same_posting_search, using the default component.
   */
  public static ActivitySamePostingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamePostingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_same_posting_search.
    return (ActivitySamePostingSearchBinding)bind(component, view, R.layout.activity_same_posting_search);
  }
}
