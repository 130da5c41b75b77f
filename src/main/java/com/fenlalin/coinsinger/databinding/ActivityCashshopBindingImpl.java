/*
 * Wires the cash shop layout by mapping the root, the included action bar and the RecyclerView
 * into fields, and tracks only the action bar. With no data variables, its dirty flags record just
 * a full refresh or an action bar change, and each binding pass clears them and rebinds the
 * included bar.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LifecycleOwner;

import com.fenlalin.coinsinger.R;

public class ActivityCashshopBindingImpl extends ActivityCashshopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included toolbar inside slot 0, 2 the RecyclerView
        // located by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public ActivityCashshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCashshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange routes to the action bar.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.actionBar);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts the first pass only after every field is assigned.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh; the action bar is invalidated as well so both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or its action bar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the action bar here; any other slot marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No flag selects any work in this binding, so the flags are only reset before the action bar
     * rebinds.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
