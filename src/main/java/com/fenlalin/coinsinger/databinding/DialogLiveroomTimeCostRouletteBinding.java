package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Allows clients to perform efficient, generated binding from layout files.
*/
public abstract class DialogLiveroomTimeCostRouletteBinding extends ViewDataBinding {

    /**
    * Inflates and binds the layout for DialogLiveroomTimeCostRouletteBinding from the
    * R.layout.dialog_liveroom_time_cost_roulette resource file.
    */
    public static DialogLiveroomTimeCostRouletteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes the app-wide default component. The parent supplies layout params for the root;
        // with attachToParent false, the caller adds the returned root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeCostRouletteBinding from the
    * R.layout.dialog_liveroom_time_cost_roulette resource file.
    */
    @Deprecated
    public static DialogLiveroomTimeCostRouletteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id is fixed to dialog_liveroom_time_cost_roulette, which is what lets the
        // result be cast to this class.
        return (DialogLiveroomTimeCostRouletteBinding)inflateInternal(inflater, R.layout.dialog_liveroom_time_cost_roulette, parent, attachToParent, component);
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeCostRouletteBinding from the
    * R.layout.dialog_liveroom_time_cost_roulette resource file.
    */
    public static DialogLiveroomTimeCostRouletteBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes in the XML have nothing to resolve
        // against and are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeCostRouletteBinding from the
    * R.layout.dialog_liveroom_time_cost_roulette resource file.
    */
    @Deprecated
    public static DialogLiveroomTimeCostRouletteBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the parent-less form, with an explicit component; null is accepted.
        return (DialogLiveroomTimeCostRouletteBinding)inflateInternal(inflater, R.layout.dialog_liveroom_time_cost_roulette, null, false, component);
    }

    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomTimeCostRouletteBinding.
    */
    public static DialogLiveroomTimeCostRouletteBinding bind(View view) {
        // The view must be the root of an already inflated dialog_liveroom_time_cost_roulette
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomTimeCostRouletteBinding.
    */
    @Deprecated
    public static DialogLiveroomTimeCostRouletteBinding bind(View view,
            @Nullable Object component) {
        return (DialogLiveroomTimeCostRouletteBinding)bind(component, view, R.layout.dialog_liveroom_time_cost_roulette);
    }

    /**
     * A Nullable view may be absent when the layout is inflated, so check it before use. The three
     * NonNull buttons below can be used directly.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout boardLayout;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView costGemBtn;
    @NonNull
    public final android.widget.TextView costPointBtn;
    @Nullable
    public final android.widget.ImageView roulleteImg;
    @Nullable
    public final android.widget.TextView subTitle;
    @Nullable
    public final android.widget.TextView title;

    /**
     * Views arrive in field order, which differs from the id-slot order the subclass reads them
     * from.
     */
    protected DialogLiveroomTimeCostRouletteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout boardLayout,
        android.widget.TextView cancelBtn, android.widget.TextView costGemBtn,
        android.widget.TextView costPointBtn, android.widget.ImageView roulleteImg,
        android.widget.TextView subTitle, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardLayout = boardLayout;
        this.cancelBtn = cancelBtn;
        this.costGemBtn = costGemBtn;
        this.costPointBtn = costPointBtn;
        this.roulleteImg = roulleteImg;
        this.subTitle = subTitle;
        this.title = title;
    }

}
