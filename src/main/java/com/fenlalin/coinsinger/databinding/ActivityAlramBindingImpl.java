/*
 * Implements the activity_alram binding. Static tables place the included toolbar in slot 1 and
 * the views with ids in slots 2 to 9 of a 10-slot array that mapBindings fills from the root. The
 * constructor then casts each slot into the base-class fields. mDirtyFlags records pending work:
 * bit 0x1 is set when the toolbar binding reports a whole-object change, and invalidateAll assigns
 * 0x4. executeBindings clears the flags and rebinds only the toolbar. setVm stores the view model
 * without setting any flag.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

public class ActivityAlramBindingImpl extends ActivityAlramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and the size of 10 matches the slot count later
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {R.layout.toolbar_top_action_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_wrapper, 2);
        sViewsWithIds.put(R.id.recent_title, 3);
        sViewsWithIds.put(R.id.recent_sub_title, 4);
        sViewsWithIds.put(R.id.recent_recyclerview, 5);
        sViewsWithIds.put(R.id.old_wrapper, 6);
        sViewsWithIds.put(R.id.old_title, 7);
        sViewsWithIds.put(R.id.old_recyclerview, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot index in the table above is the array index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding, which onFieldChange receives as
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Registers the toolbar binding as contained so that it is executed together with this
        // one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own flags are set or the toolbar binding still has
            // work.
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
        // Only variable id 7 is routed to setVm; any other id returns false.
        if (7 == variableId) {
            setVm((TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TabViewModel Vm) {
        // Only stores the reference: no flag is set and no property change is notified, so no
        // rebind follows.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner to observe lifecycle-aware data.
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
        // Only a whole-object change from the toolbar binding (BR._all) marks bit 0x1 and is
        // reported as handled; changes to specific properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before execution, so changes that arrive while bindings run set
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
