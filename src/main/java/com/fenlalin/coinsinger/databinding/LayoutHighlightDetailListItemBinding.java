/*
 * Declares typed, public view references for the layout_highlight_detail_list_item layout on top
 * of the data binding runtime. The static inflate and bind overloads all resolve a binding
 * component, defaulting to DataBindingUtil's, and hand the layout resource id to ViewDataBinding,
 * which creates the concrete subclass. That subclass maps the inflated views into an array and
 * passes them to the protected constructor, which stores each one in a final field. The fields are
 * therefore set once, at construction, and stay valid for the life of the binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class LayoutHighlightDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView feedbackIv;

  @NonNull
  public final ConstraintLayout feedbackRatingView;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView postingIv;

  @NonNull
  public final TextView postingText;

  @NonNull
  public final ImageView rankingIv;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView ratingCnt;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in a fixed parameter order (date, feedbackIv, feedbackRatingView and so on,
   * alphabetically), which must match the order the subclass casts them from its binding array.
   * _localFieldCount is the number of observable fields the runtime tracks for this binding.
   */
  protected LayoutHighlightDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView feedbackIv, ConstraintLayout feedbackRatingView,
      TextView feedbackText, ConstraintLayout musicItemWrapper, ImageView playIv,
      ImageView postingIv, TextView postingText, ImageView rankingIv, TextView rankingText,
      TextView ratingCnt, TextView ratingText, RatingBar ratingbar, TextView singer,
      ImageView thumbnail, CardView thumbnailCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.feedbackIv = feedbackIv;
    this.feedbackRatingView = feedbackRatingView;
    this.feedbackText = feedbackText;
    this.musicItemWrapper = musicItemWrapper;
    this.playIv = playIv;
    this.postingIv = postingIv;
    this.postingText = postingText;
    this.rankingIv = rankingIv;
    this.rankingText = rankingText;
    this.ratingCnt = ratingCnt;
    this.ratingText = ratingText;
    this.ratingbar = ratingbar;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one; it ends in the same
   * inflateInternal call as the overload below.
   */
  @NonNull
  public static LayoutHighlightDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutHighlightDetailListItemBinding>inflateInternal(inflater, R.layout.layout_highlight_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHighlightDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component-taking overload, so the root gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<LayoutHighlightDetailListItemBinding>inflateInternal(inflater, R.layout.layout_highlight_detail_list_item, null, false, component);
  }

  public static LayoutHighlightDetailListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighlightDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id to ViewDataBinding.bind and casts the result to this type.
    return (LayoutHighlightDetailListItemBinding)bind(component, view, R.layout.layout_highlight_detail_list_item);
  }
}
