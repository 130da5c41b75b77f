/*
 * Declares the view references for the activity_create_family layout: the included toolbar
 * binding, the family name and greeting inputs with their labels and limit texts, the thumbnail
 * image views and the create button. Views reach it through the constructor, and the static
 * inflate and bind overloads resolve the layout to this type by calling
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_create_family. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final TextView familyCreateBtn;

  @NonNull
  public final EditText familyGreetingEt;

  @NonNull
  public final TextView familyGreetingLimitTv;

  @NonNull
  public final TextView familyGreetingTv;

  @NonNull
  public final EditText familyNameEt;

  @NonNull
  public final TextView familyNameLimitTv;

  @NonNull
  public final TextView familyNameTv;

  @NonNull
  public final TextView familyThumbnailEditBtn;

  @NonNull
  public final ImageView familyThumbnailIv;

  @NonNull
  public final TextView familyThumbnailTv;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, TextView familyCreateBtn,
      EditText familyGreetingEt, TextView familyGreetingLimitTv, TextView familyGreetingTv,
      EditText familyNameEt, TextView familyNameLimitTv, TextView familyNameTv,
      TextView familyThumbnailEditBtn, ImageView familyThumbnailIv, TextView familyThumbnailTv,
      ConstraintLayout thumbnailLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for the
    // expressions this layout uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.familyCreateBtn = familyCreateBtn;
    this.familyGreetingEt = familyGreetingEt;
    this.familyGreetingLimitTv = familyGreetingLimitTv;
    this.familyGreetingTv = familyGreetingTv;
    this.familyNameEt = familyNameEt;
    this.familyNameLimitTv = familyNameLimitTv;
    this.familyNameTv = familyNameTv;
    this.familyThumbnailEditBtn = familyThumbnailEditBtn;
    this.familyThumbnailIv = familyThumbnailIv;
    this.familyThumbnailTv = familyThumbnailTv;
    this.thumbnailLayout = thumbnailLayout;
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding made for
    // R.layout.activity_create_family.
    return (ActivityCreateFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout parameters are
    // not resolved against any container.
    return (ActivityCreateFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_family, null, false, component);
  }

  public static ActivityCreateFamilyBinding bind(@NonNull View view) {
    // The view must come from activity_create_family for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFamilyBinding)bind(component, view, R.layout.activity_create_family);
  }
}
