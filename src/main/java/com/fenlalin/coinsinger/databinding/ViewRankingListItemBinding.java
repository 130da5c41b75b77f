/*
 * Gives typed access to the views of the ranking list item layout: a rank, a nickname, and icon
 * and text pairs for plays, likes and comments. The inflate overloads build the tree from
 * R.layout.view_ranking_list_item through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that already exists. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). The views arrive once through the protected constructor
 * and are held in final fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ViewRankingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  /**
   * The concrete subclass fills this field from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout musicItemWrapper;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView ranking;

  /**
   * Assigns each view argument to its field; the parent constructor has already run with the
   * component, root and field count.
   */
  protected ViewRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentIv, TextView commentTv, ImageView likeIv, TextView likeTv,
      ConstraintLayout musicItemWrapper, TextView nickname, ImageView playIv, TextView playTv,
      TextView ranking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.musicItemWrapper = musicItemWrapper;
    this.nickname = nickname;
    this.playIv = playIv;
    this.playTv = playTv;
    this.ranking = ranking;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static ViewRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankingListItemBinding>inflateInternal(inflater, R.layout.view_ranking_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static ViewRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankingListItemBinding>inflateInternal(inflater, R.layout.view_ranking_list_item, null, false, component);
  }

  /**
   * Wraps an existing root of this layout with the default component instead of inflating.
   */
  @NonNull
  public static ViewRankingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankingListItemBinding)bind(component, view, R.layout.view_ranking_list_item);
  }
}
