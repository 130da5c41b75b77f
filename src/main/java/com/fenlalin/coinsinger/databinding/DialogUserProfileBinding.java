/*
 * Gives typed access to the twenty views of the dialog_user_profile layout: text views for titles,
 * counts and age, the following, message and ok TextViews, image views, a circular profile image,
 * a Lottie loading animation and the layouts that group them. Every field is final and set once by
 * the constructor, so a binding object keeps pointing at the views of one inflated tree. The
 * static factories inflate R.layout.dialog_user_profile or wrap a view already inflated from it.
 * All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which lets the data
 * binding library pick the subclass that finds the views.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class DialogUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView followCnt;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final TextView followerCnt;

  @NonNull
  public final TextView followerTitle;

  /**
   * followingBtn, messageBtn and okBtn are TextViews rather than Buttons, so click handling goes
   * through plain View listeners.
   */
  @NonNull
  public final TextView followingBtn;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView genderTitle;

  /**
   * A Lottie animation view, so playback goes through the Lottie library's API rather than plain
   * View methods.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView photoTitle;

  /**
   * A CircleImageView from the circleimageview library, typed apart from the plain ImageView
   * fields.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView userProfile;

  /**
   * Parameters come in alphabetical order by field name, not layout order, so a subclass must pass
   * views in exactly this sequence; the base constructor runs first, then each field is stored
   * once.
   */
  protected DialogUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView ageTitle, LinearLayout detailLayout, ConstraintLayout dialogLayout,
      TextView followCnt, TextView followTitle, TextView followerCnt, TextView followerTitle,
      TextView followingBtn, ImageView genderIv, TextView genderTitle, LottieAnimationView loading,
      TextView messageBtn, TextView okBtn, TextView photoTitle, CircleImageView profileImg,
      ImageView questionMark, TextView title, LinearLayout titleLayout, ImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageTitle = ageTitle;
    this.detailLayout = detailLayout;
    this.dialogLayout = dialogLayout;
    this.followCnt = followCnt;
    this.followTitle = followTitle;
    this.followerCnt = followerCnt;
    this.followerTitle = followerTitle;
    this.followingBtn = followingBtn;
    this.genderIv = genderIv;
    this.genderTitle = genderTitle;
    this.loading = loading;
    this.messageBtn = messageBtn;
    this.okBtn = okBtn;
    this.photoTitle = photoTitle;
    this.profileImg = profileImg;
    this.questionMark = questionMark;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userProfile = userProfile;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree detached, with root only lending layout parameters.
    return ViewDataBinding.<DialogUserProfileBinding>inflateInternal(inflater, R.layout.dialog_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters.
    return ViewDataBinding.<DialogUserProfileBinding>inflateInternal(inflater, R.layout.dialog_user_profile, null, false, component);
  }

  public static DialogUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_user_profile layout.
    return (DialogUserProfileBinding)bind(component, view, R.layout.dialog_user_profile);
  }
}
