/*
 * Gives typed access to the views of the fragment_playground layout: three title TextViews, a
 * ConstraintLayout wrapper and a ViewPager, held in public final fields. The static factories
 * either inflate that layout or wrap a view already inflated from it. The concrete subclass finds
 * the views in the tree and passes them to the constructor, so the fields are filled by the time
 * any factory returns.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_playground: the three section titles over their pager.
 */
public abstract class FragmentPlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyTitle;

  @NonNull
  public final TextView liveroomTitle;

  @NonNull
  public final TextView postingTitle;

  @NonNull
  public final ConstraintLayout searchPlaygroundWrapper;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive already located; the constructor only stores them, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView familyTitle, TextView liveroomTitle, TextView postingTitle,
      ConstraintLayout searchPlaygroundWrapper, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyTitle = familyTitle;
    this.liveroomTitle = liveroomTitle;
    this.postingTitle = postingTitle;
    this.searchPlaygroundWrapper = searchPlaygroundWrapper;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and the new view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads pass the default component through here. The layout id
   * fixes which XML is inflated and which binding class is created.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_playground, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_playground, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_playground. The cast holds only for a
   * view from that layout.
   */
  public static FragmentPlaygroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaygroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaygroundBinding)bind(component, view, R.layout.fragment_playground);
  }
}
