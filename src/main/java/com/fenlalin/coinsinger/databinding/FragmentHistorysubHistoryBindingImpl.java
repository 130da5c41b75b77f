/*
 * Keeps a history list screen, made of a constraint layout holding a recycler view and an
 * empty-state text view, in step with a MusicListViewModel. Setting the view model, or a change
 * reported by any of the eleven observables it exposes, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under a lock, re-reads only the values
 * whose bits are set, re-registers listeners on the observables it found, and then writes the
 * results into the views. The empty text is shown only when the item count unboxes to zero, and
 * the list itself is filled through MusicListViewModel.setItems.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.BR;

public class FragmentHistorysubHistoryBindingImpl extends FragmentHistorysubHistoryBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings locates the three views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * One bit per source as listed in the flag mapping at the end of the class; every read and
     * write of this field happens inside synchronized(this), because change callbacks and binding
     * passes may run on different threads.
     */
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentHistorysubHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root constraint layout, 1 the
        // recycler view and 2 the text view that the superclass stores as emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistorysubHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable slots, ids 0 to 10, which updateRegistration and
        // onFieldChange share; raising it requires a matching case and bit.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[2]
        );
        // Starting from all bits set means the object counts as having pending bindings even
        // before invalidateAll narrows the mask.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views leaves them as plain views
        // once they are held in fields.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Schedules the first full bind, so the views show the null-view-model state until setVm
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is flag 12, and every mask tested in executeBindings contains it, so
            // assigning it alone, rather than OR-ing, still makes each branch run on the next
            // pass.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the single 0x1000 from invalidateAll, counts as work still to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id for the vm variable and matches the id given to notifyPropertyChanged; any
        // other id returns false so the caller learns this layout has no such variable.
        if (7 == variableId) {
            // The cast throws ClassCastException if id 7 arrives with an object of another type.
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 11 also appears in every mask in executeBindings, so a new view model, or null,
            // causes every observable to be re-read and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are told the vm property changed before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n, so slot
        // 4 sets 0x10. Returning true tells the superclass a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 3 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 8 :
                return onChangeVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit; a notification carrying any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is absent from 0x1eef, so an item count change only updates the empty view's
     * visibility and never calls setItems.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies only inside mask 0x1900, so a title change only resets the empty view's text.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults stand when vm is null; for example a null vm leaves vmItemCountGet null,
        // safeUnbox turns it into 0, 0 == 0 holds and the empty view becomes VISIBLE.
        long dirtyFlags = 0;
        boolean vmItemCountIsEmptyViewInt0 = false;
        boolean vmIsScrolling = false;
        java.lang.Boolean vmIsBoldNBigGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        int vmItemCountIsEmptyViewInt0VmItemCount = 0;
        int vmLengthAndWidth = 0;
        java.lang.String vmEmptyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        java.lang.Boolean vmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        java.lang.Integer vmItemCountGet = null;
        java.lang.Boolean vmIsShowAdViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        java.lang.Boolean vmIsSingActivityGet = null;
        java.lang.Boolean vmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        int vmItemCountIsEmptyViewVmListItemViewModelsInt8Int0 = 0;

        // Taking a copy and zeroing under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm call during this pass cannot mix values from two view
        // models.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm1 = mVm;
        // 0x1fff covers flags 0 to 12, meaning any source change or a full invalidation.
        if (((dirtyFlags & 0x1fffL) != 0)) {

            // 0x1eef is every source bit except item count (0x10) and empty title (0x100),
            // together with vm and the full-invalidation bit; these are the inputs to setItems.
            if ((dirtyFlags & 0x1eefL) != 0) {

                if ((vm1) != null) {
                    // read vm.isScrolling
                    vmIsScrolling = vm1.isScrolling();
                    // read vm.listItemViewModels
                    vmListItemViewModels = vm1.getListItemViewModels();
                    // read vm.isBoldNBig
                    vmIsBoldNBig = vm1.getIsBoldNBig();
                    // read vm.onClickItem
                    vmOnClickItem = vm1.getOnClickItem();
                    // read vm.isSmallSizeItem
                    vmIsSmallSizeItem = vm1.getIsSmallSizeItem();
                    // read vm.lengthAndWidth
                    vmLengthAndWidth = vm1.getLengthAndWidth();
                    // read vm.isSingActivity
                    vmIsSingActivity = vm1.getIsSingActivity();
                    // read vm.isWhiteMode
                    vmIsWhiteMode = vm1.getIsWhiteMode();
                    // read vm.lastItemReachedListener
                    vmLastItemReachedListener = vm1.getLastItemReachedListener();
                    // read vm.isShowAdView
                    vmIsShowAdView = vm1.getIsShowAdView();
                    // read vm.isRefresh
                    vmIsRefresh = vm1.getIsRefresh();
                }
                // A null value here drops whatever listener was left in that slot, which is how
                // listeners on an old view model are released. Slots 4 and 8 are handled in their
                // own branches below.
                updateRegistration(0, vmListItemViewModels);
                updateRegistration(1, vmIsBoldNBig);
                updateRegistration(2, vmOnClickItem);
                updateRegistration(3, vmIsSmallSizeItem);
                updateRegistration(5, vmIsSingActivity);
                updateRegistration(6, vmIsWhiteMode);
                updateRegistration(7, vmLastItemReachedListener);
                updateRegistration(9, vmIsShowAdView);
                updateRegistration(10, vmIsRefresh);


                // Each inner mask is one source bit plus 0x800 for vm and 0x1000 for a full pass;
                // for example 0x1802 is 0x1000 | 0x800 | 0x2, the isBoldNBig bit.
                if ((dirtyFlags & 0x1802L) != 0) {


                    if (vmIsBoldNBig != null) {
                        // read vm.isBoldNBig.get()
                        vmIsBoldNBigGet = vmIsBoldNBig.get();
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {


                    if (vmOnClickItem != null) {
                        // read vm.onClickItem.get()
                        vmOnClickItemGet = vmOnClickItem.get();
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0) {


                    if (vmIsSmallSizeItem != null) {
                        // read vm.isSmallSizeItem.get()
                        vmIsSmallSizeItemGet = vmIsSmallSizeItem.get();
                    }
                }
                if ((dirtyFlags & 0x1820L) != 0) {


                    if (vmIsSingActivity != null) {
                        // read vm.isSingActivity.get()
                        vmIsSingActivityGet = vmIsSingActivity.get();
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0) {


                    if (vmIsWhiteMode != null) {
                        // read vm.isWhiteMode.get()
                        vmIsWhiteModeGet = vmIsWhiteMode.get();
                    }
                }
                if ((dirtyFlags & 0x1880L) != 0) {


                    if (vmLastItemReachedListener != null) {
                        // read vm.lastItemReachedListener.get()
                        vmLastItemReachedListenerGet = vmLastItemReachedListener.get();
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {


                    if (vmIsShowAdView != null) {
                        // read vm.isShowAdView.get()
                        vmIsShowAdViewGet = vmIsShowAdView.get();
                    }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {


                    if (vmIsRefresh != null) {
                        // read vm.isRefresh.get()
                        vmIsRefreshGet = vmIsRefresh.get();
                    }
                }
            }

            // 0x1810 runs when the item count, vm or everything is dirty; the count is fetched and
            // registered in slot 4 here, separately from the list inputs.
            if ((dirtyFlags & 0x1810L) != 0) {

                if ((vm1) != null) {
                    // read vm.itemCount
                    vmItemCount = vm1.getItemCount();
                }
                updateRegistration(4, vmItemCount);

                    // read vm.itemCount.get()
                    vmItemCountGet = (vmItemCount != null) ? vmItemCount.get() : null;
                    // read ViewDataBinding.safeUnbox(vm.itemCount.get())
                    vmItemCountIsEmptyViewInt0VmItemCount = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCountGet);

                    // read (ViewDataBinding.safeUnbox(vm.itemCount.get())) == (0)
                    vmItemCountIsEmptyViewInt0 = (vmItemCountIsEmptyViewInt0VmItemCount) == (0);
                // The result of the zero test is recorded in the local copy as flag 14 (0x4000)
                // when true and flag 13 (0x2000) when false. For example a count of 5 gives false,
                // sets 0x2000 and hides the empty view with GONE.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(vmItemCountIsEmptyViewInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(vm.itemCount.get()) == 0 ? View.VISIBLE : View.GONE
                vmItemCountIsEmptyViewVmListItemViewModelsInt8Int0 = ((vmItemCountIsEmptyViewInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title text becomes null whenever vm, its emptyTitle field or that field's value
            // is null.
            if ((dirtyFlags & 0x1900L) != 0) {

                if ((vm1) != null) {
                    // read vm.emptyTitle
                    vmEmptyTitle = vm1.getEmptyTitle();
                }
                updateRegistration(8, vmEmptyTitle);

                    // read vm.emptyTitle.get()
                    vmEmptyTitleGet = (vmEmptyTitle != null) ? vmEmptyTitle.get() : null;
            }
        }

        // Views are written only after every value has been read, outside the lock, and each write
        // is guarded by the same mask that computed its value, so a skipped computation never
        // overwrites a view with a default.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.emptyView.setVisibility(vmItemCountIsEmptyViewVmListItemViewModelsInt8Int0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        if ((dirtyFlags & 0x1eefL) != 0) {

            // setItems receives the observable wrappers themselves instead of their unwrapped
            // values. isScrolling and lengthAndWidth are plain values read from vm with no
            // registration, so a change to them reaches the list only when some bit in 0x1eef
            // triggers this call.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView1, vmListItemViewModels, vmLengthAndWidth, vmIsScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.listItemViewModels
        flag 1 (0x2L): vm.isBoldNBig
        flag 2 (0x4L): vm.onClickItem
        flag 3 (0x8L): vm.isSmallSizeItem
        flag 4 (0x10L): vm.itemCount
        flag 5 (0x20L): vm.isSingActivity
        flag 6 (0x40L): vm.isWhiteMode
        flag 7 (0x80L): vm.lastItemReachedListener
        flag 8 (0x100L): vm.emptyTitle
        flag 9 (0x200L): vm.isShowAdView
        flag 10 (0x400L): vm.isRefresh
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(vm.itemCount.get()) == 0 is false
        flag 14 (0x4000L): ViewDataBinding.safeUnbox(vm.itemCount.get()) == 0 is true
    flag mapping end*/
}
