/*
 * Exposes typed references to the seven views with ids in the dialog_posting_ranking_save layout:
 * two check boxes, two question images, an exit image, and cancel and ok text views. Static
 * factories either inflate that layout or wrap a view already built from it. Those without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. The concrete subclass finds the views and sets these
 * final fields once through the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_posting_ranking_save. */
public abstract class DialogPostingRankingSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final CheckBox postingCheckbox;

  @NonNull
  public final ImageView postingQuestionIv;

  @NonNull
  public final CheckBox rankingCheckbox;

  @NonNull
  public final ImageView rankingQuestionIv;

  /**
   * Each field is assigned once, from views already located in the inflated tree; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected DialogPostingRankingSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, ImageView exitBtn, TextView okBtn, CheckBox postingCheckbox,
      ImageView postingQuestionIv, CheckBox rankingCheckbox, ImageView rankingQuestionIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.okBtn = okBtn;
    this.postingCheckbox = postingCheckbox;
    this.postingQuestionIv = postingQuestionIv;
    this.rankingCheckbox = rankingCheckbox;
    this.rankingQuestionIv = rankingQuestionIv;
  }

  @NonNull
  public static DialogPostingRankingSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostingRankingSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostingRankingSaveBinding>inflateInternal(inflater, R.layout.dialog_posting_ranking_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostingRankingSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostingRankingSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPostingRankingSaveBinding>inflateInternal(inflater, R.layout.dialog_posting_ranking_save, null, false, component);
  }

  public static DialogPostingRankingSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostingRankingSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from dialog_posting_ranking_save instead of inflating a new
    // one.
    return (DialogPostingRankingSaveBinding)bind(component, view, R.layout.dialog_posting_ranking_save);
  }
}
