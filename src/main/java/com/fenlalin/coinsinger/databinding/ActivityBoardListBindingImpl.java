/*
 * Binds the board list screen: a RecyclerView fed from BoardListViewModel's observable item list,
 * plus an included top action bar. setVm and list changes set bits in mDirtyFlags, and
 * executeBindings clears them under the lock. When the vm, the list or a full refresh is flagged,
 * it re-reads the list, re-registers its listener and passes the RecyclerView and list to
 * BoardListViewModel.setBoardItems. The action bar is then rebound.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LifecycleOwner;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.BoardListViewModel;

public class ActivityBoardListBindingImpl extends ActivityBoardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root ConstraintLayout, 1 the RecyclerView, 2 the included toolbar
        // layout placed inside slot 0, 3 devide_line found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {2},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devide_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityBoardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBoardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the item list, 1 the action bar.
        super(bindingComponent, root, 2
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 alone is enough because it is in the 0xd mask that drives the list update; the
     * action bar is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((BoardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd mask, so replacing the vm re-reads listItemViewModels and rebinds the
     * RecyclerView; a null vm passes a null list.
     */
    public void setVm(@Nullable BoardListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel> VmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an item list change sets 0x1, and 0x1 & 0xd is non-zero, so the list is re-read and
     * re-sent. An action bar change alone (0x2) skips both blocks and only reaches
     * executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel> vmListItemViewModelsGet = null;
        com.fenlalin.coinsinger.viewmodel.BoardListViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {



            if (vm != null) {
                // read vm.listItemViewModels
                vmListItemViewModelsGet = vm.getListItemViewModels();
            }

                // Keeps listener slot 0 on whichever list the current vm returns, so later changes
                // to that list set bit 0x1.
                updateRegistration(0, vmListItemViewModelsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the same list reference the listener watches, or null when there is no vm
            // or no list.
            com.fenlalin.coinsinger.viewmodel.BoardListViewModel.setBoardItems(this.mboundView1, vmListItemViewModelsGet);
        }
        // Always runs, independent of this binding's own flags.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listItemViewModels
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
