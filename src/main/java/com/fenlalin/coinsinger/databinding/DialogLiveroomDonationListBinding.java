/*
 * Exposes the donation-list dialog's title bar, exit button and people RecyclerView as typed
 * fields, and offers inflate and bind entry points for the dialog_liveroom_donation_list layout.
 * Every entry point ends in the library's inflateInternal or bind call with that layout id. The
 * overloads without a component read DataBindingUtil's default component and pass it through to
 * the deprecated overloads that do the work.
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

public abstract class DialogLiveroomDonationListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * The four views must be supplied already found; this constructor only stores them, and the
   * super call first registers the root and local field count with the library.
   */
  protected DialogLiveroomDonationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitBtn, RecyclerView peopleRecyclerview, TextView title,
      ConstraintLayout titleWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    // This is a bare RecyclerView; filling it with donors is left to the code that owns the
    // dialog.
    this.peopleRecyclerview = peopleRecyclerview;
    this.title = title;
    this.titleWrapper = titleWrapper;
  }

  @NonNull
  public static DialogLiveroomDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, and is forwarded as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place where inflation of this layout with an explicit parent happens; the
    // other overloads reach it or its sibling below.
    return ViewDataBinding.<DialogLiveroomDonationListBinding>inflateInternal(inflater, R.layout.dialog_liveroom_donation_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomDonationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveroomDonationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's width, height and margin attributes are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<DialogLiveroomDonationListBinding>inflateInternal(inflater, R.layout.dialog_liveroom_donation_list, null, false, component);
  }

  public static DialogLiveroomDonationListBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one; the result carries no @NonNull
    // mark, unlike inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomDonationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to dialog_liveroom_donation_list; the library chooses the
    // binding class from the layout id given here.
    return (DialogLiveroomDonationListBinding)bind(component, view, R.layout.dialog_liveroom_donation_list);
  }
}
