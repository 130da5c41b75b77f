/*
 * Holds typed references to the views of the activity_setting layout and a bindable
 * SettingListViewModel, so screen code can reach each row of the settings page without
 * findViewById lookups. The static inflate and bind factories are the entry points. inflate builds
 * the view tree from R.layout.activity_setting, and bind wraps a tree that is already inflated.
 * Both go through ViewDataBinding, which builds the concrete subclass and passes the found views
 * to the protected constructor. Each view reference is set once there and cannot change after
 * that. The view model is written only through the abstract setVm and read back through getVm.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SettingListViewModel;

/**
 * Abstract because setVm and the binding logic live in a subclass. Callers get instances from the
 * static inflate and bind methods, not from the protected constructor, which needs every view
 * already located.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A child binding object rather than a View. Views inside the toolbar are reached through its
     * own fields, for example actionBar.someView, not through this class.
     */
    @NonNull
    public final ToolbarTopActionBarViewBinding actionBar;
    /**
     * Each section of the screen appears as a ConstraintLayout group field. Rows inside a section
     * follow a repeated shape: a Wrapper container, a Title text, a Btn control or an Arrow image,
     * and often a DevideLine View that separates it from the next row.
     */
    @NonNull
    public final ConstraintLayout alramSettingGroup;
    @NonNull
    public final Switch autoPlaySettingBtn;
    @NonNull
    public final TextView autoPlaySettingTitle;
    @NonNull
    public final ConstraintLayout autoPlaySettingWrapper;
    /**
     * Switch fields only hold the view reference. Nothing in this class reads or sets their
     * checked state, so that state has to be handled by whoever holds the binding.
     */
    @NonNull
    public final Switch autoRecordSettingBtn;
    @NonNull
    public final View autoRecordSettingDevideLine;
    @NonNull
    public final TextView autoRecordSettingTitle;
    @NonNull
    public final ConstraintLayout autoRecordSettingWrapper;
    @NonNull
    public final ImageView backgroundSettingArrow;
    @NonNull
    public final Switch cashbuttonSettingBtn;
    @NonNull
    public final TextView cashbuttonSettingTitle;
    @NonNull
    public final ConstraintLayout cashbuttonSettingWrapper;
    @NonNull
    public final ConstraintLayout controlSettingGroup;
    /**
     * Declared as a TextView, not a Button, so only TextView and View methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView inviteBtn;
    @NonNull
    public final ConstraintLayout inviteGroup;
    @NonNull
    public final TextView inviteSettingDescription;
    @NonNull
    public final TextView inviteSettingSubTitle;
    @NonNull
    public final TextView inviteSettingTitle;
    @NonNull
    public final ImageView licenseSettingArrow;
    @NonNull
    public final View licenseSettingDevideLine;
    @NonNull
    public final TextView licenseSettingTitle;
    @NonNull
    public final ConstraintLayout licenseSettingWrapper;
    @NonNull
    public final Switch liveroomPushSettingBtn;
    @NonNull
    public final View liveroomPushSettingDevideLine;
    @NonNull
    public final TextView liveroomPushSettingSubtitle;
    @NonNull
    public final TextView liveroomPushSettingTitle;
    @NonNull
    public final ConstraintLayout liveroomPushSettingWrapper;
    @NonNull
    public final ConstraintLayout noticeGroup;
    @NonNull
    public final ImageView noticeSettingArrow;
    @NonNull
    public final TextView noticeSettingTitle;
    @NonNull
    public final ConstraintLayout noticeSettingWrapper;
    @NonNull
    public final View promotionCodeDevideLine;
    @NonNull
    public final TextView promotionCodeTitle;
    @NonNull
    public final ConstraintLayout promotionCodeWrapper;
    @NonNull
    public final Switch pushSettingBtn;
    @NonNull
    public final TextView pushSettingSubtitle;
    @NonNull
    public final TextView pushSettingTitle;
    @NonNull
    public final ConstraintLayout pushSettingWrapper;
    @NonNull
    public final ImageView questionSettingArrow;
    @NonNull
    public final View questionSettingDevideLine;
    @NonNull
    public final TextView questionSettingTitle;
    @NonNull
    public final ConstraintLayout questionSettingWrapper;
    /**
     * Unlike most fields ending in Btn, this one is a TextView, not a Switch. Code that treats
     * every Btn field as a Switch would fail with a ClassCastException here.
     */
    @NonNull
    public final TextView selectBackgroundSettingBtn;
    @NonNull
    public final View selectBackgroundSettingDevideLine;
    @NonNull
    public final TextView selectBackgroundSettingTitle;
    @NonNull
    public final ConstraintLayout selectBackgroundSettingWrapper;
    @NonNull
    public final Switch showScoreSettingBtn;
    @NonNull
    public final View showScoreSettingDevideLine;
    @NonNull
    public final TextView showScoreSettingTitle;
    @NonNull
    public final ConstraintLayout showScoreSettingWrapper;
    @NonNull
    public final Switch showSubLyricSettingBtn;
    @NonNull
    public final View showSubLyricSettingDevideLine;
    @NonNull
    public final TextView showSubLyricSettingTitle;
    @NonNull
    public final ConstraintLayout showSubLyricSettingWrapper;
    @NonNull
    public final TextView soundlevelControlSettingTitle;
    @NonNull
    public final ConstraintLayout soundlevelControlSettingWrapper;
    @NonNull
    public final Switch soundlevelSettingBtn;
    @NonNull
    public final View soundlevelSettingDevideLine;
    @NonNull
    public final TextView soundlevelSettingTitle;
    @NonNull
    public final ConstraintLayout soundlevelSettingWrapper;
    @NonNull
    public final ConstraintLayout termsGroup;
    @NonNull
    public final ImageView termsSettingArrow;
    @NonNull
    public final TextView termsSettingTitle;
    @NonNull
    public final ConstraintLayout termsSettingWrapper;
    @NonNull
    public final ImageView tutorialSettingArrow;
    @NonNull
    public final View tutorialSettingDevideLine;
    @NonNull
    public final TextView tutorialSettingTitle;
    @NonNull
    public final ConstraintLayout tutorialSettingWrapper;
    @NonNull
    public final ImageView updateSettingArrow;
    @NonNull
    public final View updateSettingDevideLine;
    @NonNull
    public final TextView updateSettingTitle;
    @NonNull
    public final ConstraintLayout updateSettingWrapper;
    @NonNull
    public final ConstraintLayout userGroup;
    @NonNull
    public final Switch userPushSettingBtn;
    @NonNull
    public final View userPushSettingDevideLine;
    @NonNull
    public final TextView userPushSettingSubtitle;
    @NonNull
    public final TextView userPushSettingTitle;
    @NonNull
    public final ConstraintLayout userPushSettingWrapper;
    @NonNull
    public final ImageView userSettingArrow;
    @NonNull
    public final TextView userSettingTitle;
    @NonNull
    public final ConstraintLayout userSettingWrapper;
    /**
     * A TextView separate from versionSettingTitle, so the title and the displayed value can be
     * set independently.
     */
    @NonNull
    public final TextView versionInfo;
    @NonNull
    public final View versionSettingDevideLine;
    @NonNull
    public final TextView versionSettingTitle;
    @NonNull
    public final ConstraintLayout versionSettingWrapper;
    /**
     * volumeDonw and volumeUp are plain Buttons placed around volumeText. The binding holds the
     * three views but attaches no click behaviour to them.
     */
    @NonNull
    public final Button volumeDonw;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final Button volumeUp;
  @Bindable
  protected SettingListViewModel mVm;

  /**
   * Parameters are positional and must arrive in exactly the order the subclass passes them. Two
   * parameters of the same type, such as two TextViews, would be silently swapped if reordered,
   * because the compiler cannot tell them apart. _localFieldCount sizes the library's table of
   * observed fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarTopActionBarViewBinding actionBar,
      ConstraintLayout alramSettingGroup, Switch autoPlaySettingBtn,
      TextView autoPlaySettingTitle, ConstraintLayout autoPlaySettingWrapper,
      Switch autoRecordSettingBtn, View autoRecordSettingDevideLine,
      TextView autoRecordSettingTitle, ConstraintLayout autoRecordSettingWrapper,
      ImageView backgroundSettingArrow, Switch cashbuttonSettingBtn,
      TextView cashbuttonSettingTitle, ConstraintLayout cashbuttonSettingWrapper,
      ConstraintLayout controlSettingGroup, TextView inviteBtn, ConstraintLayout inviteGroup,
      TextView inviteSettingDescription, TextView inviteSettingSubTitle,
      TextView inviteSettingTitle, ImageView licenseSettingArrow, View licenseSettingDevideLine,
      TextView licenseSettingTitle, ConstraintLayout licenseSettingWrapper,
      Switch liveroomPushSettingBtn, View liveroomPushSettingDevideLine,
      TextView liveroomPushSettingSubtitle, TextView liveroomPushSettingTitle,
      ConstraintLayout liveroomPushSettingWrapper, ConstraintLayout noticeGroup,
      ImageView noticeSettingArrow, TextView noticeSettingTitle,
      ConstraintLayout noticeSettingWrapper, View promotionCodeDevideLine,
      TextView promotionCodeTitle, ConstraintLayout promotionCodeWrapper, Switch pushSettingBtn,
      TextView pushSettingSubtitle, TextView pushSettingTitle,
      ConstraintLayout pushSettingWrapper, ImageView questionSettingArrow,
      View questionSettingDevideLine, TextView questionSettingTitle,
      ConstraintLayout questionSettingWrapper, TextView selectBackgroundSettingBtn,
      View selectBackgroundSettingDevideLine, TextView selectBackgroundSettingTitle,
      ConstraintLayout selectBackgroundSettingWrapper, Switch showScoreSettingBtn,
      View showScoreSettingDevideLine, TextView showScoreSettingTitle,
      ConstraintLayout showScoreSettingWrapper, Switch showSubLyricSettingBtn,
      View showSubLyricSettingDevideLine, TextView showSubLyricSettingTitle,
      ConstraintLayout showSubLyricSettingWrapper, TextView soundlevelControlSettingTitle,
      ConstraintLayout soundlevelControlSettingWrapper, Switch soundlevelSettingBtn,
      View soundlevelSettingDevideLine, TextView soundlevelSettingTitle,
      ConstraintLayout soundlevelSettingWrapper, ConstraintLayout termsGroup,
      ImageView termsSettingArrow, TextView termsSettingTitle,
      ConstraintLayout termsSettingWrapper, ImageView tutorialSettingArrow,
      View tutorialSettingDevideLine, TextView tutorialSettingTitle,
      ConstraintLayout tutorialSettingWrapper, ImageView updateSettingArrow,
      View updateSettingDevideLine, TextView updateSettingTitle,
      ConstraintLayout updateSettingWrapper, ConstraintLayout userGroup, Switch userPushSettingBtn,
      View userPushSettingDevideLine, TextView userPushSettingSubtitle,
      TextView userPushSettingTitle, ConstraintLayout userPushSettingWrapper,
      ImageView userSettingArrow, TextView userSettingTitle, ConstraintLayout userSettingWrapper,
      TextView versionInfo, View versionSettingDevideLine, TextView versionSettingTitle,
      ConstraintLayout versionSettingWrapper, Button volumeDonw, TextView volumeText,
      Button volumeUp) {
    // The base constructor must run before any field is assigned. It records the root view and
    // prepares listener storage for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, here. @NonNull is an annotation only and is not
    // checked at runtime, so a null passed in would surface later as a NullPointerException at the
    // point of use.
    this.actionBar = actionBar;
    this.alramSettingGroup = alramSettingGroup;
    this.autoPlaySettingBtn = autoPlaySettingBtn;
    this.autoPlaySettingTitle = autoPlaySettingTitle;
    this.autoPlaySettingWrapper = autoPlaySettingWrapper;
    this.autoRecordSettingBtn = autoRecordSettingBtn;
    this.autoRecordSettingDevideLine = autoRecordSettingDevideLine;
    this.autoRecordSettingTitle = autoRecordSettingTitle;
    this.autoRecordSettingWrapper = autoRecordSettingWrapper;
    this.backgroundSettingArrow = backgroundSettingArrow;
    this.cashbuttonSettingBtn = cashbuttonSettingBtn;
    this.cashbuttonSettingTitle = cashbuttonSettingTitle;
    this.cashbuttonSettingWrapper = cashbuttonSettingWrapper;
    this.controlSettingGroup = controlSettingGroup;
    this.inviteBtn = inviteBtn;
    this.inviteGroup = inviteGroup;
    this.inviteSettingDescription = inviteSettingDescription;
    this.inviteSettingSubTitle = inviteSettingSubTitle;
    this.inviteSettingTitle = inviteSettingTitle;
    this.licenseSettingArrow = licenseSettingArrow;
    this.licenseSettingDevideLine = licenseSettingDevideLine;
    this.licenseSettingTitle = licenseSettingTitle;
    this.licenseSettingWrapper = licenseSettingWrapper;
    this.liveroomPushSettingBtn = liveroomPushSettingBtn;
    this.liveroomPushSettingDevideLine = liveroomPushSettingDevideLine;
    this.liveroomPushSettingSubtitle = liveroomPushSettingSubtitle;
    this.liveroomPushSettingTitle = liveroomPushSettingTitle;
    this.liveroomPushSettingWrapper = liveroomPushSettingWrapper;
    this.noticeGroup = noticeGroup;
    this.noticeSettingArrow = noticeSettingArrow;
    this.noticeSettingTitle = noticeSettingTitle;
    this.noticeSettingWrapper = noticeSettingWrapper;
    this.promotionCodeDevideLine = promotionCodeDevideLine;
    this.promotionCodeTitle = promotionCodeTitle;
    this.promotionCodeWrapper = promotionCodeWrapper;
    this.pushSettingBtn = pushSettingBtn;
    this.pushSettingSubtitle = pushSettingSubtitle;
    this.pushSettingTitle = pushSettingTitle;
    this.pushSettingWrapper = pushSettingWrapper;
    this.questionSettingArrow = questionSettingArrow;
    this.questionSettingDevideLine = questionSettingDevideLine;
    this.questionSettingTitle = questionSettingTitle;
    this.questionSettingWrapper = questionSettingWrapper;
    this.selectBackgroundSettingBtn = selectBackgroundSettingBtn;
    this.selectBackgroundSettingDevideLine = selectBackgroundSettingDevideLine;
    this.selectBackgroundSettingTitle = selectBackgroundSettingTitle;
    this.selectBackgroundSettingWrapper = selectBackgroundSettingWrapper;
    this.showScoreSettingBtn = showScoreSettingBtn;
    this.showScoreSettingDevideLine = showScoreSettingDevideLine;
    this.showScoreSettingTitle = showScoreSettingTitle;
    this.showScoreSettingWrapper = showScoreSettingWrapper;
    this.showSubLyricSettingBtn = showSubLyricSettingBtn;
    this.showSubLyricSettingDevideLine = showSubLyricSettingDevideLine;
    this.showSubLyricSettingTitle = showSubLyricSettingTitle;
    this.showSubLyricSettingWrapper = showSubLyricSettingWrapper;
    this.soundlevelControlSettingTitle = soundlevelControlSettingTitle;
    this.soundlevelControlSettingWrapper = soundlevelControlSettingWrapper;
    this.soundlevelSettingBtn = soundlevelSettingBtn;
    this.soundlevelSettingDevideLine = soundlevelSettingDevideLine;
    this.soundlevelSettingTitle = soundlevelSettingTitle;
    this.soundlevelSettingWrapper = soundlevelSettingWrapper;
    this.termsGroup = termsGroup;
    this.termsSettingArrow = termsSettingArrow;
    this.termsSettingTitle = termsSettingTitle;
    this.termsSettingWrapper = termsSettingWrapper;
    this.tutorialSettingArrow = tutorialSettingArrow;
    this.tutorialSettingDevideLine = tutorialSettingDevideLine;
    this.tutorialSettingTitle = tutorialSettingTitle;
    this.tutorialSettingWrapper = tutorialSettingWrapper;
    this.updateSettingArrow = updateSettingArrow;
    this.updateSettingDevideLine = updateSettingDevideLine;
    this.updateSettingTitle = updateSettingTitle;
    this.updateSettingWrapper = updateSettingWrapper;
    this.userGroup = userGroup;
    this.userPushSettingBtn = userPushSettingBtn;
    this.userPushSettingDevideLine = userPushSettingDevideLine;
    this.userPushSettingSubtitle = userPushSettingSubtitle;
    this.userPushSettingTitle = userPushSettingTitle;
    this.userPushSettingWrapper = userPushSettingWrapper;
    this.userSettingArrow = userSettingArrow;
    this.userSettingTitle = userSettingTitle;
    this.userSettingWrapper = userSettingWrapper;
    this.versionInfo = versionInfo;
    this.versionSettingDevideLine = versionSettingDevideLine;
    this.versionSettingTitle = versionSettingTitle;
    this.versionSettingWrapper = versionSettingWrapper;
    this.volumeDonw = volumeDonw;
    this.volumeText = volumeText;
    this.volumeUp = volumeUp;
  }

  public abstract void setVm(@Nullable SettingListViewModel vm);

  /**
   * Returns mVm as it is. This is null before setVm is first called, or after setVm(null).
   */
  @Nullable
  public SettingListViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that supplies the default DataBindingComponent set on DataBindingUtil.
   * This is the normal way to inflate when a parent ViewGroup is known.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and binds it. With attachToRoot true, the
    // new tree is added to root. With root null, no parent layout params are applied to the layout
    // root, as LayoutInflater does.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must place binding.getRoot() itself,
   * for example as an Activity's content view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_setting. It uses the default component,
   * like the inflate overloads.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to
    // ActivitySettingBinding. The view should therefore come from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
