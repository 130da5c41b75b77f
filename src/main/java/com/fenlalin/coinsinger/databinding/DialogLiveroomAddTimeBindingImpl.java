/*
 * Concrete binding for the add-time dialog layout. Its public constructor scans the inflated tree
 * once, filling a 16-slot array with the ConstraintLayout root at slot 0 and fifteen id-bearing
 * views at the slots set in sViewsWithIds, then passes them to the parent constructor by slot.
 * With no variables or observable fields, the only state is a dirty flag. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogLiveroomAddTimeBindingImpl extends DialogLiveroomAddTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15 follow the registration order here. Fifteen ids plus the root give the
        // array size 16 passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.add_thirty, 3);
        sViewsWithIds.put(R.id.add_sixty, 4);
        sViewsWithIds.put(R.id.add_ninety, 5);
        sViewsWithIds.put(R.id.mid_line, 6);
        sViewsWithIds.put(R.id.request_gem_title, 7);
        sViewsWithIds.put(R.id.request_gem_count, 8);
        sViewsWithIds.put(R.id.request_gem_subtitle, 9);
        sViewsWithIds.put(R.id.response_gem_title, 10);
        sViewsWithIds.put(R.id.response_gem_count, 11);
        sViewsWithIds.put(R.id.response_gem_subtitle, 12);
        sViewsWithIds.put(R.id.change_master_title, 13);
        sViewsWithIds.put(R.id.change_master_checkbox, 14);
        sViewsWithIds.put(R.id.ok_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public DialogLiveroomAddTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveroomAddTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map slots to the parent's alphabetical parameters. For example, addNinety is
        // slot 5, addThirty is slot 3, and midLine is slot 6 and is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // Setting the root's tag to null removes the layout tag that mapBindings used. setRootTag
        // then stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used. Any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag set by invalidateAll.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
