/*
 * Keeps a notice row in step with a BoardListItemViewModel whose title and date are
 * ObservableFields. executeBindings reads each field, registers it in its own slot through
 * updateRegistration and writes its value to the matching TextView. A later set() on either field
 * comes back through onFieldChange, which marks only that field's bit and so refreshes only that
 * TextView. A new vm marks both fields, and the root's click is routed to
 * _internalCallbackOnClick.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel;

/**
 * Binds a notice row: title and date follow the vm's observable fields, and a click on the row
 * opens the notice. Dirty bits: 0x1 vm.title, 0x2 vm.date, 0x4 vm, 0x8 full invalidate.
 */
public class ViewBoardListItemBindingImpl extends ViewBoardListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds every slot through its binding tag: the root
        // at 0 and the two TextViews at 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewBoardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBoardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots that updateRegistration fills with vm.title and
        // vm.date.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.date.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
            setVm((BoardListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BoardListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 selects both reads in executeBindings, so swapping the vm re-registers both
            // slots on the new vm's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.title and slot 1 vm.date; each sets its own bit.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        BoardListItemViewModel vm = mVm;
        String vmTitleGet = null;
        String vmDateGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: a title change, a new vm or a full invalidate. A date-only
        // change (0x2) skips this block and leaves the title as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registers the title field in slot 0 and drops the listener on whatever the slot
                // held before, so a row given a new vm stops reacting to the old one. With a null
                // vm the slot is emptied and the title text becomes null.
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the date counterpart of the title mask.
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> vmDate = null;
                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                }
                updateRegistration(1, vmDate);
                if (vmDate != null) {
                    vmDateGet = vmDate.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.date, vmDateGet);
        }
        // The click listener is set only on a full invalidate, not on every vm change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Uses the vm bound at click time, and a click with none bound is ignored. sourceId is
        // unchecked because this is the only callback.
        BoardListItemViewModel vm = mVm;
        if (vm != null) {
            vm.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
