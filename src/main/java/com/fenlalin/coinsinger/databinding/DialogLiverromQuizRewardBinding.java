/*
 * Exposes the quiz-reward dialog layout, R.layout.dialog_liverrom_quiz_reward, as ten typed view
 * fields. The static inflate overloads build a new view tree, and the bind overloads wrap an
 * existing one. In both cases the ViewDataBinding helper constructs the concrete subclass, which
 * passes each found view into the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component variants.
 */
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
public abstract class DialogLiverromQuizRewardBinding extends ViewDataBinding {

    /**
    * Inflates and binds the layout for DialogLiverromQuizRewardBinding from the
    * R.layout.dialog_liverrom_quiz_reward resource file.
    */
    public static DialogLiverromQuizRewardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent at once; false leaves adding it to
        // the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiverromQuizRewardBinding from the
    * R.layout.dialog_liverrom_quiz_reward resource file.
    */
    @Deprecated
    public static DialogLiverromQuizRewardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogLiverromQuizRewardBinding)inflateInternal(inflater, R.layout.dialog_liverrom_quiz_reward, parent, attachToParent, component);
    }
    /**
    * Inflates and binds the layout for DialogLiverromQuizRewardBinding from the
    * R.layout.dialog_liverrom_quiz_reward resource file.
    */
    public static DialogLiverromQuizRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiverromQuizRewardBinding from the
    * R.layout.dialog_liverrom_quiz_reward resource file.
    */
    @Deprecated
    public static DialogLiverromQuizRewardBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root view is created unattached, and the caller must place it.
        return (DialogLiverromQuizRewardBinding)inflateInternal(inflater, R.layout.dialog_liverrom_quiz_reward, null, false, component);
    }

    /**
    * Binds the given root view to an already inflated
    * DialogLiverromQuizRewardBinding.
    */
    public static DialogLiverromQuizRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds the given root view to an already inflated
    * DialogLiverromQuizRewardBinding.
    */
    @Deprecated
    public static DialogLiverromQuizRewardBinding bind(View view,
            @Nullable Object component) {
        // The layout id lets the helper check which binding to create for the given view; the
        // result is cast to this type.
        return (DialogLiverromQuizRewardBinding)bind(component, view, R.layout.dialog_liverrom_quiz_reward);
    }

    @NonNull
    public final android.widget.TextView exitBtn;
    @NonNull
    public final android.widget.LinearLayout indexWrapper;
    @Nullable
    public final android.widget.TextView nicknameTitle;
    @Nullable
    public final android.widget.TextView problemTitle;
    /**
     * This binding sets no adapter or layout manager on rankingRecyclerview, and nothing here
     * binds data to it.
     */
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView rankingRecyclerview;
    @Nullable
    public final android.widget.TextView rankingTitle;
    @Nullable
    public final android.widget.TextView rewardTitle;
    @Nullable
    public final android.widget.TextView title;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout titleWrapper;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout totalWrapper;

    /**
     * Parameters follow alphabetical field order, not the order of the slots, so subclasses must
     * pass slots to match; for example, totalWrapper comes last.
     */
    protected DialogLiverromQuizRewardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView exitBtn,
        android.widget.LinearLayout indexWrapper, android.widget.TextView nicknameTitle,
        android.widget.TextView problemTitle,
        androidx.recyclerview.widget.RecyclerView rankingRecyclerview,
        android.widget.TextView rankingTitle, android.widget.TextView rewardTitle,
        android.widget.TextView title,
        androidx.constraintlayout.widget.ConstraintLayout titleWrapper,
        androidx.constraintlayout.widget.ConstraintLayout totalWrapper) {
        // The base constructor receives the root and the local field count before any field is
        // set; each final field is then assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.exitBtn = exitBtn;
        this.indexWrapper = indexWrapper;
        this.nicknameTitle = nicknameTitle;
        this.problemTitle = problemTitle;
        this.rankingRecyclerview = rankingRecyclerview;
        this.rankingTitle = rankingTitle;
        this.rewardTitle = rewardTitle;
        this.title = title;
        this.titleWrapper = titleWrapper;
        this.totalWrapper = totalWrapper;
    }

}
