/*
 * Binds a MusicListViewModel to a layout holding a title, a right-hand title, a divider view and a
 * RecyclerView, keeping each view in step with the view model's observable fields. Changes arrive
 * through setVm, invalidateAll or onFieldChange. Each of these sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads only
 * the fields whose bits are set, re-registers their observers and pushes the values to the views.
 * A click on the right-hand title comes back through _internalCallbackOnClick, which asks the
 * current view model to open the full list for its playlist id.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so that the click wrapper built in the constructor with source
 * id 1 hands clicks back to _internalCallbackOnClick on this binding.
 */
public class MainHorizontalMusicListBindingImpl extends MainHorizontalMusicListBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are left null because the layout has no included layouts and no extra views looked
        // up by id, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root view from slot 0 and RecyclerView from slot 4 of the mapped bindings array; both are
     * held privately here and are reached only through this binding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the five tagged views of root into an array with slots 0 to 4 and passes it on to the
     * private constructor, which picks each view out by its slot.
     */
    public MainHorizontalMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainHorizontalMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can watch, matching local field ids 0
        // to 11 used by onFieldChange and updateRegistration; array slots 1, 3 and 2 become the
        // divider, right title and title views.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared once
        // each view has been captured.
        this.devideLine.setTag(null);
        this.listRightTitle.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback103 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass refreshes every field and
        // also attaches the click listener, which is only wired under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 13 (0x2000) alone. Every mask tested in
                // executeBindings includes 0x2000, so this single bit refreshes every field and
                // re-attaches the click listener.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means the views are stale until
            // executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the one handled, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 7 is the id of the "vm" variable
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
        // Raises bit 0x1000. Every field mask in executeBindings includes it, so a new view model
        // makes all its fields be re-read and re-registered. The click listener is not
        // re-attached, because that needs 0x2000.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the vm property changed, then asks for the rebind
        // that will read the new view model's fields.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // has one handler that sets the matching flag bit. An unknown slot returns false; the base
        // class requests a rebind only when true comes back.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever observable executeBindings registered for
                // titleToDevideLineMargin, so this cast matches that registration.
                return onChangeVmTitleToDevideLineMargin((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 4 :
                return onChangeVmIsTopLineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 10 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleToDevideLineMargin(androidx.databinding.ObservableField<java.lang.Float> VmTitleToDevideLineMargin, int fieldId) {
        // fieldId 0 stands for a change of the observable as a whole; any other field id is
        // ignored and causes no rebind. Bit 0x1 feeds only the title margin path, masked with
        // 0x3001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
        // A change to the list arrives here as fieldId 0 and marks bit 0x2, which falls inside the
        // 0x3fce group, so it re-reads every argument of setItems and rebinds the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTopLineVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTopLineVisible, int fieldId) {
        // Bit 0x10 feeds only the divider visibility path, masked with 0x3010, and leaves the list
        // and the title untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListTitle(androidx.databinding.ObservableField<java.lang.String> VmListTitle, int fieldId) {
        // Bit 0x20 feeds only the title text path, masked with 0x3020.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        // Bits 0x4, 0x8 and 0x40 through 0x800 all lie inside 0x3fce, so a change to any one of
        // these fields re-reads all the values passed to setItems, not just its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change that arrives while
            // this pass runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Boolean vmIsBoldNBigGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.String> vmListTitle = null;
        int vmLengthAndWidth = 0;
        boolean vmScrolling = false;
        java.lang.Boolean vmIsWhiteModeGet = null;
        java.lang.Boolean vmIsSingActivityGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;
        // Snapshot of mVm. Every read below goes through this local, so one pass uses a single
        // view model even if setVm runs meanwhile.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        java.lang.Float vmTitleToDevideLineMarginGet = null;
        float vmTitleToDevideLineMarginSafeUnbox = 0f;
        androidx.databinding.ObservableField<java.lang.Float> vmTitleToDevideLineMargin = null;
        java.lang.Boolean vmIsShowAdViewGet = null;
        int vmIsTopLineVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsTopLineVisible = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        java.lang.String vmListTitleGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        java.lang.Boolean vmIsTopLineVisibleGet = null;
        boolean vmIsTopLineVisibleSafeUnbox = false;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;

        // 0x3fff covers flags 0 to 13. The divider-state bits 0x4000 and 0x8000 are only set later
        // in this pass, so they cannot start a read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3fce is bits 1, 2, 3 and 6 to 11 plus the vm and full-rebind bits. setItems takes
            // all eleven values below in one call, so a change to any one of them re-reads them
            // all.
            if ((dirtyFlags & 0x3fceL) != 0) {

                    // With a null vm every value keeps its default (null, 0 or false), and those
                    // defaults are still pushed to the RecyclerView below.
                    if (vm != null) {
                        // read vm.scrolling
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
                        // read vm.isWhiteMode
                        vmIsWhiteMode = vm.getIsWhiteMode();
                        // read vm.isSingActivity
                        vmIsSingActivity = vm.getIsSingActivity();
                        // read vm.lastItemReachedListener
                        vmLastItemReachedListener = vm.getLastItemReachedListener();
                        // read vm.isShowAdView
                        vmIsShowAdView = vm.getIsShowAdView();
                        // read vm.isRefresh
                        vmIsRefresh = vm.getIsRefresh();
                    }


                    // updateRegistration moves each slot's listener to the observable just read,
                    // or drops it when that observable is null. A replaced field object is then
                    // watched, and the old one no longer triggers rebinds.
                    updateRegistration(1, vmListItemViewModels);
                    updateRegistration(2, vmIsBoldNBig);
                    updateRegistration(3, vmOnClickItem);
                    updateRegistration(6, vmIsSmallSizeItem);
                    updateRegistration(7, vmIsWhiteMode);
                    updateRegistration(8, vmIsSingActivity);
                    updateRegistration(9, vmLastItemReachedListener);
                    updateRegistration(10, vmIsShowAdView);
                    updateRegistration(11, vmIsRefresh);
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (vmIsBoldNBig != null) {
                            // read vm.isBoldNBig.get()
                            vmIsBoldNBigGet = vmIsBoldNBig.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (vmOnClickItem != null) {
                            // read vm.onClickItem.get()
                            vmOnClickItemGet = vmOnClickItem.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (vmIsSmallSizeItem != null) {
                            // read vm.isSmallSizeItem.get()
                            vmIsSmallSizeItemGet = vmIsSmallSizeItem.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (vmIsWhiteMode != null) {
                            // read vm.isWhiteMode.get()
                            vmIsWhiteModeGet = vmIsWhiteMode.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (vmIsSingActivity != null) {
                            // read vm.isSingActivity.get()
                            vmIsSingActivityGet = vmIsSingActivity.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        if (vmLastItemReachedListener != null) {
                            // read vm.lastItemReachedListener.get()
                            vmLastItemReachedListenerGet = vmLastItemReachedListener.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (vmIsShowAdView != null) {
                            // read vm.isShowAdView.get()
                            vmIsShowAdViewGet = vmIsShowAdView.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (vmIsRefresh != null) {
                            // read vm.isRefresh.get()
                            vmIsRefreshGet = vmIsRefresh.get();
                        }
                }
            }


            // 0x3001 means that only the margin bit, a new vm or a full rebind re-reads the
            // margin.
            if ((dirtyFlags & 0x3001L) != 0) {


                    if (vm != null) {
                        // read vm.titleToDevideLineMargin
                        vmTitleToDevideLineMargin = vm.getTitleToDevideLineMargin();
                    }


                    updateRegistration(0, vmTitleToDevideLineMargin);


                    // A null observable or a null value unboxes to 0f through safeUnbox, so the
                    // title then receives a top margin of 0.
                    if (vmTitleToDevideLineMargin != null) {
                        // read vm.titleToDevideLineMargin.get()
                        vmTitleToDevideLineMarginGet = vmTitleToDevideLineMargin.get();
                    }


                    // read safeUnbox(vm.titleToDevideLineMargin.get())
                    vmTitleToDevideLineMarginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleToDevideLineMarginGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (vm != null) {
                        // read vm.isTopLineVisible
                        vmIsTopLineVisible = vm.getIsTopLineVisible();
                    }


                    updateRegistration(4, vmIsTopLineVisible);


                    // A null observable or value unboxes to false. For example, isTopLineVisible
                    // holding null gives false, so the divider becomes View.GONE.
                    if (vmIsTopLineVisible != null) {
                        // read vm.isTopLineVisible.get()
                        vmIsTopLineVisibleGet = vmIsTopLineVisible.get();
                    }


                    // read safeUnbox(vm.isTopLineVisible.get())
                    vmIsTopLineVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTopLineVisibleGet);
                // Records which branch was taken in the local copy only (0x8000 for true, 0x4000
                // for false); the value never goes back into mDirtyFlags.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(vmIsTopLineVisibleSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vmIsTopLineVisibleSafeUnbox ? View.VISIBLE : View.GONE
                    vmIsTopLineVisibleViewVISIBLEViewGONE = ((vmIsTopLineVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (vm != null) {
                        // read vm.listTitle
                        vmListTitle = vm.getListTitle();
                    }


                    updateRegistration(5, vmListTitle);


                    if (vmListTitle != null) {
                        // read vm.listTitle.get()
                        vmListTitleGet = vmListTitle.get();
                    }
            }
        }
        // View updates run after all the reads, and each is gated by the same mask as its read, so
        // a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.devideLine.setVisibility(vmIsTopLineVisibleViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full rebind, that is after construction or
        // invalidateAll. It calls back into this binding and reads mVm at click time, so a new vm
        // needs no new listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.listRightTitle.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Receives the unboxed margin, so a missing value arrives as 0f rather than null.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setLayoutMarginTop(this.listTitle, vmTitleToDevideLineMarginSafeUnbox);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, vmListTitleGet);
        }
        if ((dirtyFlags & 0x3fceL) != 0) {

            // Passes the observable holders themselves rather than the values read from them,
            // together with the plain lengthAndWidth and scrolling values.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView4, vmListItemViewModels, vmLengthAndWidth, vmScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
    }
    /**
     * sourceId is not checked; one callback exists, created with id 1. mVm is read at click time,
     * so a click before any view model is set does nothing, and the playlist id is fetched when
     * the click happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;

        if (vm != null) {

            vm.startActivityTotalList(vm.getPlaylistId());
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.titleToDevideLineMargin
        flag 1 (0x2L): vm.listItemViewModels
        flag 2 (0x4L): vm.isBoldNBig
        flag 3 (0x8L): vm.onClickItem
        flag 4 (0x10L): vm.isTopLineVisible
        flag 5 (0x20L): vm.listTitle
        flag 6 (0x40L): vm.isSmallSizeItem
        flag 7 (0x80L): vm.isWhiteMode
        flag 8 (0x100L): vm.isSingActivity
        flag 9 (0x200L): vm.lastItemReachedListener
        flag 10 (0x400L): vm.isShowAdView
        flag 11 (0x800L): vm.isRefresh
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.isTopLineVisible is false
        flag 15 (0x8000L): vm.isTopLineVisible is true
    flag mapping end*/
}
