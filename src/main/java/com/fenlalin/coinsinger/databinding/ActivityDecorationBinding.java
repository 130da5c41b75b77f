/*
 * Declares typed handles for the views of the activity_decoration layout, among them several
 * SmartImageViews, a CircleImageView, a TabLayout and a ViewPager, and adds a bindable
 * TabViewModel held in mVm. Instances come from the static inflate and bind entry points, which
 * create a subclass for R.layout.activity_decoration. That subclass supplies setVm, while getVm
 * here only reads the stored field. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDecorationBinding extends ViewDataBinding {
  @NonNull
  public final SmartImageView backgroundIv;

  @NonNull
  public final ConstraintLayout backgroundIvWrapper;

  @NonNull
  public final SmartImageView backgroundProfileIv;

  @NonNull
  public final SmartImageView backgroundSkeletoneIv;

  @NonNull
  public final SmartImageView backgroundTotalIv;

  @NonNull
  public final CircleImageView circleProfileIv;

  @NonNull
  public final SmartImageView decoProfileIv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ConstraintLayout profileImageWrapper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected TabViewModel mVm;

  /**
   * Parameter order must match the subclass's arguments; several share the SmartImageView type, so
   * a transposed pair would compile yet bind the wrong view.
   */
  protected ActivityDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartImageView backgroundIv, ConstraintLayout backgroundIvWrapper,
      SmartImageView backgroundProfileIv, SmartImageView backgroundSkeletoneIv,
      SmartImageView backgroundTotalIv, CircleImageView circleProfileIv,
      SmartImageView decoProfileIv, ImageView exitBtn, ConstraintLayout profileImageWrapper,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
    this.backgroundIvWrapper = backgroundIvWrapper;
    this.backgroundProfileIv = backgroundProfileIv;
    this.backgroundSkeletoneIv = backgroundSkeletoneIv;
    this.backgroundTotalIv = backgroundTotalIv;
    this.circleProfileIv = circleProfileIv;
    this.decoProfileIv = decoProfileIv;
    this.exitBtn = exitBtn;
    this.profileImageWrapper = profileImageWrapper;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * The subclass implements this, and the annotation permits null.
   */
  public abstract void setVm(@Nullable TabViewModel vm);

  @Nullable
  public TabViewModel getVm() {
    // Returns whatever was last stored in mVm, or null before any assignment.
    return mVm;
  }

  @NonNull
  public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent true the inflated root is added to viewGroup; otherwise viewGroup only
    // supplies layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecorationBinding>inflateInternal(inflater, R.layout.activity_decoration, viewGroup, attachToParent, component);
  }

  @NonNull
  public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root's XML layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityDecorationBinding>inflateInternal(inflater, R.layout.activity_decoration, null, false, component);
  }

  public static ActivityDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.activity_decoration being a subclass of this
    // type.
    return (ActivityDecorationBinding)bind(component, view, R.layout.activity_decoration);
  }
}
