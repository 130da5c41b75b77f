/*
 * Gives typed access to the three views of the fragment_song_view_ranking_list layout: an
 * empty-state text view, a Lottie loading animation and the ranking RecyclerView. Callers get an
 * instance in one of two ways: an inflate overload that creates the layout, or a bind overload
 * that attaches to views already created. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The views themselves come in through the protected constructor, so a concrete
 * subclass has to look them up and supply them.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;

public abstract class FragmentSongViewRankingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyRankingTv;

  @NonNull
  public final LottieAnimationView rankingLoading;

  @NonNull
  public final RecyclerView rankingRecyclerview;

  protected FragmentSongViewRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyRankingTv, LottieAnimationView rankingLoading,
      RecyclerView rankingRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRankingTv = emptyRankingTv;
    this.rankingLoading = rankingLoading;
    this.rankingRecyclerview = rankingRecyclerview;
  }

  @NonNull
  public static FragmentSongViewRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on, so this overload and the four-argument one inflate the same
    // layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongViewRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the ranking layout into parent, attaching only when attachToParent
    // is true.
    return ViewDataBinding.<FragmentSongViewRankingListBinding>inflateInternal(inflater, R.layout.fragment_song_view_ranking_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSongViewRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongViewRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentSongViewRankingListBinding>inflateInternal(inflater, R.layout.fragment_song_view_ranking_list, null, false, component);
  }

  public static FragmentSongViewRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongViewRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (FragmentSongViewRankingListBinding)bind(component, view, R.layout.fragment_song_view_ranking_list);
  }
}
