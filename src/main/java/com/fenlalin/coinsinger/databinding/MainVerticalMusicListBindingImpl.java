/*
 * Binds a MusicListViewModel to a vertical music list layout made of a title, an empty-state text,
 * a RecyclerView and a tappable "more" row. Setting the view model, or a change in any of the
 * fourteen observable fields it exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose bits are set,
 * re-registers listeners on them and pushes the values into the views. Field index N in
 * updateRegistration, case N in onFieldChange and dirty bit 1 << N all refer to the same
 * observable, so the three must change together. Taps on the "more" row reach
 * _internalCallbackOnClick through mCallback7, which reads the current view model at tap time.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

/**
 * Implements the click Listener interface so that mCallback7 can hand taps back to this binding
 * through _internalCallbackOnClick.
 */
public class MainVerticalMusicListBindingImpl extends MainVerticalMusicListBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array. These views only need to be found,
        // not updated. Slots 0 to 4 hold the root and the four views that carry expressions, which
        // mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCover, 5);
        sViewsWithIds.put(R.id.first_dot, 6);
        sViewsWithIds.put(R.id.second_dot, 7);
        sViewsWithIds.put(R.id.third_dot, 8);
        sViewsWithIds.put(R.id.listRightTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to moreWrapper only on a pass that has the
     * invalidateAll bit 0x8000 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with the single bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    public MainVerticalMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 4 and the id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainVerticalMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observables this binding can listen to, local ids 0 to 13. The casts
        // take array slots in the order of the superclass constructor's view parameters, so
        // emptyView comes from slot 4, list from slot 2 and thumbnailCover from slot 5.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // Clears the tags through which mapBindings found these views, so they no longer carry
        // binding markers.
        this.emptyView.setTag(null);
        this.list.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreWrapper.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback7 is built, because the 0x8000 bit it sets is what makes the
        // first executeBindings attach mCallback7 to moreWrapper.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8000 rather than OR-ing it in. Every mask tested in
     * executeBindings includes that bit, so the next pass re-reads all fields. It also reattaches
     * the click listener, the one step gated by 0x8000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings clears all of them at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and cast to MusicListViewModel, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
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
     * Sets bit 0x4000. Every mask in executeBindings contains that bit, so swapping the view model
     * re-reads all fields, and the updateRegistration calls there move the listeners onto the new
     * view model's observables. A null Vm is accepted; reads then fall back to null, 0 or false.
     */
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding's own property 7 that the view model changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called with the local id given to updateRegistration when that observable reports a change.
     * Returning true tells the base class the binding is dirty. An id outside 0 to 13 returns
     * false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRecyclerviewBottomPadding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 9 :
                return onChangeVmListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 13 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a BR._all notification. A notification carrying any other field id
     * returns false, so no rebind follows. Each handler below follows the same pattern, using bit
     * 1 << localFieldId.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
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
    /**
     * Bit 0x4 feeds mask 0xc004, which drives the visibility of both emptyView and moreWrapper.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only causes emptyView's text to be reset; no other view depends on emptyTitle.
     */
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects only the RecyclerView's bottom padding.
     */
    private boolean onChangeVmRecyclerviewBottomPadding(androidx.databinding.ObservableField<java.lang.Integer> VmRecyclerviewBottomPadding, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects only listTitle's visibility; its text is driven by bit 0x200.
     */
    private boolean onChangeVmIsTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTitleVisible, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListTitle(androidx.databinding.ObservableField<java.lang.String> VmListTitle, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is part of mask 0xfd2b, so a refresh change re-runs setItems along with the other
     * list settings.
     */
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, instead of being wiped out
        // by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass works on one view model even if setVm runs meanwhile.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        // These defaults are what the views receive when vm or one of its fields is null: null
        // objects, 0 and false.
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> vmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBoldNBig = null;
        java.lang.String vmEmptyTitleGetValue = null;
        int vmItemCountGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmRecyclerviewBottomPadding = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener vmLastItemReachedListenerGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemCount = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem vmOnClickItemGetValue = null;
        int vmItemCountGetValueInt0VISIBLE8 = 0;
        java.lang.Boolean vmIsBoldNBigGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmListTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAdView = null;
        boolean vmItemCountInt0 = false;
        java.lang.Boolean vmIsSingActivityGetValue = null;
        boolean vmItemCountGetValueInt0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSingActivity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSmallSizeItem = null;
        java.lang.Boolean vmIsSmallSizeItemGetValue = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        int vmItemCountGetValueInt0VISIBLE0 = 0;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefresh = null;
        java.lang.Boolean vmIsRefreshGetValue = null;
        java.lang.Boolean vmIsWhiteModeGetValue = null;
        java.lang.String vmListTitleGetValue = null;
        int vmRecyclerviewBottomPaddingGetValue = 0;
        int vmListTitleIsTitleVisibleGetValueVISIBLE8 = 0;
        boolean vmIsTitleVisibleGetValue = false;
        int vmLengthAndWidth = 0;
        java.lang.Boolean vmIsShowAdViewGetValue = null;
        boolean vmIsScrolling = false;

        // Skips all reads when no bit from 0 to 15 is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xfd2b combines vm (0x4000), invalidateAll (0x8000) and the bits of the nine fields
            // handed to setItems: list items, bold, sing activity, ad view, item click, small
            // size, white mode, last-item listener and refresh.
            if ((dirtyFlags & 0xfd2bL) != 0) {

                    // With a null vm these all stay null, 0 or false. The updateRegistration calls
                    // below then drop the listeners held on the previous observables.
                    if (vm != null) {
                        // read vm.listItemViewModels
                        vmListItemViewModels = vm.getListItemViewModels();
                        // read vm.isBoldNBig
                        vmIsBoldNBig = vm.getIsBoldNBig();
                        // read vm.isSingActivity
                        vmIsSingActivity = vm.getIsSingActivity();
                        // read vm.isShowAdView
                        vmIsShowAdView = vm.getIsShowAdView();
                        // read vm.isScrolling()
                        vmIsScrolling = vm.isScrolling();
                        // read vm.onClickItem
                        vmOnClickItem = vm.getOnClickItem();
                        // read vm.isSmallSizeItem
                        vmIsSmallSizeItem = vm.getIsSmallSizeItem();
                        // read vm.getLengthAndWidth()
                        vmLengthAndWidth = vm.getLengthAndWidth();
                        // read vm.isWhiteMode
                        vmIsWhiteMode = vm.getIsWhiteMode();
                        // read vm.lastItemReachedListener
                        vmLastItemReachedListener = vm.getLastItemReachedListener();
                        // read vm.isRefresh
                        vmIsRefresh = vm.getIsRefresh();
                    }


                    // Indices match the onFieldChange cases. For example, a later change in
                    // isRefresh, registered at 13, sets bit 0x2000.
                    updateRegistration(0, vmListItemViewModels);
                    updateRegistration(1, vmIsBoldNBig);
                    updateRegistration(3, vmIsSingActivity);
                    updateRegistration(5, vmIsShowAdView);
                    updateRegistration(8, vmOnClickItem);
                    updateRegistration(10, vmIsSmallSizeItem);
                    updateRegistration(11, vmIsWhiteMode);
                    updateRegistration(12, vmLastItemReachedListener);
                    updateRegistration(13, vmIsRefresh);

                // 0xc002 is vm, invalidateAll or the isBoldNBig bit. The masks below follow the
                // same form for their own field, for example 0xd000 for lastItemReachedListener
                // and 0xe000 for isRefresh.
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (vmIsBoldNBig != null) {
                            // read vm.isBoldNBig.get()
                            vmIsBoldNBigGetValue = vmIsBoldNBig.get();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (vmIsSingActivity != null) {
                            // read vm.isSingActivity.get()
                            vmIsSingActivityGetValue = vmIsSingActivity.get();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                        if (vmIsShowAdView != null) {
                            // read vm.isShowAdView.get()
                            vmIsShowAdViewGetValue = vmIsShowAdView.get();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (vmOnClickItem != null) {
                            // read vm.onClickItem.get()
                            vmOnClickItemGetValue = vmOnClickItem.get();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (vmIsSmallSizeItem != null) {
                            // read vm.isSmallSizeItem.get()
                            vmIsSmallSizeItemGetValue = vmIsSmallSizeItem.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        if (vmIsWhiteMode != null) {
                            // read vm.isWhiteMode.get()
                            vmIsWhiteModeGetValue = vmIsWhiteMode.get();
                        }
                }
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (vmLastItemReachedListener != null) {
                            // read vm.lastItemReachedListener.get()
                            vmLastItemReachedListenerGetValue = vmLastItemReachedListener.get();
                        }
                }
                if ((dirtyFlags & 0xe000L) != 0) {

                        if (vmIsRefresh != null) {
                            // read vm.isRefresh.get()
                            vmIsRefreshGetValue = vmIsRefresh.get();
                        }
                }
            }
            // A null itemCount field, or a null value inside it, gives count 0 through safeUnbox,
            // which shows the empty view.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }


                    updateRegistration(2, vmItemCount);


                    if (vmItemCount != null) {
                        // read vm.itemCount.get()
                        vmItemCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmItemCount.get());
                    }


                    // read vm.itemCount.get() == 0
                    vmItemCountInt0 = (vmItemCountGetValue) == (0);
                    // read vm.itemCount.get() != 0
                    vmItemCountGetValueInt0 = (vmItemCountGetValue) != (0);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(vmItemCountInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(vmItemCountGetValueInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.itemCount.get() == 0 ? View.VISIBLE : View.GONE
                    vmItemCountGetValueInt0VISIBLE8 = ((vmItemCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.itemCount.get() != 0 ? View.VISIBLE : View.GONE
                    vmItemCountGetValueInt0VISIBLE0 = ((vmItemCountGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null emptyTitle field leaves the text null.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }


                    updateRegistration(4, vmEmptyTitle);


                    if (vmEmptyTitle != null) {
                        // read vm.emptyTitle.get()
                        vmEmptyTitleGetValue = vmEmptyTitle.get();
                    }
            }
            // A missing padding field or value gives 0 through safeUnbox.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.recyclerviewBottomPadding
                        vmRecyclerviewBottomPadding = vm.getRecyclerviewBottomPadding();
                    }


                    updateRegistration(6, vmRecyclerviewBottomPadding);


                    if (vmRecyclerviewBottomPadding != null) {
                        // read vm.recyclerviewBottomPadding.get()
                        vmRecyclerviewBottomPaddingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRecyclerviewBottomPadding.get());
                    }
            }
            // A missing isTitleVisible field or value counts as false, which hides the title.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.isTitleVisible
                        vmIsTitleVisible = vm.getIsTitleVisible();
                    }


                    updateRegistration(7, vmIsTitleVisible);


                    if (vmIsTitleVisible != null) {
                        // read vm.isTitleVisible.get()
                        vmIsTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTitleVisible.get());
                    }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(vmIsTitleVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.isTitleVisible.get() ? View.VISIBLE:View.GONE
                    vmListTitleIsTitleVisibleGetValueVISIBLE8 = ((vmIsTitleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null listTitle field leaves the title text null.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.listTitle
                        vmListTitle = vm.getListTitle();
                    }


                    updateRegistration(9, vmListTitle);


                    if (vmListTitle != null) {
                        // read vm.listTitle.get()
                        vmListTitleGetValue = vmListTitle.get();
                    }
            }
        }
        // Example: count 0 sets emptyView VISIBLE and moreWrapper GONE; count 5 does the reverse.
        // Both derive from the same count in one pass, so exactly one of the two is shown.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.emptyView.setVisibility(vmItemCountGetValueInt0VISIBLE8);
            this.moreWrapper.setVisibility(vmItemCountGetValueInt0VISIBLE0);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Changes only the bottom padding of the RecyclerView and leaves the other paddings as
            // they are.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.list, vmRecyclerviewBottomPaddingGetValue);
        }
        if ((dirtyFlags & 0xfd2bL) != 0) {

            // setItems is a static method on the view model class that receives the RecyclerView
            // plus the observable fields themselves, not their current values. It is re-run
            // whenever any of those fields, the view model or invalidateAll changes.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.list, vmListItemViewModels, vmLengthAndWidth, vmIsScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, vmListTitleGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.listTitle.setVisibility(vmListTitleIsTitleVisibleGetValueVISIBLE8);
        }
        // Runs only on invalidateAll; setVm and field changes never reattach the listener. The
        // callback reads mVm at tap time, so it still reaches the current view model.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.moreWrapper.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at tap time, so taps follow the latest setVm, and a tap with no
        // view model does nothing. sourceId is not checked because this binding creates a single
        // callback, with id 1.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The playlist id is fetched from the same view model at tap time and passed straight
            // back into it.
            vm.startActivityTotalList(vm.getPlaylistId());
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.listItemViewModels
        flag 1 (0x2L): vm.isBoldNBig
        flag 2 (0x4L): vm.itemCount
        flag 3 (0x8L): vm.isSingActivity
        flag 4 (0x10L): vm.emptyTitle
        flag 5 (0x20L): vm.isShowAdView
        flag 6 (0x40L): vm.recyclerviewBottomPadding
        flag 7 (0x80L): vm.isTitleVisible
        flag 8 (0x100L): vm.onClickItem
        flag 9 (0x200L): vm.listTitle
        flag 10 (0x400L): vm.isSmallSizeItem
        flag 11 (0x800L): vm.isWhiteMode
        flag 12 (0x1000L): vm.lastItemReachedListener
        flag 13 (0x2000L): vm.isRefresh
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): vm.isTitleVisible.get() is false
        flag 17 (0x20000L): vm.isTitleVisible.get() is true
        flag 18 (0x40000L): vm.itemCount.get() == 0 is false
        flag 19 (0x80000L): vm.itemCount.get() == 0 is true
        flag 20 (0x100000L): vm.itemCount.get() != 0 is false
        flag 21 (0x200000L): vm.itemCount.get() != 0 is true
    flag mapping end*/
}
