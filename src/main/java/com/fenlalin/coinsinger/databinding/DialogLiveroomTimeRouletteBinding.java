package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Allows clients to perform efficient, generated binding from layout files.
*/
public abstract class DialogLiveroomTimeRouletteBinding extends ViewDataBinding {

    /**
    * Inflates and binds the layout for DialogLiveroomTimeRouletteBinding from the
    * R.layout.dialog_liveroom_time_roulette resource file.
    */
    public static DialogLiveroomTimeRouletteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses the default component. With attachToParent false, the parent only supplies layout
        // params and the caller adds the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeRouletteBinding from the
    * R.layout.dialog_liveroom_time_roulette resource file.
    */
    @Deprecated
    public static DialogLiveroomTimeRouletteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The id is fixed to dialog_liveroom_time_roulette, which makes the cast to this class
        // hold.
        return (DialogLiveroomTimeRouletteBinding)inflateInternal(inflater, R.layout.dialog_liveroom_time_roulette, parent, attachToParent, component);
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeRouletteBinding from the
    * R.layout.dialog_liveroom_time_roulette resource file.
    */
    public static DialogLiveroomTimeRouletteBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomTimeRouletteBinding from the
    * R.layout.dialog_liveroom_time_roulette resource file.
    */
    @Deprecated
    public static DialogLiveroomTimeRouletteBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and never attaches; component may be null.
        return (DialogLiveroomTimeRouletteBinding)inflateInternal(inflater, R.layout.dialog_liveroom_time_roulette, null, false, component);
    }

    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomTimeRouletteBinding.
    */
    public static DialogLiveroomTimeRouletteBinding bind(View view) {
        // The view must be the root of an inflated dialog_liveroom_time_roulette layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomTimeRouletteBinding.
    */
    @Deprecated
    public static DialogLiveroomTimeRouletteBinding bind(View view,
            @Nullable Object component) {
        return (DialogLiveroomTimeRouletteBinding)bind(component, view, R.layout.dialog_liveroom_time_roulette);
    }

    /**
     * Every view in this binding is Nullable, including both buttons, so callers must null-check
     * before wiring clicks.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout boardLayout;
    @Nullable
    public final android.widget.TextView cancelBtn;
    @Nullable
    public final android.widget.ImageView roulleteImg;
    @Nullable
    public final android.widget.TextView subTitle;
    @Nullable
    public final android.widget.TextView title;
    @Nullable
    public final android.widget.TextView tryBtn;

    /**
     * The parameter order is alphabetical by field; tryBtn comes last even though its slot is 5.
     */
    protected DialogLiveroomTimeRouletteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout boardLayout,
        android.widget.TextView cancelBtn, android.widget.ImageView roulleteImg,
        android.widget.TextView subTitle, android.widget.TextView title,
        android.widget.TextView tryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardLayout = boardLayout;
        this.cancelBtn = cancelBtn;
        this.roulleteImg = roulleteImg;
        this.subTitle = subTitle;
        this.title = title;
        this.tryBtn = tryBtn;
    }

}
