/*
 * Holds typed references to the views of the activity_get_highlight layout: an included top action
 * bar with its own binding, an empty-state text, a highlights list and an OK button. No bindable
 * variable is declared, so the class only gives callers direct access to these views. Every static
 * inflate and bind factory passes the same layout resource to the data-binding library, using
 * either the caller's component or the default one.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

public abstract class ActivityGetHighlightBinding extends ViewDataBinding {
  /**
   * actionBar is a nested binding object, not a view. The toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView highlights;

  @NonNull
  public final Button okBtn;

  /**
   * The concrete binding passes a local field count of 1, which leaves room to observe the nested
   * action bar binding.
   */
  protected ActivityGetHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView emptyView, RecyclerView highlights,
      Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyView = emptyView;
    this.highlights = highlights;
    this.okBtn = okBtn;
  }

  @NonNull
  public static ActivityGetHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGetHighlightBinding>inflateInternal(inflater, R.layout.activity_get_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<ActivityGetHighlightBinding>inflateInternal(inflater, R.layout.activity_get_highlight, null, false, component);
  }

  public static ActivityGetHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree, using the layout id to pick the binding type.
    return (ActivityGetHighlightBinding)bind(component, view, R.layout.activity_get_highlight);
  }
}
