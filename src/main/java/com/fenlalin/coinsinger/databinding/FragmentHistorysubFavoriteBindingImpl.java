/*
 * Binds a MusicListViewModel to a layout made of a root ConstraintLayout, a RecyclerView and an
 * empty-state TextView. A new view model arrives through setVm, and a change in any of its eleven
 * observed fields arrives through onFieldChange. Either path sets bits in mDirtyFlags, and setVm
 * also requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected parts of the view model, and moves observer registrations to the current observables.
 * It then updates the views: the item count sets the empty view's visibility, the empty title
 * becomes its text, and the other fields go to the RecyclerView through
 * MusicListViewModel.setItems.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x400 mark the observed fields in local-field order 0 to
 * 10, 0x800 marks a new vm, and 0x1000 marks a full invalidation.
 */
public class FragmentHistorysubFavoriteBindingImpl extends FragmentHistorysubFavoriteBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views mapped by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistorysubFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array: index 0 is the root,
        // 1 is the RecyclerView and 2 is the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistorysubFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 reserves one observer slot for each local field id from 0 to 10, matching the
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find these views during mapping, so they are cleared once
        // each view is held in a field.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits with the single full-rebind bit
                // 0x1000, which every mask in executeBindings includes, so the next pass refreshes
                // all views.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether it comes from a full invalidation, a new vm or a
            // single field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the vm variable and is the same id passed to notifyPropertyChanged below; any
        // other id returns false and changes nothing.
        if (7 == variableId) {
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
            // 0x800 is part of every mask in executeBindings, so a new vm refreshes all views and
            // moves every observer to the new vm's fields. A null vm leaves the locals null, which
            // clears those registrations.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; an
        // unknown slot returns false and schedules nothing.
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
        // Only a whole-object notification (BR._all) marks the field dirty and returns true, which
        // reports the change to the base class. A notification for any other property id returns
        // false. The other ten handlers follow the same pattern, each with its own bit.
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Check if the incoming data has changed and notify the UI accordingly
        java.lang.Boolean vmIsBoldNBigGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;
        java.lang.String vmEmptyTitleGet = null;
        java.lang.Integer vmItemCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        java.lang.Boolean vmIsRefreshGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        // The vm is read once here, so the item-count and empty-title blocks can still use it when
        // the larger block below is skipped.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        boolean vmScrolling = false;
        int vmItemCountGetVmInt = 0;
        int vmLengthAndWidth = 0;
        java.lang.Boolean vmIsSingActivityGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        java.lang.Boolean vmIsWhiteModeGet = null;
        boolean vmItemCountGetVmIntInt8 = false;
        int vmEmptyViewVISIBLEVmItemCountGetVmIntInt8 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        java.lang.Boolean vmIsShowAdViewGet = null;

        // 0x1fff covers all thirteen tracked bits; the branch bits 0x2000 and 0x4000 are added
        // only later, to the local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1eef is every tracked bit except itemCount (0x10) and emptyTitle (0x100). For
            // example, flags of 0x10 give 0x10 & 0x1eef = 0, so a count change alone skips the
            // list fields and setItems.
            if ((dirtyFlags & 0x1eefL) != 0) {
                    // read vm
                    vm = mVm;
                // With a null vm, every local keeps its default of null, 0 or false, and those
                // defaults flow into the registrations and setItems.
                if (vm != null) {
                    // read vm.isScrolling
                    vmScrolling = vm.isScrolling();
                    // read vm.listItemViewModels
                    vmListItemViewModels = vm.getListItemViewModels();
                    // read vm.isBoldNBig
                    vmIsBoldNBig = vm.getIsBoldNBig();
                    // read vm.onClickItem
                    vmOnClickItem = vm.getOnClickItem();
                    // read vm.isSmallSizeItem
                    vmIsSmallSizeItem = vm.getIsSmallSizeItem();
                    // read vm.lengthAndWidth
                    vmLengthAndWidth = vm.getLengthAndWidth();
                    // read vm.isSingActivity
                    vmIsSingActivity = vm.getIsSingActivity();
                    // read vm.isWhiteMode
                    vmIsWhiteMode = vm.getIsWhiteMode();
                    // read vm.lastItemReachedListener
                    vmLastItemReachedListener = vm.getLastItemReachedListener();
                    // read vm.isShowAdView
                    vmIsShowAdView = vm.getIsShowAdView();
                    // read vm.isRefresh
                    vmIsRefresh = vm.getIsRefresh();
                }
                // Each call moves slot N's listener to the observable just read, and a null
                // observable clears the slot. Slots 4 and 8 are re-registered in their own blocks
                // below.
                updateRegistration(0, vmListItemViewModels);
                updateRegistration(1, vmIsBoldNBig);
                updateRegistration(2, vmOnClickItem);
                updateRegistration(3, vmIsSmallSizeItem);
                updateRegistration(5, vmIsSingActivity);
                updateRegistration(6, vmIsWhiteMode);
                updateRegistration(7, vmLastItemReachedListener);
                updateRegistration(9, vmIsShowAdView);
                updateRegistration(10, vmIsRefresh);


                // Each mask is full-rebind plus vm plus the field's own bit. For example, 0x1802
                // is 0x1000 | 0x800 | 0x2 for isBoldNBig.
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

            // 0x1810 is full-rebind, vm or itemCount, the only bits that can change the empty
            // view's visibility.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }
                    // Registration runs even when vmItemCount is null, so a vm without a count
                    // field stops observing the previous one.
                    updateRegistration(4, vmItemCount);


                    if (vmItemCount != null) {
                        // read vm.itemCount.get()
                        vmItemCountGet = vmItemCount.get();
                    }


                        // unbox vm.itemCount.get(), null counts as 0
                        vmItemCountGetVmInt = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCountGet);
                        // the list is empty when the count is 0
                        vmItemCountGetVmIntInt8 = vmItemCountGetVmInt == 0;
                    // Records the branch in the local copy only: 0x4000 for an empty list and
                    // 0x2000 otherwise. mDirtyFlags is not touched.
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(vmItemCountGetVmIntInt8) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // show the empty view only for an empty list
                        vmEmptyViewVISIBLEVmItemCountGetVmIntInt8 = (vmItemCountGetVmIntInt8) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1900 is full-rebind, vm or emptyTitle, so the title is re-read without touching
            // the list.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }
                    updateRegistration(8, vmEmptyTitle);


                    if (vmEmptyTitle != null) {
                        // read vm.emptyTitle.get()
                        vmEmptyTitleGet = vmEmptyTitle.get();
                    }
            }
        }
        // Worked example: a null count unboxes to 0 and the empty view becomes VISIBLE, while a
        // count of 12 makes it GONE.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.emptyView.setVisibility(vmEmptyViewVISIBLEVmItemCountGetVmIntInt8);
        }
        // Runs under the same mask as the read block above, so the text is set only when the title
        // could have changed.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        // setItems receives the observable fields themselves, not their current values. It also
        // receives lengthAndWidth and isScrolling as plain values that have no observer, so a
        // change to those two alone triggers no rebind.
        if ((dirtyFlags & 0x1eefL) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView1, vmListItemViewModels, vmLengthAndWidth, vmScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
    }
}
