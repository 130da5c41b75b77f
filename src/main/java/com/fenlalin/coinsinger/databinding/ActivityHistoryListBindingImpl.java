/*
 * Binds the history-list layout. Its only job is to carry along the binding of an included top
 * action bar. The action bar is registered as a contained binding in slot 0, and this class passes
 * invalidation, pending-binding checks, the lifecycle owner and rebinding on to it. Dirty bit 0x2
 * comes from invalidateAll and bit 0x1 from an action bar change with fieldId 0. A rebind clears
 * both bits and then runs the action bar's bindings.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included action bar declared inside slot 0, and 2
        // is the frame layout, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot, id 0, belongs to the action bar.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the action bar lets its change reports reach onFieldChange and lets
        // executeBindingsOn drive it.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Sets the mask to 0x2 and invalidates the action bar, so the first pass refreshes both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so that a full refresh covers the toolbar too.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending action bar counts as pending here, even when this binding's mask is zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, although no variable exists to store it in.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the action bar on the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is a change to a single property, which leaves the mask alone and
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since no view of this layout is bound to an expression.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
