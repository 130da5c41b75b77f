/*
 * Maps the donation-list dialog layout onto its parent binding's four view fields. mapBindings
 * fills a five-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 4 hold the views
 * listed in sViewsWithIds. With no variables and no observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it to zero.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogLiveroomDonationListBindingImpl extends DialogLiveroomDonationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root. Four ids end at slot 4,
        // which gives the array size of 5 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_wrapper, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.exit_btn, 3);
        sViewsWithIds.put(R.id.people_recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveroomDonationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot: with people_recyclerview in slot 4, any size
        // under 5 would leave no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLiveroomDonationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (exit button, list, title, wrapper),
        // so slot 3 goes first even though the wrapper sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, before the binding is attached to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it schedules finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned under the lock so a rebind on another thread never reads
                // half an update.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the pass, so calling invalidateAll many times still leads to one
        // executeBindings run.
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
        // No variables exist for this layout, so every id is accepted and its value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, because nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
