/*
 * Holds typed references to the fifteen id-bearing views of the dialog_liveroom_add_time layout.
 * These are three Buttons named addThirty, addSixty and addNinety, an ok Button, a CheckBox with
 * its title TextView, request and response groups of title, count and subtitle TextViews, an exit
 * ImageView, a title and a plain View named midLine. Static inflate and bind overloads create the
 * binding or attach it to an inflated root. Those without a component use the default component
 * and forward to the deprecated overloads, which pass the layout id to the base class.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class DialogLiveroomAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button addNinety;

  @NonNull
  public final Button addSixty;

  @NonNull
  public final Button addThirty;

  @NonNull
  public final CheckBox changeMasterCheckbox;

  @NonNull
  public final TextView changeMasterTitle;

  @NonNull
  public final ImageView exitBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View midLine;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView requestGemCount;

  @NonNull
  public final TextView requestGemSubtitle;

  @NonNull
  public final TextView requestGemTitle;

  @NonNull
  public final TextView responseGemCount;

  @NonNull
  public final TextView responseGemSubtitle;

  @NonNull
  public final TextView responseGemTitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, so addNinety comes before addThirty. A subclass must
   * follow this order exactly.
   */
  protected DialogLiveroomAddTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addNinety, Button addSixty, Button addThirty,
      CheckBox changeMasterCheckbox, TextView changeMasterTitle, ImageView exitBtn, View midLine,
      Button okBtn, TextView requestGemCount, TextView requestGemSubtitle,
      TextView requestGemTitle, TextView responseGemCount, TextView responseGemSubtitle,
      TextView responseGemTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNinety = addNinety;
    this.addSixty = addSixty;
    this.addThirty = addThirty;
    this.changeMasterCheckbox = changeMasterCheckbox;
    this.changeMasterTitle = changeMasterTitle;
    this.exitBtn = exitBtn;
    this.midLine = midLine;
    this.okBtn = okBtn;
    this.requestGemCount = requestGemCount;
    this.requestGemSubtitle = requestGemSubtitle;
    this.requestGemTitle = requestGemTitle;
    this.responseGemCount = responseGemCount;
    this.responseGemSubtitle = responseGemSubtitle;
    this.responseGemTitle = responseGemTitle;
    this.title = title;
  }

  @NonNull
  public static DialogLiveroomAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveroomAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveroomAddTimeBinding>inflateInternal(inflater, R.layout.dialog_liveroom_add_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveroomAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveroomAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveroomAddTimeBinding>inflateInternal(inflater, R.layout.dialog_liveroom_add_time, null, false, component);
  }

  public static DialogLiveroomAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveroomAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_liveroom_add_time.
    return (DialogLiveroomAddTimeBinding)bind(component, view, R.layout.dialog_liveroom_add_time);
  }
}
