/*
 * Connects one layout's root, its included toolbar binding and eleven id-mapped views to typed
 * fields, and keeps that toolbar binding in step with this one. The constructor resolves
 * everything once through mapBindings into a 13-slot array, passes the slots to the parent,
 * registers the toolbar as a contained binding and marks everything dirty. mDirtyFlags is guarded
 * by this object's monitor: invalidateAll and toolbar change events set bits, and executeBindings
 * clears them and then runs the toolbar's own pending bindings.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityCreateFamilyBindingImpl extends ActivityCreateFamilyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 13 covers index 0 for the root, 1 for the included toolbar and 2 to 12 for
        // the id-mapped views; it must equal the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Only the root (index 0) declares an include, so the toolbar_top_action_bar_view include
        // lands in slot 1 as a ToolbarTopActionBarViewBinding, not as a View.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Each id maps to the slot the private constructor reads, e.g. R.id.family_create_btn to
        // 12, read as bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.family_name_tv, 2);
        sViewsWithIds.put(R.id.family_name_et, 3);
        sViewsWithIds.put(R.id.family_name_limit_tv, 4);
        sViewsWithIds.put(R.id.family_thumbnail_tv, 5);
        sViewsWithIds.put(R.id.family_thumbnail_edit_btn, 6);
        sViewsWithIds.put(R.id.thumbnail_layout, 7);
        sViewsWithIds.put(R.id.family_thumbnail_iv, 8);
        sViewsWithIds.put(R.id.family_greeting_tv, 9);
        sViewsWithIds.put(R.id.family_greeting_et, 10);
        sViewsWithIds.put(R.id.family_greeting_limit_tv, 11);
        sViewsWithIds.put(R.id.family_create_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar at local id 0; the casts
        // follow the parent constructor's parameter order, not slot order, which is why slot 12
        // comes second.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it dereferences actionBar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and the toolbar is
                // invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
        return variableSet;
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
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so an earlier 0x2 is kept (0x2 becomes 0x3); returning true asks
                    // the caller to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a change that arrives during it leaves
            // a fresh bit pending.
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
