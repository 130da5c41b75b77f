/*
 * Holds final references to the views of the live-room loading screen and offers static ways to
 * create or attach a binding for them. inflate builds the activity_loading_liveroom tree and its
 * binding in one step through ViewDataBinding.inflateInternal, while bind maps an existing tree.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones that take a component explicitly, so both paths end in the same two framework calls.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.SegmentedProgressBar;
import com.fenlalin.coinsinger.view.SpanTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding whose view fields are final, annotated non-null and assigned only in the
 * constructor; a concrete subclass supplies the rebind logic.
 */
public abstract class ActivityLoadingLiveroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessAgeLimitTv;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final CircleImageView profile;

  /**
   * Paired with profile the same way the live room pairs each speaker's CircleImageView with a
   * SmartImageView stroke image.
   */
  @NonNull
  public final SmartImageView profileStrokeImg;

  @NonNull
  public final SpanTextView readyText1;

  @NonNull
  public final SpanTextView readyText2;

  @NonNull
  public final SpanTextView readyText3;

  @NonNull
  public final SpanTextView readyText4;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedProgressBar segmentedProgressbar;

  @NonNull
  public final TextView singTitle;

  @NonNull
  public final TextView singer;

  @NonNull
  public final ConstraintLayout songInfoLayout;

  @NonNull
  public final ConstraintLayout songInfoWrapper;

  @NonNull
  public final ProgressBar soundInitProgress;

  @NonNull
  public final TextView soundInitTv;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Receives the views in field order and assigns each to its field unchanged; the component, root
   * and local field count are forwarded first to ViewDataBinding, as Java requires of the super
   * call.
   */
  protected ActivityLoadingLiveroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessAgeLimitTv, ImageView likeImg, TextView likeText,
      TextView nickname, ImageView passwordIv, ImageView peopleImg, TextView peopleText,
      CircleImageView profile, SmartImageView profileStrokeImg, SpanTextView readyText1,
      SpanTextView readyText2, SpanTextView readyText3, SpanTextView readyText4,
      ConstraintLayout rootView, SegmentedProgressBar segmentedProgressbar, TextView singTitle,
      TextView singer, ConstraintLayout songInfoLayout, ConstraintLayout songInfoWrapper,
      ProgressBar soundInitProgress, TextView soundInitTv, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessAgeLimitTv = accessAgeLimitTv;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.nickname = nickname;
    this.passwordIv = passwordIv;
    this.peopleImg = peopleImg;
    this.peopleText = peopleText;
    this.profile = profile;
    this.profileStrokeImg = profileStrokeImg;
    this.readyText1 = readyText1;
    this.readyText2 = readyText2;
    this.readyText3 = readyText3;
    this.readyText4 = readyText4;
    this.rootView = rootView;
    this.segmentedProgressbar = segmentedProgressbar;
    this.singTitle = singTitle;
    this.singer = singer;
    this.songInfoLayout = songInfoLayout;
    this.songInfoWrapper = songInfoWrapper;
    this.soundInitProgress = soundInitProgress;
    this.soundInitTv = soundInitTv;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Inflates activity_loading_liveroom with root as the prospective parent; only when attachToRoot
   * is true is the new tree added to root, otherwise root just shapes its layout parameters.
   */
  @NonNull
  public static ActivityLoadingLiveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingLiveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoadingLiveroomBinding>inflateInternal(inflater, R.layout.activity_loading_liveroom, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view, for example
   * by passing it to setContentView.
   */
  @NonNull
  public static ActivityLoadingLiveroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingLiveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoadingLiveroomBinding>inflateInternal(inflater, R.layout.activity_loading_liveroom, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a tree already built from activity_loading_liveroom instead of inflating
   * a new one.
   */
  public static ActivityLoadingLiveroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding resolved for R.layout.activity_loading_liveroom being this
   * type; a view from another layout would resolve to a different binding or none.
   */
  @Deprecated
  public static ActivityLoadingLiveroomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLoadingLiveroomBinding)bind(bindingComponent, view, R.layout.activity_loading_liveroom);
  }
}
