/*
 * Gives typed access to four views of the dialog_boarding layout: a ConstraintLayout container,
 * title and content TextViews, and an ok TextView. The fields are final and set once through the
 * protected constructor by the concrete subclass that the data binding library chooses for this
 * layout. Callers obtain a binding by inflating through an inflate overload or by calling bind on
 * a view that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated Object versions.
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

import com.fenlalin.coinsinger.R;

public abstract class DialogBoardingBinding extends ViewDataBinding {
  /**
   * Container view for the dialog body, separate from the layout's root.
   */
  @NonNull
  public final ConstraintLayout boardLayout;

  /**
   * TextView for the body text; callers set its text directly, since no variable drives it.
   */
  @NonNull
  public final TextView content;

  /**
   * The confirming control is a TextView, so a click listener must be attached to it by the
   * caller.
   */
  @NonNull
  public final TextView okBtn;

  /**
   * Heading TextView, filled by the caller.
   */
  @NonNull
  public final TextView title;

  protected DialogBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardLayout, TextView content, TextView okBtn, TextView title) {
    // The base state is set up before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which can be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_boarding and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBoardingBinding>inflateInternal(inflater, R.layout.dialog_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for a root that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root takes no layout parameters from one.
    return ViewDataBinding.<DialogBoardingBinding>inflateInternal(inflater, R.layout.dialog_boarding, null, false, component);
  }

  public static DialogBoardingBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of a dialog_boarding layout; a view from another
    // layout yields another binding class.
    return (DialogBoardingBinding)bind(component, view, R.layout.dialog_boarding);
  }
}
