/*
 * Declares typed view references for the layout_highlight_list_item row: the wrapper, the
 * thumbnail and its card, the title and singer texts, the play controls and the select button. The
 * static inflate and bind overloads resolve a binding component (DataBindingUtil's default when
 * none is given) and pass this layout's resource id to ViewDataBinding, which returns the concrete
 * subclass. That subclass fills the final fields once through the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class LayoutHighlightListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ConstraintLayout playWrapper;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCover;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is alphabetical by field and must agree with the casts the subclass applies to
   * its binding array; _localFieldCount tells the runtime how many observable fields to track.
   */
  protected LayoutHighlightListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout musicItemWrapper, ImageView playImg,
      ConstraintLayout playWrapper, Button selectBtn, TextView singer, ImageView thumbnail,
      CardView thumbnailCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicItemWrapper = musicItemWrapper;
    this.playImg = playImg;
    this.playWrapper = playWrapper;
    this.selectBtn = selectBtn;
    this.singer = singer;
    this.thumbnail = thumbnail;
    this.thumbnailCover = thumbnailCover;
    this.title = title;
  }

  @NonNull
  public static LayoutHighlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, so a non-null root with
    // attachToRoot false still provides layout params.
    return ViewDataBinding.<LayoutHighlightListItemBinding>inflateInternal(inflater, R.layout.layout_highlight_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHighlightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, which still goes through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutHighlightListItemBinding>inflateInternal(inflater, R.layout.layout_highlight_list_item, null, false, component);
  }

  public static LayoutHighlightListItemBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighlightListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind using this layout's id and casts it to
    // this type.
    return (LayoutHighlightListItemBinding)bind(component, view, R.layout.layout_highlight_list_item);
  }
}
