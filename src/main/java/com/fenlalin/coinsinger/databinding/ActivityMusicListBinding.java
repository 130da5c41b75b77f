/*
 * Holds direct references to the music list layout's views, including the included toolbar
 * binding, and to the bound MusicListViewModel, and provides static factories that inflate
 * activity_music_list or bind a view already built from it. A concrete subclass finds the views,
 * passes them to the constructor and implements setVm to schedule a rebind. Overloads without a
 * component pass DataBindingUtil's default component before reaching inflateInternal or the base
 * bind.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTopActionBarViewBinding actionBar;

  @NonNull
  public final ConstraintLayout bookingBtnWrapper;

  @NonNull
  public final TextView bookingCnt;

  @NonNull
  public final CardView bookingCntCard;

  @NonNull
  public final CardView bookingListCard;

  @NonNull
  public final ImageView bookingListImg;

  @NonNull
  public final TextView emptyView;

  /**
   * Null until a subclass's setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected MusicListViewModel mVm;

  protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTopActionBarViewBinding actionBar, ConstraintLayout bookingBtnWrapper,
      TextView bookingCnt, CardView bookingCntCard, CardView bookingListCard,
      ImageView bookingListImg, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bookingBtnWrapper = bookingBtnWrapper;
    this.bookingCnt = bookingCnt;
    this.bookingCntCard = bookingCntCard;
    this.bookingListCard = bookingListCard;
    this.bookingListImg = bookingListImg;
    this.emptyView = emptyView;
  }

  /**
   * An implementation must store the value in mVm and schedule a rebind so the views reflect the
   * new model.
   */
  public abstract void setVm(@Nullable MusicListViewModel vm);

  @Nullable
  public MusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout stands alone.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_music_list layout for the result to be this binding
   * type.
   */
  public static ActivityMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
