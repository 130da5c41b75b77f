/*
 * Keeps a search history row in step with its SearchHistoryListItemViewModel. Both setVm and a
 * change to the model's searchText field set a dirty bit and ask for a rebind. executeBindings
 * then snapshots the bits, re-registers on the current searchText field and passes it to the title
 * adapter. Clicks go through two OnClickListener callbacks into _internalCallbackOnClick, which
 * forwards them to whichever model is set at that moment.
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
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel;

/**
 * Binds a search history row: the text follows vm.searchText, a click on the row searches it
 * again and the delete icon removes it. Dirty bits: 0x1 vm.searchText, 0x2 vm, 0x4 full
 * invalidate.
 */
public class ViewSearchhistoryListItemBindingImpl extends ViewSearchhistoryListItemBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewSearchhistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchhistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.bookingTitle.setTag(null);
        this.deleteBooking.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Id 1 belongs to the row root and id 2 to the delete icon; _internalCallbackOnClick tells
        // the two apart only by this id.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every test in executeBindings checks 0x7 or 0x4, so
                // the next pass rereads the text and sets both click listeners.
                mDirtyFlags = 0x4L;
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
            setVm((SearchHistoryListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchHistoryListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's vm property learn of the new model; the rebind then reads
        // from it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.searchText, and fieldId 0 is what an ObservableField reports when its value
        // is set, so a new search text marks bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared in one locked step, so a bit set while the pass
            // runs stays for the next pass.
            mDirtyFlags = 0;
        }
        SearchHistoryListItemViewModel vm = mVm;
        ObservableField<String> vmSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
                // Registering even when vmSearchText is null drops the watch on the previous
                // model's field, so an old model can no longer dirty this row.
                updateRegistration(0, vmSearchText);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the field itself and reads its value.
            SearchHistoryListItemViewModel.setTitle(this.bookingTitle, vmSearchText);
        }
        // The callbacks never change, so they are attached only on a full invalidate. For example,
        // setVm leaves 0x2, which passes the 0x7 test above but fails this 0x4 test.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteBooking.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchHistoryListItemViewModel vm = mVm;
        // The model is read at click time, so a row whose vm is null ignores clicks.
        if (vm == null) {
            return;
        }
        // Any id other than 1 counts as the delete icon.
        if (sourceId == 1) {
            vm.onClickSearch();
        }
        else {
            vm.onClickDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
