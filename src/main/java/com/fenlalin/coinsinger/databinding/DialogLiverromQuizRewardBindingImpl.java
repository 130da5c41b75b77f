/*
 * Maps the quiz-reward dialog layout onto its base binding. mapBindings fills an eleven-slot
 * array, root first, then the ten views listed in the static table, and the private constructor
 * passes each slot to the matching base field. Nothing is bound from data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class DialogLiverromQuizRewardBindingImpl extends DialogLiverromQuizRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // total_wrapper takes slot 1 because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.total_wrapper, 1);
        sViewsWithIds.put(R.id.title_wrapper, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.index_wrapper, 4);
        sViewsWithIds.put(R.id.ranking_title, 5);
        sViewsWithIds.put(R.id.nickname_title, 6);
        sViewsWithIds.put(R.id.problem_title, 7);
        sViewsWithIds.put(R.id.reward_title, 8);
        sViewsWithIds.put(R.id.ranking_recyclerview, 9);
        sViewsWithIds.put(R.id.exit_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DialogLiverromQuizRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLiverromQuizRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists fields alphabetically, so exitBtn, the first argument, reads
        // bindings[10], and totalWrapper, the last, reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag cleared here is replaced on the root by setRootTag, which links the view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the base class decide when executeBindings runs, rather than running
        // it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
