/*
 * Binds a layout to a MusicListViewModel; the layout has a ConstraintLayout root, a RecyclerView,
 * an empty-state TextView and two more TextViews. Each observable the view model exposes is
 * registered in its own listener slot, and a change in slot n sets bit 1<<n in mDirtyFlags.
 * Setting the view model sets 0x800, and invalidateAll sets 0x1000. executeBindings takes and
 * clears those bits and rereads only the values whose bits are set. It then sends the item count
 * and empty title to the empty-state view, and the list inputs to the RecyclerView through
 * MusicListViewModel.setItems. After construction, every access to mDirtyFlags happens under the
 * object's own lock.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class FragmentHistorysubBookBindingImpl extends FragmentHistorysubBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 3 and 4 in the array that
        // mapBindings fills. The constructor's casts show that slots 0 to 2 hold the root, the
        // RecyclerView and the empty-state view, which makes five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mode_change_btn, 3);
        sViewsWithIds.put(R.id.mode_change_btn_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RecyclerView from slot 1, handed to setItems each time the list inputs are rebound.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's tree once and fills a five-element array from the views' tags
     * and the id table above, then hands that array to the private constructor.
     */
    public FragmentHistorysubBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes emptyView, and it goes to the parent along with slots 3 and 4. The 11 is the
     * number of observable slots that onFieldChange handles. Once mapped, the bound views' tags
     * are cleared, and invalidateAll schedules the first full bind.
     */
    private FragmentHistorysubBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the all-ones start value. 0x1000
                // alone already selects every block in executeBindings, so any bits set earlier
                // add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value from before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the variable does not belong here. The cast throws ClassCastException if
        // a non-null object of another type arrives with id 7.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 makes executeBindings reread every observable from the new view model and
            // move each registration to it. A null view model drops them all, since every read
            // then falls back to null.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding's own vm property (id 7) before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // matches the object registered in that slot. Unknown slots return false.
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
        // Only fieldId 0, the whole-object change that an observable list or field reports, marks
        // the slot dirty. Returning true lets the base class schedule a rebind; false leaves the
        // bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x10. This bit alone reaches only the empty-view visibility
     * block, not setItems.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 on its own reaches only the block that sets the empty-view text.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock matters for changes that arrive
        // mid-pass. Such a change sets fresh bits and triggers another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay at null, 0 or false when their block is skipped. The view update for that
        // block uses the same mask and is skipped too, so these defaults reach the views only when
        // the view model or one of its fields is null.
        int vmItemCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        java.lang.Boolean vmIsBoldNBigGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        int vmLengthAndWidth = 0;
        boolean vmIsScrolling = false;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        // The view model is read once, so a setVm call during the pass cannot mix two view models
        // in one update.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        java.lang.Boolean vmIsShowAdViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        java.lang.String vmEmptyTitleGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;
        java.lang.String vmEmptyTitleGet1 = null;
        java.lang.Integer vmItemCountGet1 = null;
        java.lang.Boolean vmIsRefreshGet = null;
        java.lang.Boolean vmIsSingActivityGet = null;
        int vmItemCountGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        java.lang.Boolean vmIsWhiteModeGet = null;

        // 0x1fff covers all thirteen tracked bits. Bits 0x2000 and 0x4000 never appear in
        // mDirtyFlags after construction.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1eef is every bit except itemCount (0x10) and emptyTitle (0x100). All the
            // remaining observables feed setItems, so any one change rereads the whole group.
            // Example: a change to isRefresh alone gives 0x400, which hits this mask and leads to
            // setItems with all eleven inputs read fresh.
            if ((dirtyFlags & 0x1eefL) != 0) {

                    // isScrolling and lengthAndWidth are plain values with no slot. A change to
                    // them alone marks nothing and reaches the RecyclerView only the next time
                    // this block runs.
                    if (vm != null) {
                        // read vm.isScrolling
                        vmIsScrolling = vm.isScrolling();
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


                    // Registering on every pass through this block moves the listeners to the
                    // current objects. When vm is null these calls pass null and so drop the old
                    // listeners. Slots 4 and 8 are registered in their own blocks.
                    updateRegistration(0, vmListItemViewModels);
                    updateRegistration(1, vmIsBoldNBig);
                    updateRegistration(2, vmOnClickItem);
                    updateRegistration(3, vmIsSmallSizeItem);
                    updateRegistration(5, vmIsSingActivity);
                    updateRegistration(6, vmIsWhiteMode);
                    updateRegistration(7, vmLastItemReachedListener);
                    updateRegistration(9, vmIsShowAdView);
                    updateRegistration(10, vmIsRefresh);


                // Each of these masks joins the invalidate-all bit 0x1000, the view-model bit
                // 0x800 and one field's own bit. A field's value is therefore read when that
                // field, the view model or everything changed; for example, 0x1802 for isBoldNBig.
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
            // Example: setting itemCount to 0 gives 0x10, which skips the group above and lands
            // here. safeUnbox turns a null Integer (no view model or an unset field) into 0, so
            // the empty view becomes VISIBLE; any other count gives GONE.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }


                    updateRegistration(4, vmItemCount);


                    if (vmItemCount != null) {
                        // read vm.itemCount.get()
                        vmItemCountGet1 = vmItemCount.get();
                    }


                    // read safe unbox (int) vm.itemCount.get()
                    vmItemCountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCountGet1);


                    // read (safe unbox (int) vm.itemCount.get()) == (0)
                    boolean vmItemCountViewVISIBLEViewGONEVmItemCountGetInt0 = (vmItemCountGet) == (0);
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(vmItemCountViewVISIBLEViewGONEVmItemCountGetInt0) {
                                // Bits 0x4000 and 0x2000 record, in the local copy only, which
                                // branch the zero test took. They never reach mDirtyFlags.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read (safe unbox (int) vm.itemCount.get()) == (0) ? View.VISIBLE : View.GONE
                    vmItemCountViewVISIBLEViewGONE = ((vmItemCountViewVISIBLEViewGONEVmItemCountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1900 selects the empty title alone: a change to it, a new view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }


                    updateRegistration(8, vmEmptyTitle);


                    if (vmEmptyTitle != null) {
                        // read vm.emptyTitle.get()
                        vmEmptyTitleGet1 = vmEmptyTitle.get();
                    }
                    // The text stays null when the view model or its field is missing, and setText
                    // then receives null.
                    vmEmptyTitleGet = vmEmptyTitleGet1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1810L) != 0) {

            this.emptyView.setVisibility(vmItemCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        // Uses the same mask as the reread group, so setItems always gets values read in this
        // pass. It is handed the observable holders themselves, not their current values.
        if ((dirtyFlags & 0x1eefL) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView1, vmListItemViewModels, vmLengthAndWidth, vmIsScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
    }
}
