/*
 * Keeps one booked-song row in step with its BookingListItemViewModel. setVm and changes to the
 * vm's observable fields mark dirty bits and schedule a rebind. executeBindings later reads and
 * clears those bits, re-registers listeners on the vm's three ObservableFields and passes the
 * values to the vm's static setIndex and setTitle. Flags are only touched under the binding's own
 * lock, and the vm is read into a local once per pass, so a setVm that arrives mid-pass cannot mix
 * two models in one row.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;

/**
 * Binds a booked song row: the index and "title - singer" follow the vm's observable fields, and
 * a click on the row plays the song. Dirty bits: 0x1 vm.title, 0x2 vm.singer, 0x4 vm.index, 0x8 vm,
 * 0x10 full invalidate.
 */
public class ViewBookingListItemBindingImpl extends ViewBookingListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id; slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_sort_up, 3);
        sViewsWithIds.put(R.id.delete_booking, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewBookingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBookingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is title, 1 is singer and 2 is index, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.index.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first executeBindings
        // does a full bind, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setVm((BookingListItemViewModel) variable);
        }
        else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BookingListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that vm changed; the row's own rebind is
        // requested separately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are vm.title, vm.singer and vm.index; each sets its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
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
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingListItemViewModel vm = mVm;
        String vmTitleGet = null;
        String vmSingerGet = null;
        int vmIndexGet = 0;

        // 0x1b covers title, singer, vm and full invalidate. Both strings are re-read together
        // because setTitle takes both, even when only one changed.
        if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<String> vmTitle = null;
                ObservableField<String> vmSinger = null;
                if (vm != null) {
                    // read vm.title, vm.singer
                    vmTitle = vm.getTitle();
                    vmSinger = vm.getSinger();
                }
                // Registering null drops the listener of a previous vm's field, so that field's
                // later changes no longer mark this row.
                updateRegistration(0, vmTitle);
                updateRegistration(1, vmSinger);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
                if (vmSinger != null) {
                    vmSingerGet = vmSinger.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> vmIndex = null;
                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                updateRegistration(2, vmIndex);
                // safeUnbox turns a missing vm or a null index into 0, which is what setIndex then
                // receives.
                vmIndexGet = ViewDataBinding.safeUnbox(vmIndex != null ? vmIndex.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            BookingListItemViewModel.setIndex(this.index, vmIndexGet);
        }
        // The listener object never changes, so only a full invalidate attaches it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BookingListItemViewModel.setTitle(this.title, vmTitleGet, vmSingerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BookingListItemViewModel vm = mVm;
        // A click before any vm is set does nothing.
        if (vm != null) {
            vm.onClickPlay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
