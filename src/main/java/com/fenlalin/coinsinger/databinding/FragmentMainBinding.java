/*
 * Declares the public view fields of the fragment_main binding and the static factories that
 * create it. Each inflate or bind overload without a component calls its deprecated twin with
 * DataBindingUtil's default component. That twin hands the work to ViewDataBinding along with
 * R.layout.fragment_main, and the concrete subclass built there fills the five final fields
 * through the protected constructor.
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

/**
 * Binding for R.layout.fragment_main: the home and song-plus titles over their pager.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarMainReservationSearchButton;

  @NonNull
  public final ImageView actionBarMainSearchButton;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView songPlusTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the views in this order: reservation button, search button, home title, song-plus title,
   * pager. Callers must keep that order, because the views share types in pairs and a swap would
   * still compile.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarMainReservationSearchButton, ImageView actionBarMainSearchButton,
      TextView homeTitle, TextView songPlusTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMainReservationSearchButton = actionBarMainReservationSearchButton;
    this.actionBarMainSearchButton = actionBarMainSearchButton;
    this.homeTitle = homeTitle;
    this.songPlusTitle = songPlusTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is left detached for
    // the caller to add.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the result to this type, so the view must come from
    // fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
