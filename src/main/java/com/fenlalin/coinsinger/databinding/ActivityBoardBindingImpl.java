/*
 * Keeps a board screen's title, date and detail text views in step with a BoardViewModel and an
 * included top action bar binding. Changes arrive as bits in mDirtyFlags: setVm sets the vm bit,
 * each onChange handler sets the bit for its observed field, and invalidateAll sets a full-refresh
 * bit. executeBindings swaps the flags out under the lock and re-reads only the ObservableFields
 * whose bits are set. It then re-registers listeners on them, writes the matching text views and
 * finally rebinds the action bar.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LifecycleOwner;

import com.fenlalin.coinsinger.R;

public class ActivityBoardBindingImpl extends ActivityBoardBinding  {

    /**
     * Describes the include inside view slot 0: the toolbar_top_action_bar_view layout fills slot
     * 4 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {4},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Views with an id but no binding expression; devide_line lands in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devide_line, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into a six-element array (slots 0 to 5) before delegating; the
     * private constructor then reads each view from it by slot.
     */
    public ActivityBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included action bar binding to this one so it takes part in this binding's
        // passes.
        setContainedBinding(this.actionBar);
        this.boardDetail.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first binding pass can write to
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because bit 0x20 alone is in every mask executeBindings
     * tests and so forces a full pass; the included bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here or the action bar still has work.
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

    /**
     * Only id 7, the same id setVm announces through notifyPropertyChanged, is accepted; for any
     * other id nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.BoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and executeBindings then writes null to all three texts. The vm bit 0x10 is
     * in every text mask, so a new vm refreshes title, date and detail together.
     */
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.BoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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

    /**
     * localFieldId is the slot given to updateRegistration (0 title, 2 date, 3 contents) or 1 for
     * the action bar; unknown slots mark nothing and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmContents((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other property ids reported by the field are ignored and return
     * false.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, but bit 0x2 is in no text mask, so such a change only leads
     * to the action bar being rebound.
     */
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContents(androidx.databinding.ObservableField<java.lang.String> VmContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so a bit set while this pass runs stays in
     * mDirtyFlags for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.fenlalin.coinsinger.viewmodel.BoardViewModel vm = mVm;
        java.lang.String vmDateGet = null;
        java.lang.String vmContentsGet = null;

        // 0x3d is every bit except the action bar's 0x2. Example: a date change alone gives 0x4,
        // which passes here and the 0x34 test but fails 0x31 and 0x38, so only the date is read
        // and written.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }

                        // Moves listener slot 0 to the current title field, possibly null, so a
                        // later change to it arrives in onFieldChange case 0.
                        updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmDate = null;
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }

                        updateRegistration(2, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmContents = null;
                    if (vm != null) {
                        // read vm.contents
                        vmContents = vm.getContents();
                    }

                        updateRegistration(3, vmContents);


                    if (vmContents != null) {
                        // read vm.contents.get()
                        vmContentsGet = vmContents.get();
                    }
                }
        }
        // Uses the same masks as the reads above, so a text view is written only when its value
        // was just read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardDetail, vmContentsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
        // Runs last regardless of the flags, letting the included bar apply its own pending
        // changes.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm.contents
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
