/*
 * Gives typed access to the rating dialog's RatingBar and its two text views, cancel and no. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_ratingbar, and
 * every bind overload ends in ViewDataBinding.bind with that id. Shorter overloads only supply
 * DataBindingUtil's default component or a null parent with attachToRoot false. The final fields
 * are set once by the subclass through the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_ratingbar. */
public abstract class DialogRatingbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView no;

  @NonNull
  public final RatingBar rating;

  /**
   * Parameters run cancel, no, rating, the reverse of the slot order the subclass uses, so it
   * passes bindings[3], [2] and [1] in that order.
   */
  protected DialogRatingbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView no, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.no = no;
    this.rating = rating;
  }

  @NonNull
  public static DialogRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated but still used by the three-argument inflate; this is where the layout id enters
    // that path.
    return ViewDataBinding.<DialogRatingbarBinding>inflateInternal(inflater, R.layout.dialog_ratingbar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<DialogRatingbarBinding>inflateInternal(inflater, R.layout.dialog_ratingbar, null, false, component);
  }

  public static DialogRatingbarBinding bind(@NonNull View view) {
    // Works on a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRatingbarBinding)bind(component, view, R.layout.dialog_ratingbar);
  }
}
