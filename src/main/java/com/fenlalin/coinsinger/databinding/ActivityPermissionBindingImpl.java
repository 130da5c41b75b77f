/*
 * Binding for the permission screen, which has no variables or binding expressions. The
 * constructor maps the root tree into fifteen slots, slot 0 for the root ConstraintLayout and
 * slots 1 to 14 found by view id, and passes them to the base class. The dirty-flag cycle only
 * tracks the initial request: executeBindings has nothing to write and just clears the flag.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table is needed.
        sIncludes = null;
        // None of the fourteen views carries an expression, so all of them are found through this
        // id-to-slot map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.top_title, 1);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.top_subtitle, 2);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.devide_line, 3);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.mid_title, 4);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.mic_img, 5);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.mic_title, 6);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.mic_subtitle, 7);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.storage_img, 8);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.storage_title, 9);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.storage_subtitle, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.bluetooth_img, 11);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.bluetooth_title, 12);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.bluetooth_subtitle, 13);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.next_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 15 slots: the root plus the fourteen id-mapped views.
     */
    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is ever registered; the arguments follow the base
        // class's parameter order, so bluetoothImg comes from slot 11 and topTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a layout tag that needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass whose only effect is to reset that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Turns false once executeBindings has run after the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update; clearing the flag under the lock is what lets
     * hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
