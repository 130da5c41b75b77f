/*
 * Holds references to the live-room list screen's views: a SwipeRefreshLayout, a GridView, a top
 * RecyclerView, an empty-state TextView, a Lottie loading animation, a reload image, a time
 * TextView and a round create-room image. The static inflate and bind methods resolve
 * R.layout.fragment_liveroom_list through ViewDataBinding, and a subclass passes the views to the
 * constructor, which stores each one in a final field. The layout declares no variable, so callers
 * drive every view directly.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLiveroomListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView createRoom;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView reloadBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RecyclerView topListView;

  /**
   * Parameters are in alphabetical field order. emptyView and timeTv are both TextViews, so
   * swapping their positions would compile but bind the wrong view.
   */
  protected FragmentLiveroomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView createRoom, TextView emptyView, GridView gridView,
      LottieAnimationView loadingView, SwipeRefreshLayout refreshLayout, ImageView reloadBtn,
      TextView timeTv, RecyclerView topListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoom = createRoom;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.reloadBtn = reloadBtn;
    this.timeTv = timeTv;
    this.topListView = topListView;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument twin, always with this layout id.
    return ViewDataBinding.<FragmentLiveroomListBinding>inflateInternal(inflater, R.layout.fragment_liveroom_list, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentLiveroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveroomListBinding>inflateInternal(inflater, R.layout.fragment_liveroom_list, null, false, component);
  }

  /**
   * Wraps an existing root of fragment_liveroom_list instead of inflating a new one.
   */
  public static FragmentLiveroomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveroomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentLiveroomListBinding)bind(component, view, R.layout.fragment_liveroom_list);
  }
}
