/*
 * Binds a MusicListViewModel to a layout made of a root ConstraintLayout, a RecyclerView and an
 * empty-state TextView. setVm, or setVariable with id 7, stores the model, sets a dirty bit and
 * asks for a rebind. When an observable registered through updateRegistration changes, the base
 * class calls onFieldChange, which only sets the matching bit. executeBindings then takes and
 * clears the bits under the object lock and reads from the model only what those bits call for. It
 * re-registers the observables, updates the empty view's visibility and text, and passes the list
 * and its options to MusicListViewModel.setItems.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFavoriteMiniBindingImpl extends FragmentFavoriteMiniBinding  {

    /**
     * With no included layouts and no id table, mapBindings finds the three bound views by their
     * binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    /**
     * Root view, found in binding slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * List view in slot 1, which setItems fills.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentFavoriteMiniBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the three tagged views into an array indexed 0 to 2, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is how many observable local fields this binding can watch, matching slots 0 to 10 in
        // onFieldChange. Slot 2 is the empty-state TextView, which the superclass keeps as
        // emptyView.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers once each view is mapped, and setRootTag
        // then ties the root to this binding.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, because the rebind it schedules touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits give way to bit 12 (0x1000).
                // Every mask in executeBindings includes that bit, so the next pass reads and
                // applies everything.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidation until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is handled; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 7 is the variable id of vm
        if (7 == variableId) {
            // A value of another type fails this cast with ClassCastException, while null passes
            // and clears the model.
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        // Bit 0x800 is in every mask of executeBindings, so a new model rereads everything. A null
        // model is accepted: the next pass gives setItems nulls and shows the empty view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used with updateRegistration in executeBindings, and the
        // two must stay in step; for example, slot 4 is itemCount and slot 8 is emptyTitle. An
        // unknown slot returns false.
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
    /**
     * Only fieldId 0, a whole-value change, sets the bit; any other id returns false. Returning
     * true lets the base class schedule a rebind. The handlers below follow the same pattern,
     * using bits 0x2 to 0x400 as the flag mapping lists.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * 0x10 lies outside mask 0x1eef, so a new item count only updates the empty view's visibility
     * and does not call setItems.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * 0x100 also lies outside 0x1eef, so a new title only refreshes the empty view's text.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change arriving while the
        // views update sets a fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        java.lang.Boolean vmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        java.lang.Boolean vmIsShowAdViewGet = null;
        boolean vmScrolling = false;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        int vmItemCountVmItemCountGetInt0 = 0;
        // The model is read once, so the whole pass works from a single instance.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        java.lang.Boolean vmIsRefreshGet = null;
        java.lang.String vmEmptyTitleGet = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;
        int vmLengthAndWidth = 0;
        java.lang.Integer vmItemCountGet = null;
        java.lang.Boolean vmIsSingActivityGet = null;
        java.lang.Boolean vmIsWhiteModeGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        int boolean0ViewVISIBLEViewGONE = 0;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;

        // 0x1fff covers bits 0 to 12, so this block runs when any field, the model or invalidation
        // is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // 0x1eef is every bit from 0 to 12 except itemCount (0x10) and emptyTitle (0x100);
                // together those bits cover what setItems needs.
                if ((dirtyFlags & 0x1eefL) != 0) {

                    // With a null model every holder stays null, and the updateRegistration calls
                    // below pass null for each slot.
                    if (vm != null) {
                        // read vm
                        vmScrolling = vm.isScrolling();
                        vmListItemViewModels = vm.getListItemViewModels();
                        vmIsBoldNBig = vm.getIsBoldNBig();
                        vmOnClickItem = vm.getOnClickItem();
                        vmIsSmallSizeItem = vm.getIsSmallSizeItem();
                        // isScrolling and getLengthAndWidth return plain values rather than
                        // observables, so later changes to them reach the list only after setVm or
                        // invalidateAll.
                        vmLengthAndWidth = vm.getLengthAndWidth();
                        vmIsSingActivity = vm.getIsSingActivity();
                        vmIsWhiteMode = vm.getIsWhiteMode();
                        vmLastItemReachedListener = vm.getLastItemReachedListener();
                        vmIsShowAdView = vm.getIsShowAdView();
                        vmIsRefresh = vm.getIsRefresh();
                    }

                    // Registering on every pass points each slot at whichever holder the model
                    // returns now. Slots 4 and 8 are registered in their own sections below.
                    updateRegistration(0, vmListItemViewModels);
                    updateRegistration(1, vmIsBoldNBig);
                    updateRegistration(2, vmOnClickItem);
                    updateRegistration(3, vmIsSmallSizeItem);
                    updateRegistration(5, vmIsSingActivity);
                    updateRegistration(6, vmIsWhiteMode);
                    updateRegistration(7, vmLastItemReachedListener);
                    updateRegistration(9, vmIsShowAdView);
                    updateRegistration(10, vmIsRefresh);


                    // read vm.isBoldNBig.get()
                    if ((dirtyFlags & 0x1802L) != 0 && vmIsBoldNBig != null) {
                        // Each read below happens only when invalidation (0x1000), the model
                        // (0x800) or that field's own bit is set, and only when the holder is not
                        // null. For example, 0x1802 gates isBoldNBig.
                        vmIsBoldNBigGet = vmIsBoldNBig.get();
                    }
                    // read vm.isSmallSizeItem.get()
                    if ((dirtyFlags & 0x1808L) != 0 && vmIsSmallSizeItem != null) {
                        vmIsSmallSizeItemGet = vmIsSmallSizeItem.get();
                    }
                    // read vm.isSingActivity.get()
                    if ((dirtyFlags & 0x1820L) != 0 && vmIsSingActivity != null) {
                        vmIsSingActivityGet = vmIsSingActivity.get();
                    }
                    // read vm.isWhiteMode.get()
                    if ((dirtyFlags & 0x1840L) != 0 && vmIsWhiteMode != null) {
                        vmIsWhiteModeGet = vmIsWhiteMode.get();
                    }
                    // read vm.onClickItem.get()
                    if ((dirtyFlags & 0x1804L) != 0 && vmOnClickItem != null) {
                        vmOnClickItemGet = vmOnClickItem.get();
                    }
                    // read vm.lastItemReachedListener.get()
                    if ((dirtyFlags & 0x1880L) != 0 && vmLastItemReachedListener != null) {
                        vmLastItemReachedListenerGet = vmLastItemReachedListener.get();
                    }
                    // read vm.isShowAdView.get()
                    if ((dirtyFlags & 0x1a00L) != 0 && vmIsShowAdView != null) {
                        vmIsShowAdViewGet = vmIsShowAdView.get();
                    }
                    // read vm.isRefresh.get()
                    if ((dirtyFlags & 0x1c00L) != 0 && vmIsRefresh != null) {
                        vmIsRefreshGet = vmIsRefresh.get();
                    }
            }
            // 0x1810 means invalidation, the model or itemCount (0x10).
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }
                    // Slot 4 must match the itemCount case in onFieldChange.
                    updateRegistration(4, vmItemCount);


                    // read vm.itemCount.get()
                    vmItemCountGet = null;
                    if (vmItemCount != null) {
                        vmItemCountGet = vmItemCount.get();
                    }


                    // read vm.itemCount.get() == 0
                    vmItemCountVmItemCountGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCountGet);
                    // safeUnbox turns a null count into 0, so a null model or null count shows the
                    // empty view. For example, a count of 0 gives VISIBLE and a count of 5 gives
                    // GONE.
                    boolean boolean0 = (vmItemCountVmItemCountGetInt0) == (0);
                // Bits 13 and 14 record the branch taken in the local copy only; mDirtyFlags is
                // not touched here.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.itemCount.get() == 0 ? View.VISIBLE : View.GONE
                    boolean0ViewVISIBLEViewGONE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1900 means invalidation, the model or emptyTitle (0x100).
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }
                    // Slot 8 must match the emptyTitle case in onFieldChange; a null holder leaves
                    // the title null.
                    updateRegistration(8, vmEmptyTitle);


                    // read vm.emptyTitle.get()
                    vmEmptyTitleGet = null;
                    if (vmEmptyTitle != null) {
                        vmEmptyTitleGet = vmEmptyTitle.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1810L) != 0) {

            // Applied only under 0x1810, so list or flag changes do not reset the visibility.
            this.emptyView.setVisibility(boolean0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Applied only under 0x1900; a null title is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        if ((dirtyFlags & 0x1eefL) != 0) {

            // setItems receives the observable holders themselves, together with the plain size
            // and scrolling values. With a null model, each argument is null, 0 or false.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView1, vmListItemViewModels, vmLengthAndWidth, vmScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1000
     * before the first bind. Every write is made under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 13 (0x2000L): vm.itemCount.get() == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.itemCount.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
