/*
 * Concrete binding for delete_wait_dialog. The constructor maps the inflated tree into an array,
 * passes the five id views to the parent and records itself on the root. The layout has no
 * variables and no observed fields, so the only mutable state is mDirtyFlags. invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DeleteWaitDialogBindingImpl extends DeleteWaitDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, which is why the array size below is 6 for five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board_layout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.exit_btn, 4);
        sViewsWithIds.put(R.id.wait_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeleteWaitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteWaitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are picked to match the
        // parent's parameter order: for example, slot 4 holds exit_btn and fills the exitBtn
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to a single bit, which is
                // enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag so hasPendingBindings turns false; no view is written to here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
