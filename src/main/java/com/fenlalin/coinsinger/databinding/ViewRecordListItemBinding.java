/*
 * Gives typed access to the views of the record list item layout and holds a
 * RecordListItemViewModel as its one bindable variable. The inflate overloads build the tree from
 * R.layout.view_record_list_item through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(). The protected constructor fixes the views in final
 * fields. The view model is not part of construction: subclasses store it through setVm, and getVm
 * reads it back.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.CircleProgressBar;
import com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel;

public abstract class ViewRecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView playCurrentTime;

  @NonNull
  public final TextView playTotalTime;

  /**
   * This is the app's own CircleProgressBar, not a platform widget.
   */
  @NonNull
  public final CircleProgressBar point;

  /**
   * A platform SeekBar, so callers can read and set its progress through this field.
   */
  @NonNull
  public final SeekBar progressHorizontal;

  @NonNull
  public final ImageView recordEditBtn;

  @NonNull
  public final TextView recordFileName;

  @NonNull
  public final ImageView recordFilenameModi;

  @NonNull
  public final ImageView recordPlay;

  @NonNull
  public final ConstraintLayout recordProgressWrapper;

  @NonNull
  public final ImageView recordRemove;

  @NonNull
  public final ImageView recordShare;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout totalViewWrapper;

  @Bindable
  protected RecordListItemViewModel mVm;

  /**
   * Stores each of the seventeen views in its field; mVm is not set here and keeps its default of
   * null.
   */
  protected ViewRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin, ImageView coinImg, TextView playCurrentTime, TextView playTotalTime,
      CircleProgressBar point, SeekBar progressHorizontal, ImageView recordEditBtn,
      TextView recordFileName, ImageView recordFilenameModi, ImageView recordPlay,
      ConstraintLayout recordProgressWrapper, ImageView recordRemove, ImageView recordShare,
      TextView singer, ImageView thumbnail, TextView title, ConstraintLayout totalViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinImg = coinImg;
    this.playCurrentTime = playCurrentTime;
    this.playTotalTime = playTotalTime;
    this.point = point;
    this.progressHorizontal = progressHorizontal;
    this.recordEditBtn = recordEditBtn;
    this.recordFileName = recordFileName;
    this.recordFilenameModi = recordFilenameModi;
    this.recordPlay = recordPlay;
    this.recordProgressWrapper = recordProgressWrapper;
    this.recordRemove = recordRemove;
    this.recordShare = recordShare;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.title = title;
    this.totalViewWrapper = totalViewWrapper;
  }

  /**
   * Subclasses decide how the view model is stored and applied; the argument may be null.
   */
  public abstract void setVm(@Nullable RecordListItemViewModel vm);

  /**
   * Returns whatever mVm holds right now, possibly null, with no lock and no copy.
   */
  @Nullable
  public RecordListItemViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ViewRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordListItemBinding>inflateInternal(inflater, R.layout.view_record_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching; the caller adds the root view and sets the view model
   * afterwards.
   */
  @NonNull
  public static ViewRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecordListItemBinding>inflateInternal(inflater, R.layout.view_record_list_item, null, false, component);
  }

  /**
   * Binds to an already inflated root of this layout with the default component. Any view model
   * still has to be set through setVm.
   */
  @NonNull
  public static ViewRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRecordListItemBinding)bind(component, view, R.layout.view_record_list_item);
  }
}
