/*
 * Gives typed access to the fragment_myrecordsub_highlight layout. It exposes twenty-five views as
 * final fields and holds a HighlightViewModel in mVm. The protected constructor takes every view
 * in a fixed order and stores each one once. A subclass supplies setVm, the only way to set the
 * view model here, and getVm returns what was last stored. The inflate and bind overloads resolve
 * through ViewDataBinding with this layout id. The shorter overloads fill in DataBindingUtil's
 * default component, and the longer ones accept an explicit component.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.HighlightViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyrecordsubHighlightBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final ConstraintLayout countWrapper;

  @NonNull
  public final TextView getCoinText;

  @NonNull
  public final TextView highlightNoResultText;

  /**
   * A Lottie animation view; this class never starts or stops it, so playback is controlled from
   * outside.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView passWrapper;

  @NonNull
  public final ImageView playBtn;

  /**
   * A SmartImageView from the loopj image library, whose image is loaded by the owner.
   */
  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView ratingBottomText;

  @NonNull
  public final TextView ratingNickname;

  /**
   * ratingbar and ratingbarDisable are two separate RatingBar instances, and this class keeps no
   * link between their values.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RatingBar ratingbarDisable;

  /**
   * The name refeatSearch is the field name the caller must use.
   */
  @NonNull
  public final Button refeatSearch;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView startProcess1;

  @NonNull
  public final TextView startProcess2;

  @NonNull
  public final ImageView startProcessArrow1;

  @NonNull
  public final ImageView startProcessArrow2;

  @NonNull
  public final TextView startProcessDuration;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout totalViewWrapper;

  @NonNull
  public final TextView userNickname;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView userProfile;

  @Bindable
  protected HighlightViewModel mVm;

  /**
   * The parameters follow the alphabetical order of the field names, so a subclass must pass each
   * view in exactly this position or the fields will point to the wrong views.
   */
  protected FragmentMyrecordsubHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardWrapper, ConstraintLayout countWrapper,
      TextView getCoinText, TextView highlightNoResultText, LottieAnimationView loading,
      TextView passWrapper, ImageView playBtn, SmartImageView profileStrokeImg,
      ProgressBar progress, TextView ratingBottomText, TextView ratingNickname, RatingBar ratingbar,
      RatingBar ratingbarDisable, Button refeatSearch, ImageView reportBtn, TextView singer,
      TextView startProcess1, TextView startProcess2, ImageView startProcessArrow1,
      ImageView startProcessArrow2, TextView startProcessDuration, TextView title,
      ConstraintLayout totalViewWrapper, TextView userNickname, CircleImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWrapper = cardWrapper;
    this.countWrapper = countWrapper;
    this.getCoinText = getCoinText;
    this.highlightNoResultText = highlightNoResultText;
    this.loading = loading;
    this.passWrapper = passWrapper;
    this.playBtn = playBtn;
    this.profileStrokeImg = profileStrokeImg;
    this.progress = progress;
    this.ratingBottomText = ratingBottomText;
    this.ratingNickname = ratingNickname;
    this.ratingbar = ratingbar;
    this.ratingbarDisable = ratingbarDisable;
    this.refeatSearch = refeatSearch;
    this.reportBtn = reportBtn;
    this.singer = singer;
    this.startProcess1 = startProcess1;
    this.startProcess2 = startProcess2;
    this.startProcessArrow1 = startProcessArrow1;
    this.startProcessArrow2 = startProcessArrow2;
    this.startProcessDuration = startProcessDuration;
    this.title = title;
    this.totalViewWrapper = totalViewWrapper;
    this.userNickname = userNickname;
    this.userProfile = userProfile;
  }

  /**
   * Implementations store the view model and are expected to schedule a rebind.
   */
  public abstract void setVm(@Nullable HighlightViewModel vm);

  @Nullable
  public HighlightViewModel getVm() {
    // Returns the last value given to setVm, or null if setVm has never been called.
    return mVm;
  }

  @NonNull
  public static FragmentMyrecordsubHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource and the binding class that inflateInternal returns.
    return ViewDataBinding.<FragmentMyrecordsubHighlightBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyrecordsubHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyrecordsubHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view still has to be placed in a
    // container.
    return ViewDataBinding.<FragmentMyrecordsubHighlightBinding>inflateInternal(inflater, R.layout.fragment_myrecordsub_highlight, null, false, component);
  }

  public static FragmentMyrecordsubHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyrecordsubHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentMyrecordsubHighlightBinding)bind(component, view, R.layout.fragment_myrecordsub_highlight);
  }
}
