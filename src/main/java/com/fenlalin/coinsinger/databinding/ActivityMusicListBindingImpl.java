/*
 * Binds the music list layout to a MusicListViewModel and keeps its empty-state text and
 * RecyclerView in step with the view model's observables. The constructor captures views from the
 * inflated root, including the nested toolbar binding. Change callbacks and setters only set bits
 * in the shared mDirtyFlags long and request a rebind. executeBindings later snapshots and clears
 * those bits, reads only the inputs whose bits are set, re-registers listeners and pushes values
 * to the views. Invalidation, lifecycle owner and execution are also forwarded to the contained
 * toolbar binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding  {

    /**
     * Nine slots match the bindings array size given to mapBindings; index 0, the root, carries
     * the included toolbar layout, whose binding is stored at bindings[3].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {3},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Lets mapBindings place views that have ids but no bound expressions into bindings array
        // indices 4 to 8, which the constructor then passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_btn_wrapper, 4);
        sViewsWithIds.put(R.id.booking_list_card, 5);
        sViewsWithIds.put(R.id.booking_list_img, 6);
        sViewsWithIds.put(R.id.booking_cnt_card, 7);
        sViewsWithIds.put(R.id.booking_cnt, 8);
    }
    /**
     * Root layout at bindings[0]; it has no expressions of its own but is kept so its binding tag
     * can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The list at bindings[1], which receives its items through MusicListViewModel.setItems in
     * executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-element array by binding tag,
        // include and view id, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 handled in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Links the toolbar binding to this one as its parent, so changes to it can reach
        // onFieldChange as slot 0.
        setContainedBinding(this.actionBar);
        // mapBindings found these views by their binding tags; once the views are held in fields,
        // the tags are reset to null.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets flag 13 so the first executeBindings pass computes every expression.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2000, dropping any other pending bits; this is enough because every mask
     * tested in executeBindings includes 0x2000, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the toolbar binding has its own pending work.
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
     * Only variable id 7, the view model, is accepted; any other id returns false. A value of the
     * wrong type passed with id 7 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 12 (0x1000) is in every mask checked by executeBindings, so a new view model, or null,
     * recomputes all views and re-registers every observable.
     */
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding that the vm property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner so its lifecycle-aware observables follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << slot.
     * For example, slot 5 (itemCount) sets 0x20, which matches mask 0x3020, so the next pass
     * recomputes emptyView visibility. Unknown slots return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 4 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 9 :
                return onChangeVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers react only when fieldId is 0, the id for a change of the whole observable; other
     * property ids return false. Bit 0 is in none of the masks in executeBindings, so it only
     * keeps hasPendingBindings true until the next pass, which always executes the toolbar
     * binding.
     */
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is part of mask 0x3ddeL, so any list change reruns setItems with the current list.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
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
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds only the emptyView visibility block, not setItems.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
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
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds only the emptyView text block.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        int vmIsSmallSizeItemLengthAndWidth = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        java.lang.String vmEmptyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        boolean vmItemCountBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        boolean vmIsScrollingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        int vmEmptyViewVisibility = 0;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm = mVm;

        // 0x3ddeL covers slots 1 to 4, 6 to 8, 10 and 11, plus the vm and invalidateAll bits,
        // which are all inputs of setItems. itemCount (bit 5) and emptyTitle (bit 9) have their
        // own blocks.
        if ((dirtyFlags & 0x3ddeL) != 0) {



                // With no view model, every local stays null, 0 or false, and setItems receives
                // those defaults.
                if (Vm != null) {
                    // read vm.listItemViewModels
                    vmListItemViewModels = Vm.getListItemViewModels();
                    // read vm.isBoldNBig
                    vmIsBoldNBig = Vm.getIsBoldNBig();
                    // read vm.onClickItem
                    vmOnClickItem = Vm.getOnClickItem();
                    // read vm.isSmallSizeItem
                    vmIsSmallSizeItem = Vm.getIsSmallSizeItem();
                    // read vm.lengthAndWidth
                    vmIsSmallSizeItemLengthAndWidth = Vm.getLengthAndWidth();
                    // read vm.isSingActivity
                    vmIsSingActivity = Vm.getIsSingActivity();
                    // read vm.isWhiteMode
                    vmIsWhiteMode = Vm.getIsWhiteMode();
                    // read vm.lastItemReachedListener
                    vmLastItemReachedListener = Vm.getLastItemReachedListener();
                    // read vm.isShowAdView
                    vmIsShowAdView = Vm.getIsShowAdView();
                    // read vm.isScrolling
                    vmIsScrollingGet = Vm.isScrolling();
                    // read vm.isRefresh
                    vmIsRefresh = Vm.getIsRefresh();
                }
                // Points each slot at the observable the current view model holds, so
                // onFieldChange hears from it rather than from a replaced one. The slot numbers
                // match the cases in onFieldChange.
                updateRegistration(1, vmListItemViewModels);
                updateRegistration(2, vmIsBoldNBig);
                updateRegistration(3, vmOnClickItem);
                updateRegistration(4, vmIsSmallSizeItem);
                updateRegistration(6, vmIsSingActivity);
                updateRegistration(7, vmIsWhiteMode);
                updateRegistration(8, vmLastItemReachedListener);
                updateRegistration(10, vmIsShowAdView);
                updateRegistration(11, vmIsRefresh);


                // Each get() result is discarded; setItems is handed the ObservableField objects
                // rather than their values.
                if ((dirtyFlags & 0x3004L) != 0 && vmIsBoldNBig != null) {
                    // read vm.isBoldNBig.get()
                    vmIsBoldNBig.get();
                }
                if ((dirtyFlags & 0x3008L) != 0 && vmOnClickItem != null) {
                    // read vm.onClickItem.get()
                    vmOnClickItem.get();
                }
                if ((dirtyFlags & 0x3010L) != 0 && vmIsSmallSizeItem != null) {
                    // read vm.isSmallSizeItem.get()
                    vmIsSmallSizeItem.get();
                }
                if ((dirtyFlags & 0x3040L) != 0 && vmIsSingActivity != null) {
                    // read vm.isSingActivity.get()
                    vmIsSingActivity.get();
                }
                if ((dirtyFlags & 0x3080L) != 0 && vmIsWhiteMode != null) {
                    // read vm.isWhiteMode.get()
                    vmIsWhiteMode.get();
                }
                if ((dirtyFlags & 0x3100L) != 0 && vmLastItemReachedListener != null) {
                    // read vm.lastItemReachedListener.get()
                    vmLastItemReachedListener.get();
                }
                if ((dirtyFlags & 0x3400L) != 0 && vmIsShowAdView != null) {
                    // read vm.isShowAdView.get()
                    vmIsShowAdView.get();
                }
                if ((dirtyFlags & 0x3800L) != 0 && vmIsRefresh != null) {
                    // read vm.isRefresh.get()
                    vmIsRefresh.get();
                }
        }
        // 0x3020L is the itemCount bit plus the vm and invalidateAll bits.
        if ((dirtyFlags & 0x3020L) != 0) {



                if (Vm != null) {
                    // read vm.itemCount
                    vmItemCount = Vm.getItemCount();
                }
                updateRegistration(5, vmItemCount);


                // read vm.itemCount.get()
                vmItemCountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCount != null ? vmItemCount.get() : null) == 0;
            // Bits 14 and 15 record the chosen branch in the local copy only; mDirtyFlags is not
            // touched here.
            if((dirtyFlags & 0x3020L) != 0) {
                if(vmItemCountBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read vm.itemCount.get() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                vmEmptyViewVisibility = ((vmItemCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // If the view model or its emptyTitle field is null, vmEmptyTitleGet stays null and that
        // null is set as the text.
        if ((dirtyFlags & 0x3200L) != 0) {



                if (Vm != null) {
                    // read vm.emptyTitle
                    vmEmptyTitle = Vm.getEmptyTitle();
                }
                updateRegistration(9, vmEmptyTitle);


                if (vmEmptyTitle != null) {
                    // read vm.emptyTitle.get()
                    vmEmptyTitleGet = vmEmptyTitle.get();
                }
        }

        // Views are written only after all reads above, and each write is guarded by the same mask
        // as its read block, so unchanged inputs leave views alone.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.emptyView.setVisibility(vmEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        if ((dirtyFlags & 0x3ddeL) != 0) {
            // One call passes the RecyclerView and all list settings together. A change to any
            // single input in mask 0x3ddeL resends the whole set.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.mboundView1, vmListItemViewModels, vmIsSmallSizeItemLengthAndWidth, vmIsScrollingGet, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
        // Runs the toolbar binding's pending work on every pass, after this layout's own views are
        // updated.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.listItemViewModels
        flag 2 (0x4L): vm.isBoldNBig
        flag 3 (0x8L): vm.onClickItem
        flag 4 (0x10L): vm.isSmallSizeItem
        flag 5 (0x20L): vm.itemCount
        flag 6 (0x40L): vm.isSingActivity
        flag 7 (0x80L): vm.isWhiteMode
        flag 8 (0x100L): vm.lastItemReachedListener
        flag 9 (0x200L): vm.emptyTitle
        flag 10 (0x400L): vm.isShowAdView
        flag 11 (0x800L): vm.isRefresh
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): vm.itemCount != 0 (emptyView GONE)
        flag 15 (0x8000L): vm.itemCount == 0 (emptyView VISIBLE)
    flag mapping end*/
}
