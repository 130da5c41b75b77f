/*
 * Keeps the record list and its empty-state text in step with a RecordListViewModel using four
 * dirty bits: 0x1 for the observed item list, 0x2 for the observed focus field, 0x4 for the model
 * and 0x8 for invalidateAll. setVm sets 0x4 and requests a rebind. executeBindings then reads the
 * model, registers listeners on the list and the focus field, and pushes values to the views. A
 * later change in a registered field sets its bit, so the next pass refreshes only the views that
 * depend on it.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.BR;

/**
 * Binds a RecordListViewModel: its items and focus go to the list through the recordItems and
 * recordIsFocus adapters, and its empty title shows while the list is empty.
 */
public class FragmentMyrecordsubRecordBindingImpl extends FragmentMyrecordsubRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null; the RecyclerView and TextView are reached through slots 1 and 2 of
        // the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMyrecordsubRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyrecordsubRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the item list and slot 1 for the focus field, the
        // indexes used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.RecordListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the slot given to updateRegistration below, so 0 is the item list and 1 the
        // focus field. The casts depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeVmIsFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel> VmListItemViewModels, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFocus(androidx.databinding.ObservableField<java.lang.Boolean> VmIsFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsFocus = null;
        java.lang.String vmEmptyTitle = null;
        int vmListItemViewModelsSizeInt0ViewVISIBLEViewGONE = 0;
        com.fenlalin.coinsinger.viewmodel.RecordListViewModel vm = mVm;

        // Each mask combines several bits: 0xd is list, model or invalidate; 0xe is focus, model
        // or invalidate; 0xc is model or invalidate. For example, a list change sets 0x1, which
        // passes only 0xd, so items and visibility refresh while focus and title are left alone.
        // setVm sets 0x4, which passes all three.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.listItemViewModels
                    vmListItemViewModels = vm.getListItemViewModels();
                }
                // Ties slot 0 to the current list, so its changes reach onFieldChange with index
                // 0. With no model the slot is given null.
                updateRegistration(0, vmListItemViewModels);
                // read vm.listItemViewModels.size() == 0 ? View.VISIBLE : View.GONE
                vmListItemViewModelsSizeInt0ViewVISIBLEViewGONE = ((vmListItemViewModels == null || vmListItemViewModels.size() == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.isFocus
                    vmIsFocus = vm.getIsFocus();
                }
                // Ties slot 1 to the focus field, so its changes set bit 0x2 through
                // onChangeVmIsFocus.
                updateRegistration(1, vmIsFocus);
            }
            // The empty title is read only on a model or invalidate pass and is not observed, so a
            // change to it alone does not rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.emptyTitle
                    vmEmptyTitle = vm.getEmptyTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.fenlalin.coinsinger.viewmodel.RecordListViewModel.setItems(this.mboundView1, vmListItemViewModels);
            // A null or empty list shows the empty title: for example, 3 items give GONE and 0
            // items give VISIBLE.
            this.mboundView2.setVisibility(vmListItemViewModelsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setFocus receives the focus field itself, not its Boolean value, and gets null when
            // there is no model.
            com.fenlalin.coinsinger.viewmodel.RecordListViewModel.setFocus(this.mboundView1, vmIsFocus);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmptyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listItemViewModels
        flag 1 (0x2L): vm.isFocus
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
