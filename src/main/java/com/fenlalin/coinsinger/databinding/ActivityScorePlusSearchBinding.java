/*
 * Gives typed access to the views of the activity_score_plus_search layout and holds two bindable
 * view models, a score model and a song-list model, for that screen. An instance is obtained
 * through one of the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding, and the constructor then stores each view in a final field. The view-model
 * setters are abstract, so a concrete subclass stores the model in mScoreVm or mSongListVm, and
 * the getters here read those fields back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

/**
 * Abstract so that callers depend only on these fields and accessors, while a subclass carries out
 * the actual binding of view-model values into the views.
 */
public abstract class ActivityScorePlusSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView boxAnimationView;

    @NonNull
    public final LottieAnimationView boxClickImg;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ImageView coinHelpImg;

    @NonNull
    public final TextView getPointSubtitle;

    @NonNull
    public final TextView getPointTitle;

    @NonNull
    public final Button helpBtn;

    @NonNull
    public final ConstraintLayout helpCommentWrapper;

    @NonNull
    public final TextView maxPitch;

    @NonNull
    public final CardView maxPitchCardview;

    @NonNull
    public final TextView minPitch;

    @NonNull
    public final CardView minPitchCardview;

    @NonNull
    public final TextView myCoin;

    @NonNull
    public final ImageView myCoinImg;

    @NonNull
    public final TextView myCoinTitle;

    @NonNull
    public final ConstraintLayout myCoinWrapper;

    @NonNull
    public final ConstraintLayout myPointWrapper;

    @NonNull
    public final TextView myScore;

    @NonNull
    public final TextView myScoreSubtitle;

    @NonNull
    public final ImageView myScoreTempImg;

    @NonNull
    public final TextView myScoreTitle;

    @NonNull
    public final ConstraintLayout myScoreWrapper;

    /**
     * Unlike the other fields this holds a binding object rather than a view, so the song list's
     * own views and variables are reached through this nested binding.
     */
    @NonNull
    public final ViewVerticalMusicListNoneStrokeBinding mysongList;

    @NonNull
    public final ImageView plusSearchHelpImg;

    @NonNull
    public final TextView plusSearchHelpTitle;

    @NonNull
    public final TextView pointBottomTitleFirst;

    @NonNull
    public final TextView pointBottomTitleSecond;

    @NonNull
    public final TextView pointBottomTitleThird;

    @NonNull
    public final ConstraintLayout pointDialogWrapper;

    @NonNull
    public final TextView pointTopTitle;

    @NonNull
    public final ScrollViewExt scrollView;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final Button showRewardBtn;

    @NonNull
    public final TextView singer;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CardView thumbnailCover;

    @NonNull
    public final TextView title;

    /**
     * Read by getScoreVm; the field is written by the subclass's setScoreVm, since no code in this
     * class assigns it.
     */
    @Bindable
    protected ScoreViewModel mScoreVm;

    /**
     * Read by getSongListVm; as with mScoreVm, only the subclass setter assigns it.
     */
    @Bindable
    protected MusicListViewModel mSongListVm;

    /**
     * Takes every view already resolved from the layout, in the same order as the fields, so each
     * parameter must match its field's view type.
     */
    protected ActivityScorePlusSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView boxAnimationView, LottieAnimationView boxClickImg,
        Button closeBtn, ImageView coinHelpImg, TextView getPointSubtitle,
        TextView getPointTitle, Button helpBtn, ConstraintLayout helpCommentWrapper,
        TextView maxPitch, CardView maxPitchCardview, TextView minPitch,
        CardView minPitchCardview, TextView myCoin, ImageView myCoinImg, TextView myCoinTitle,
        ConstraintLayout myCoinWrapper, ConstraintLayout myPointWrapper, TextView myScore,
        TextView myScoreSubtitle, ImageView myScoreTempImg, TextView myScoreTitle,
        ConstraintLayout myScoreWrapper, ViewVerticalMusicListNoneStrokeBinding mysongList,
        ImageView plusSearchHelpImg, TextView plusSearchHelpTitle,
        TextView pointBottomTitleFirst, TextView pointBottomTitleSecond,
        TextView pointBottomTitleThird, ConstraintLayout pointDialogWrapper,
        TextView pointTopTitle, ScrollViewExt scrollView, RecyclerView searchList,
        Button showRewardBtn, TextView singer, ImageView thumbnail, CardView thumbnailCover,
        TextView title) {
        // The base class receives the root view and the count of observable local fields, which it
        // uses to track observed values before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.boxAnimationView = boxAnimationView;
        this.boxClickImg = boxClickImg;
        this.closeBtn = closeBtn;
        this.coinHelpImg = coinHelpImg;
        this.getPointSubtitle = getPointSubtitle;
        this.getPointTitle = getPointTitle;
        this.helpBtn = helpBtn;
        this.helpCommentWrapper = helpCommentWrapper;
        this.maxPitch = maxPitch;
        this.maxPitchCardview = maxPitchCardview;
        this.minPitch = minPitch;
        this.minPitchCardview = minPitchCardview;
        this.myCoin = myCoin;
        this.myCoinImg = myCoinImg;
        this.myCoinTitle = myCoinTitle;
        this.myCoinWrapper = myCoinWrapper;
        this.myPointWrapper = myPointWrapper;
        this.myScore = myScore;
        this.myScoreSubtitle = myScoreSubtitle;
        this.myScoreTempImg = myScoreTempImg;
        this.myScoreTitle = myScoreTitle;
        this.myScoreWrapper = myScoreWrapper;
        this.mysongList = mysongList;
        this.plusSearchHelpImg = plusSearchHelpImg;
        this.plusSearchHelpTitle = plusSearchHelpTitle;
        this.pointBottomTitleFirst = pointBottomTitleFirst;
        this.pointBottomTitleSecond = pointBottomTitleSecond;
        this.pointBottomTitleThird = pointBottomTitleThird;
        this.pointDialogWrapper = pointDialogWrapper;
        this.pointTopTitle = pointTopTitle;
        this.scrollView = scrollView;
        this.searchList = searchList;
        this.showRewardBtn = showRewardBtn;
        this.singer = singer;
        this.thumbnail = thumbnail;
        this.thumbnailCover = thumbnailCover;
        this.title = title;
    }

    /**
     * Declared abstract so that the subclass both stores the model and refreshes the bound views;
     * passing null is allowed by the annotation.
     */
    public abstract void setScoreVm(@Nullable ScoreViewModel scoreVm);

    /**
     * Returns whatever the last setScoreVm call stored, or null if none has been made yet.
     */
    @Nullable
    public ScoreViewModel getScoreVm() {
        return mScoreVm;
    }

    public abstract void setSongListVm(@Nullable MusicListViewModel songListVm);

    /**
     * Returns the song-list model last given to setSongListVm, or null before any call.
     */
    @Nullable
    public MusicListViewModel getSongListVm() {
        return mSongListVm;
    }

    /**
     * Uses DataBindingUtil's default binding component, so the result has no parent and is not
     * attached to any view group.
     */
    @NonNull
    public static ActivityScorePlusSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScorePlusSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the layout's root view is built without a
        // parent, so the caller must add it to a hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityScorePlusSearchBinding>inflateInternal(inflater, R.layout.activity_score_plus_search, null, false, component);
    }

    /**
     * Same as the two-argument form but lets the caller supply a parent whose layout parameters
     * the inflated root can use.
     */
    @NonNull
    public static ActivityScorePlusSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScorePlusSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; the returned binding still
        // refers to the inflated layout and not to root.
        return ViewDataBinding.<ActivityScorePlusSearchBinding>inflateInternal(inflater, R.layout.activity_score_plus_search, root, attachToRoot, component);
    }

    /**
     * Binds views that already exist instead of inflating, using the default component.
     */
    public static ActivityScorePlusSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScorePlusSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding for this layout id, so the cast
        // narrows it to this type for the typed fields.
        return (ActivityScorePlusSearchBinding)bind(component, view, R.layout.activity_score_plus_search);
    }
}
