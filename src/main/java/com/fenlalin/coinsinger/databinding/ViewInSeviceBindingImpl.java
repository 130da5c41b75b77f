/*
 * Keeps a pitch player view in step with a BackgroundSingViewModel by recording what changed in a
 * bitmask and re-running one static setup call. The view model setter and the two observable-field
 * callbacks each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears that mask under the lock, re-reads both fields, moves its listener registrations to them
 * and calls initPitchPlayer. Bit 0x1 stands for the stop listener field, 0x2 for the player-init
 * field, 0x4 for the view model and 0x8 for a full invalidation.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInSeviceBindingImpl extends ViewInSeviceBinding  {

    /**
     * Both stay null, so mapBindings finds no included layouts and no views that are bound only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewInSeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here is the number of bound views mapBindings collects: slot 0 holds the root
        // layout and slot 1 the pitch player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInSeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the count of observable local fields, matching the ids 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.fenlalin.coinsinger.view.BackgroundPitchPlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.singPitchPlayerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings does a full pass even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough, because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xd and 0xe), so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of singVm
        if (5 == variableId) {
            setSingVm((com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingVm(@Nullable com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel SingVm) {
        this.mSingVm = SingVm;
        synchronized(this) {
            // Bit 0x4 alone passes the 0xf, 0xd and 0xe checks, so a new view model causes both
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified first, and then executeBindings is scheduled
        // through the base class.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration in executeBindings: 0 for
        // the stop listener field and 1 for the player-init field.
        switch (localFieldId) {
            case 0 :
                return onChangeSingVmStopListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.service.AwindowService.OnStopListener>) object, fieldId);
            case 1 :
                return onChangeSingVmIsPlayerInit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingVmStopListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.service.AwindowService.OnStopListener> SingVmStopListener, int fieldId) {
        // Only field id 0, the whole-value notice an ObservableField sends when it is set, marks
        // the binding dirty. Returning true lets the base class request a rebind, while false
        // leaves the binding idle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsPlayerInit(androidx.databinding.ObservableField<java.lang.Boolean> SingVmIsPlayerInit, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and then zeroing under the lock means a change that arrives while binding
            // runs sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel singVm = mSingVm;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.service.AwindowService.OnStopListener> singVmStopListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> singVmIsPlayerInit = null;
        java.lang.Boolean singVmIsPlayerInitGet = null;
        com.fenlalin.coinsinger.service.AwindowService.OnStopListener singVmStopListenerGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With no view model, both fields stay null, and the registrations and the setup
                // call below receive them as null.
                if (singVm != null) {
                    // read singVm.stopListener
                    singVmStopListener = singVm.getStopListener();
                    // read singVm.isPlayerInit
                    singVmIsPlayerInit = singVm.getIsPlayerInit();
                }
            // Registering the current field objects, which may be null, drops the listener on any
            // field from a previous view model and starts listening to the new one.
            updateRegistration(0, singVmStopListener);
            updateRegistration(1, singVmIsPlayerInit);

                // 0xd is 0x1 | 0x4 | 0x8, so the stop listener value is re-read when that field,
                // the view model or everything has changed; 0xe does the same with 0x2 for the
                // player-init field.
                if ((dirtyFlags & 0xdL) != 0) {
                            if (singVmStopListener != null) {
                                // read singVm.stopListener.get()
                                singVmStopListenerGet = singVmStopListener.get();
                            }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                            if (singVmIsPlayerInit != null) {
                                // read singVm.isPlayerInit.get()
                                singVmIsPlayerInitGet = singVmIsPlayerInit.get();
                            }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the observable fields themselves, not their current values, and runs
            // whenever any dirty bit was set.
            com.fenlalin.coinsinger.viewmodel.BackgroundSingViewModel.initPitchPlayer(this.singPitchPlayerView, singVmIsPlayerInit, singVmStopListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): singVm.stopListener
        flag 1 (0x2L): singVm.isPlayerInit
        flag 2 (0x4L): singVm
        flag 3 (0x8L): null
    flag mapping end*/
}
