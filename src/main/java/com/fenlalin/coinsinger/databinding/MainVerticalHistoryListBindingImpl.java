/*
 * Binds a MusicListViewModel to a list layout by exposing its views, watching thirteen observable
 * fields of the view model, and pushing their values into a RecyclerView, an empty-state text view
 * and a wrapper whose visibility toggles. Setting the view model, calling invalidateAll, or a
 * change in any watched field sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, rereads only the vm members whose bits are set, and updates
 * only the views that depend on them. Each observable is registered under a local id from 0 to 12,
 * so onFieldChange can map a notification back to its dirty bit.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;

/**
 * The constructor both maps the views and schedules the first full bind, so a new instance reports
 * pending bindings until executeBindings runs.
 */
public class MainVerticalHistoryListBindingImpl extends MainVerticalHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are handed to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 4 to 9 of the bindings
        // array. Slots 0 to 3 hold the root and the three views that are bound by expression, and
        // those are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCover, 4);
        sViewsWithIds.put(R.id.listTitle, 5);
        sViewsWithIds.put(R.id.first_dot, 6);
        sViewsWithIds.put(R.id.second_dot, 7);
        sViewsWithIds.put(R.id.third_dot, 8);
        sViewsWithIds.put(R.id.listRightTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bits 0-12 are the observed vm fields, bit 13 is vm itself, bit 14 means everything
    private long mDirtyFlags = -1L;
    public MainVerticalHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array, with one slot
        // for each view that the layout tags or that sViewsWithIds lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainVerticalHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable fields, matching the ids 0 to 12 used by
        // updateRegistration and onFieldChange. Each cast takes a view from its slot in the order
        // the superclass constructor expects: emptyView, firstDot, list, listRightTitle,
        // listTitle, moreWrapper, secondDot, thirdDot, thumbnailCover.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // The tags on these views were only needed for mapBindings to find them, so they are
        // cleared once the views are held in fields.
        this.emptyView.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreWrapper.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Without this first full bind, the views would show the layout's defaults until some
        // watched field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the catch-all bit, and every mask tested in executeBindings includes
                // it, so the next pass rereads every vm member and refreshes every view. Plain
                // assignment is enough because this bit already stands for all the others.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the catch-all bit the constructor
            // leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false so the caller can tell the variable
        // was not taken.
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
        // The new view model is stored before bit 13 (0x2000) is set. Every mask in
        // executeBindings includes that bit, so the next pass reads all members of the new vm and
        // moves the registrations onto its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the vm property changed before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in updateRegistration. Each
        // case casts the object back to the type registered at that id, and the handler sets bit n
        // for id n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsMoreBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRecyclerviewBottomPadding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 9 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 12 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing and reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a notification whose fieldId equals BR._all sets bit 0 and returns true, which makes
     * the base class request a rebind. Any other fieldId leaves the flags untouched.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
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
    /**
     * Bit 2 (0x4) appears only in the 0x6004 mask, so a count change refreshes just the empty
     * view's visibility and does not call setItems again.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMoreBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsMoreBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) matches only the 0x6020 mask, so a title change reruns only the setText call on
     * emptyView.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) matches only the 0x6080 mask, so a change here reapplies only the list's bottom
     * padding.
     */
    private boolean onChangeVmRecyclerviewBottomPadding(androidx.databinding.ObservableField<java.lang.Integer> VmRecyclerviewBottomPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // are being updated then set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so with a null vm the setters below receive
        // those defaults.
        java.lang.Boolean vmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmRecyclerviewBottomPadding = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        java.lang.Boolean vmIsSingActivityGet = null;
        java.lang.Boolean vmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsMoreBtnVisible = null;
        java.lang.Boolean vmIsShowAdViewGet = null;
        int vmRecyclerviewBottomPaddingGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        boolean vmIsMoreBtnVisibleInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        int vmItemCountGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        int vmIsMoreBtnVisibleInt0MoreWrapperAndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        int emptyViewAndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        java.lang.Boolean vmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        int lengthAndWidth = 0;
        boolean vmItemCountGetInt00 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        java.lang.String vmEmptyTitleGet = null;
        boolean isScrollingTo = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGet = null;
        java.lang.Boolean vmIsSmallSizeItemGet = null;

        // 0x7f4b covers bits 0, 1, 3, 6, 8, 9, 10, 11 and 12 plus the vm and catch-all bits, which
        // are exactly the members passed together to setItems. A change to any one of them rereads
        // all of them. The plain values lengthAndWidth and isScrolling are refreshed only when
        // this mask matches.
        if ((dirtyFlags & 0x7f4bL) != 0) {

                // With a null vm every observable here stays null, and lengthAndWidth and
                // isScrollingTo stay at 0 and false.
                if (vm != null) {
                    // read vm.listItemViewModels
                    vmListItemViewModels = vm.getListItemViewModels();
                    // read vm.isBoldNBig
                    vmIsBoldNBig = vm.getIsBoldNBig();
                    // read vm.isSingActivity
                    vmIsSingActivity = vm.getIsSingActivity();
                    // read vm.isShowAdView
                    vmIsShowAdView = vm.getIsShowAdView();
                    // read vm.isScrolling
                    isScrollingTo = vm.isScrolling();
                    // read vm.onClickItem
                    vmOnClickItem = vm.getOnClickItem();
                    // read vm.isSmallSizeItem
                    vmIsSmallSizeItem = vm.getIsSmallSizeItem();
                    // read vm.lengthAndWidth
                    lengthAndWidth = vm.getLengthAndWidth();
                    // read vm.isWhiteMode
                    vmIsWhiteMode = vm.getIsWhiteMode();
                    // read vm.lastItemReachedListener
                    vmLastItemReachedListener = vm.getLastItemReachedListener();
                    // read vm.isRefresh
                    vmIsRefresh = vm.getIsRefresh();
                }
                // Each call moves the listener for that local id to the observable just read.
                // Passing null, as happens when vm is null, drops the listener on the previous
                // vm's field.
                updateRegistration(0, vmListItemViewModels);
                updateRegistration(1, vmIsBoldNBig);
                updateRegistration(3, vmIsSingActivity);
                updateRegistration(6, vmIsShowAdView);
                updateRegistration(8, vmOnClickItem);
                updateRegistration(9, vmIsSmallSizeItem);
                updateRegistration(10, vmIsWhiteMode);
                updateRegistration(11, vmLastItemReachedListener);
                updateRegistration(12, vmIsRefresh);

                // Each get below runs when its own bit, the vm bit or the catch-all bit is set;
                // for example, 0x6002 is bit 1 plus 0x2000 and 0x4000.
                if((dirtyFlags & 0x6002L) != 0) {
                        if(vmIsBoldNBig != null) {
                            // read vm.isBoldNBig.get()
                            vmIsBoldNBigGet = vmIsBoldNBig.get();
                        }
                }
                if((dirtyFlags & 0x6008L) != 0) {
                        if(vmIsSingActivity != null) {
                            // read vm.isSingActivity.get()
                            vmIsSingActivityGet = vmIsSingActivity.get();
                        }
                }
                if((dirtyFlags & 0x6040L) != 0) {
                        if(vmIsShowAdView != null) {
                            // read vm.isShowAdView.get()
                            vmIsShowAdViewGet = vmIsShowAdView.get();
                        }
                }
                if((dirtyFlags & 0x6100L) != 0) {
                        if(vmOnClickItem != null) {
                            // read vm.onClickItem.get()
                            vmOnClickItemGet = vmOnClickItem.get();
                        }
                }
                if((dirtyFlags & 0x6200L) != 0) {
                        if(vmIsSmallSizeItem != null) {
                            // read vm.isSmallSizeItem.get()
                            vmIsSmallSizeItemGet = vmIsSmallSizeItem.get();
                        }
                }
                if((dirtyFlags & 0x6400L) != 0) {
                        if(vmIsWhiteMode != null) {
                            // read vm.isWhiteMode.get()
                            vmIsWhiteModeGet = vmIsWhiteMode.get();
                        }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                        if(vmLastItemReachedListener != null) {
                            // read vm.lastItemReachedListener.get()
                            vmLastItemReachedListenerGet = vmLastItemReachedListener.get();
                        }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                        if(vmIsRefresh != null) {
                            // read vm.isRefresh.get()
                            vmIsRefreshGet = vmIsRefresh.get();
                        }
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                if(vm != null) {
                    // read vm.itemCount
                    vmItemCount = vm.getItemCount();
                }
                // safeUnbox turns a null field or a null value into 0. A missing count therefore
                // counts as zero and emptyView gets View.VISIBLE, while a count of 5 gives
                // View.GONE.
                updateRegistration(2, vmItemCount);

                    // read vm.itemCount.get()
                    vmItemCountGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCount != null ? vmItemCount.get() : null);

                    // read vm.itemCount.get() == 0
                    vmItemCountGetInt00 = vmItemCountGetInt0 == 0;
            if((dirtyFlags & 0x6004L) != 0) {
                if(vmItemCountGetInt00) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                    // read vm.itemCount.get() == 0 ? View.VISIBLE : View.GONE
                    emptyViewAndroidVisibilityVISIBLEViewVISIBLEGONE = ((vmItemCountGetInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                if(vm != null) {
                    // read vm.isMoreBtnVisible
                    vmIsMoreBtnVisible = vm.getIsMoreBtnVisible();
                }
                // safeUnbox maps a null field or a null Boolean to false, so moreWrapper is
                // VISIBLE only when the field holds true and is GONE otherwise.
                updateRegistration(4, vmIsMoreBtnVisible);

                    // read vm.isMoreBtnVisible.get() == true
                    vmIsMoreBtnVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoreBtnVisible != null ? vmIsMoreBtnVisible.get() : null);
            if((dirtyFlags & 0x6010L) != 0) {
                if(vmIsMoreBtnVisibleInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read vm.isMoreBtnVisible.get() == true ? View.VISIBLE : View.GONE
                    vmIsMoreBtnVisibleInt0MoreWrapperAndroidVisibilityVISIBLEViewVISIBLEGONE = ((vmIsMoreBtnVisibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                if(vm != null) {
                    // read vm.emptyTitle
                    vmEmptyTitle = vm.getEmptyTitle();
                }
                updateRegistration(5, vmEmptyTitle);

            // The title is passed on as it is, so a null field or a null value reaches setText as
            // null.
            if(vmEmptyTitle != null) {
                    // read vm.emptyTitle.get()
                    vmEmptyTitleGet = vmEmptyTitle.get();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                if(vm != null) {
                    // read vm.recyclerviewBottomPadding
                    vmRecyclerviewBottomPadding = vm.getRecyclerviewBottomPadding();
                }
                // A null field or a null Integer unboxes to 0, which clears the list's bottom
                // padding.
                updateRegistration(7, vmRecyclerviewBottomPadding);

                    // read vm.recyclerviewBottomPadding.get()
                    vmRecyclerviewBottomPaddingGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmRecyclerviewBottomPadding != null ? vmRecyclerviewBottomPadding.get() : null);
        }
        // The view updates use the same masks as the reads above, so each view is touched only
        // when a value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.emptyView.setVisibility(emptyViewAndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Only the bottom padding is replaced; the other three sides keep their current
            // values.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.list, vmRecyclerviewBottomPaddingGetInt0);
        }
        if ((dirtyFlags & 0x7f4bL) != 0) {
            // The static setItems receives the observable fields themselves, not their current
            // values, together with the list, lengthAndWidth and the scrolling flag.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.list, vmListItemViewModels, lengthAndWidth, isScrollingTo, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Applied last, using the visibility worked out in the 0x6010 block.
            this.moreWrapper.setVisibility(vmIsMoreBtnVisibleInt0MoreWrapperAndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
    }
}
