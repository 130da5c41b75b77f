/*
 * Exposes the people dialog's title, title wrapper, exit button and people RecyclerView as typed
 * fields, and provides inflate and bind wrappers for dialog_liveroom_people. The plain overloads
 * fetch the default component and delegate to the deprecated ones, and those make the actual
 * library call with the layout id. Filling the list and wiring the exit button are left to the
 * caller of these wrappers.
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

public abstract class DialogLiveroomPeopleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * The super call runs first, as Java requires; the four views are then stored in final fields
   * and never reassigned.
   */
  protected DialogLiveroomPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitBtn, RecyclerView peopleRecyclerview, TextView title,
      ConstraintLayout titleWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    // No adapter is set here, so the list stays empty until its owner assigns one.
    this.peopleRecyclerview = peopleRecyclerview;
    this.title = title;
    this.titleWrapper = titleWrapper;
  }

  @NonNull
  public static DialogLiveroomPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed through as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated view to root, and the binding's root
    // is that new child.
    return ViewDataBinding.<DialogLiveroomPeopleBinding>inflateInternal(inflater, R.layout.dialog_liveroom_people, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root element are not applied.
    return ViewDataBinding.<DialogLiveroomPeopleBinding>inflateInternal(inflater, R.layout.dialog_liveroom_people, null, false, component);
  }

  public static DialogLiveroomPeopleBinding bind(@NonNull View view) {
    // Binds views that already exist, for example ones set up by a dialog, instead of inflating
    // new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for views from dialog_liveroom_people, whose layout id tells the
    // library which binding to build.
    return (DialogLiveroomPeopleBinding)bind(component, view, R.layout.dialog_liveroom_people);
  }
}
