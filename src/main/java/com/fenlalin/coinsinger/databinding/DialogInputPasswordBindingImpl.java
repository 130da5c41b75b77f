/*
 * Concrete binding for the password dialog layout. The public constructor walks the inflated tree
 * once with mapBindings, filling a 19-slot array with the ConstraintLayout root at slot 0 and the
 * eighteen id-bearing views at the slots listed in sViewsWithIds. It then hands those views to the
 * parent constructor. No variables or observable fields exist, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogInputPasswordBindingImpl extends DialogInputPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 18 follow the order in which the ids are registered here, which need not
        // match field or parameter order. Eighteen ids plus the root give the 19 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.first_password, 3);
        sViewsWithIds.put(R.id.second_password, 4);
        sViewsWithIds.put(R.id.third_password, 5);
        sViewsWithIds.put(R.id.fourth_password, 6);
        sViewsWithIds.put(R.id.one, 7);
        sViewsWithIds.put(R.id.two, 8);
        sViewsWithIds.put(R.id.three, 9);
        sViewsWithIds.put(R.id.four, 10);
        sViewsWithIds.put(R.id.five, 11);
        sViewsWithIds.put(R.id.six, 12);
        sViewsWithIds.put(R.id.seven, 13);
        sViewsWithIds.put(R.id.eight, 14);
        sViewsWithIds.put(R.id.nine, 15);
        sViewsWithIds.put(R.id.none, 16);
        sViewsWithIds.put(R.id.zero, 17);
        sViewsWithIds.put(R.id.delete, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public DialogInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot to fit the parent's alphabetical parameters. For
        // example, delete comes first in the list and is slot 18, while zero comes last and is
        // slot 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // -1 sets every bit until invalidateAll below narrows the flag to bit 0 and schedules a
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag that mapBindings used. setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any call to invalidateAll, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable change can schedule a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
