/*
 * Binds a MusicListViewModel to a list layout made of a top divider, a title, a right-hand title,
 * a RecyclerView and an empty-state text. Each observable the view model exposes gets its own bit
 * in mDirtyFlags. Change callbacks set those bits, and executeBindings reads and clears them,
 * re-reads only the matching view-model values and pushes them into the views. setVm or
 * invalidateAll must run before anything is shown, because they set the bits that make every
 * section run. Clicks on listRightTitle reach _internalCallbackOnClick, which forwards them to the
 * current view model.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/**
 * Bits 0x1 to 0x8000 of mDirtyFlags follow the sixteen registered observables in localFieldId
 * order, 0x10000 means a new view model and 0x20000 means a full rebind; every mask tested in
 * executeBindings includes the last two, so either one refreshes every view.
 */
public class ViewVerticalMusicListNoneStrokeBindingImpl extends ViewVerticalMusicListNoneStrokeBinding implements
        OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views listed, mapBindings fills the bindings array
     * from the layout's tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root; the value 6 sizes the bindings array for
     * the root plus the five named child views.
     */
    public ViewVerticalMusicListNoneStrokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 16 passed to the base constructor reserves one listener slot for each localFieldId from
     * 0 to 15 used by updateRegistration and onFieldChange.
     */
    private ViewVerticalMusicListNoneStrokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices fix which view becomes which field: 1 is devideLine, 5 is emptyView, 4
        // is list, 3 is listRightTitle and 2 is listTitle, with 0 as the root.
        super(bindingComponent, root, 16
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once lookup is done so they no longer mark the views for mapping.
        this.devideLine.setTag(null);
        this.emptyView.setTag(null);
        this.list.setTag(null);
        this.listRightTitle.setTag(null);
        this.listTitle.setTag(null);
        // The root ConstraintLayout is kept only so its tag can be cleared; no binding expression
        // writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback266 = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the only pass that attaches mCallback266 to
        // listRightTitle.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than OR-ing it, which drops any pending bits; nothing is lost because
     * every section in executeBindings also runs when 0x20000 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a lone 0x10000 from setVm or a single field bit, counts as pending;
     * the read is locked so it sees writes from change callbacks on other threads.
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
     * Only variable id 7 is accepted; any other id returns false without touching state, and the
     * value is cast without a check, so a non-MusicListViewModel object passed with id 7 throws
     * ClassCastException.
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
     * Stores the new view model before raising 0x10000 so that the pass started by requestRebind
     * reads it. Null is allowed: the next pass then unregisters every observable and writes
     * defaults such as GONE titles, a visible emptyView and zero bottom padding.
     */
    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 5 always
     * holds vm.emptyTitle. A true result makes the base class schedule a rebind, and an unknown
     * slot returns false and is ignored.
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
                return onChangeVmIsMoreBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRecyclerviewBottomPadding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmIsTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 10 :
                return onChangeVmIsTopLineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 15 :
                return onChangeVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only value that sets a bit here. For the list, that bit (0x1) falls only
     * inside the 0x3f24b mask, so a list change reruns setItems and nothing else.
     */
    private boolean onChangeVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> VmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 also lies only inside the 0x3f24b mask, so toggling isBoldNBig rebuilds the list
     * rather than restyling any view directly.
     */
    private boolean onChangeVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the emptyView visibility section; the list itself is not refreshed when
     * itemCount changes.
     */
    private boolean onChangeVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> VmItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the listRightTitle visibility section.
     */
    private boolean onChangeVmIsMoreBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsMoreBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> VmEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the RecyclerView bottom padding.
     */
    private boolean onChangeVmRecyclerviewBottomPadding(androidx.databinding.ObservableField<java.lang.Integer> VmRecyclerviewBottomPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns setItems, because the adapter receives the onClickItem field itself rather
     * than its current value.
     */
    private boolean onChangeVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> VmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the devideLine visibility section.
     */
    private boolean onChangeVmIsTopLineVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTopLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListTitle(androidx.databinding.ObservableField<java.lang.String> VmListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> VmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is the last field bit; the two bits above it belong to setVm and invalidateAll.
     */
    private boolean onChangeVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes every value whose bit is set, then writes to the views
     * only the outputs whose masks match. Each view value is therefore read once per pass, even
     * when several bits changed together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that lands while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass uses one view model even if setVm runs at the same
        // time.
        MusicListViewModel vm = mVm;
        ObservableArrayList<MusicListItemViewModel> vmListItemViewModels = null;
        ObservableField<Boolean> vmIsBoldNBig = null;
        ObservableField<Boolean> vmIsSingActivity = null;
        ObservableField<Boolean> vmIsShowAdView = null;
        boolean vmScrolling = false;
        ObservableField<VerticalMusicListAdapter.OnClickItem> vmOnClickItem = null;
        ObservableField<Boolean> vmIsSmallSizeItem = null;
        int vmLengthAndWidth = 0;
        ObservableField<Boolean> vmIsWhiteMode = null;
        ObservableField<VerticalMusicListAdapter.LastItemReachedListener> vmLastItemReachedListener = null;
        ObservableField<Boolean> vmIsRefresh = null;
        int vmEmptyViewVisibleInvisibleGone = 0;
        int vmIsMoreBtnVisibleAndroidViewViewVisibleAndroidViewViewGone = 0;
        java.lang.String vmEmptyTitleJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRecyclerviewBottomPadding = 0;
        int vmIsTitleVisibleAndroidViewViewVisibleAndroidViewViewGone = 0;
        int vmIsTopLineVisibleVisibleInvisibleGone = 0;
        java.lang.String vmListTitleJavaLangObjectNull = null;
        // 0x3ffff covers all eighteen low bits; when none is set, every view write below is
        // skipped as well.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x3f24b combines bits 0x1, 0x2, 0x8, 0x40, 0x200, 0x1000, 0x2000, 0x4000 and 0x8000
            // with the two rebind bits, which is exactly the set of inputs that setItems consumes.
            if ((dirtyFlags & 0x3f24bL) != 0) {

                    // isScrolling and lengthAndWidth are plain values, not observables, so they
                    // are only re-read when vm is replaced, on a full rebind, or when one of the
                    // observables in this group fires.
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
                        vmScrolling = vm.isScrolling();
                        // read vm.onClickItem
                        vmOnClickItem = vm.getOnClickItem();
                        // read vm.isSmallSizeItem
                        vmIsSmallSizeItem = vm.getIsSmallSizeItem();
                        // read vm.lengthAndWidth
                        vmLengthAndWidth = vm.getLengthAndWidth();
                        // read vm.isWhiteMode
                        vmIsWhiteMode = vm.getIsWhiteMode();
                        // read vm.lastItemReachedListener
                        vmLastItemReachedListener = vm.getLastItemReachedListener();
                        // read vm.isRefresh
                        vmIsRefresh = vm.getIsRefresh();
                    }

                    // Each call moves that slot's listener onto the observable the current vm
                    // returns, or removes it when the value is null. Without this, a replaced
                    // field object would keep notifying this binding or a new one would never be
                    // watched.
                    updateRegistration(0, vmListItemViewModels);
                    updateRegistration(1, vmIsBoldNBig);
                    updateRegistration(3, vmIsSingActivity);
                    updateRegistration(6, vmIsShowAdView);
                    updateRegistration(9, vmOnClickItem);
                    updateRegistration(12, vmIsSmallSizeItem);
                    updateRegistration(13, vmIsWhiteMode);
                    updateRegistration(14, vmLastItemReachedListener);
                    updateRegistration(15, vmIsRefresh);

                // the field values are read here but the fields themselves are handed to setItems
                if((dirtyFlags & 0x30002L) != 0 && vmIsBoldNBig != null) {
                    vmIsBoldNBig.get();
                }
                if((dirtyFlags & 0x30008L) != 0 && vmIsSingActivity != null) {
                    vmIsSingActivity.get();
                }
                if((dirtyFlags & 0x30040L) != 0 && vmIsShowAdView != null) {
                    vmIsShowAdView.get();
                }
                if((dirtyFlags & 0x30200L) != 0 && vmOnClickItem != null) {
                    vmOnClickItem.get();
                }
                if((dirtyFlags & 0x31000L) != 0 && vmIsSmallSizeItem != null) {
                    vmIsSmallSizeItem.get();
                }
                if((dirtyFlags & 0x32000L) != 0 && vmIsWhiteMode != null) {
                    vmIsWhiteMode.get();
                }
                if((dirtyFlags & 0x34000L) != 0 && vmLastItemReachedListener != null) {
                    vmLastItemReachedListener.get();
                }
                if((dirtyFlags & 0x38000L) != 0 && vmIsRefresh != null) {
                    vmIsRefresh.get();
                }
            }


            // Example: itemCount holding 3 makes the test false and emptyView GONE; itemCount
            // holding null, or a null vm, unboxes to 0 and makes emptyView VISIBLE.
            if((dirtyFlags & 0x30004L) != 0) {
                    ObservableField<Integer> vmItemCount = null;

                    if(vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }

                    updateRegistration(2, vmItemCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.itemCount.get()) == 0
                    boolean vmItemCountInt0 = ViewDataBinding.safeUnbox(vmItemCount != null ? vmItemCount.get() : null) == 0;

                // The extra bits set here record only in the local copy which branch was taken;
                // they lie above 0x3ffff and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x30004L) != 0) {
                        if(vmItemCountInt0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read vm.itemCount == 0 ? View.VISIBLE : View.GONE
                    vmEmptyViewVisibleInvisibleGone = ((vmItemCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // safeUnbox turns a missing field or a null Boolean into false, so listRightTitle
            // defaults to GONE.
            if((dirtyFlags & 0x30010L) != 0) {
                    ObservableField<Boolean> vmIsMoreBtnVisible = null;

                    if(vm != null) {
                        // read vm.isMoreBtnVisible
                        vmIsMoreBtnVisible = vm.getIsMoreBtnVisible();
                    }

                    updateRegistration(4, vmIsMoreBtnVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isMoreBtnVisible.get())
                    boolean vmIsMoreBtnVisibleBoolean = ViewDataBinding.safeUnbox(vmIsMoreBtnVisible != null ? vmIsMoreBtnVisible.get() : null);

                if((dirtyFlags & 0x30010L) != 0) {
                        if(vmIsMoreBtnVisibleBoolean) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isMoreBtnVisible.get()) ? View.VISIBLE : View.GONE
                    vmIsMoreBtnVisibleAndroidViewViewVisibleAndroidViewViewGone = ((vmIsMoreBtnVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // A null vm or a null field leaves the text as null, which the adapter below writes to
            // emptyView as is.
            if((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> vmEmptyTitle = null;

                    if(vm != null) {
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }

                    updateRegistration(5, vmEmptyTitle);

                    // Only the field object is checked for null; the String it holds may itself be
                    // null.
                    if(vmEmptyTitle != null) {
                        // read vm.emptyTitle.get()
                        vmEmptyTitleJavaLangObjectNull = vmEmptyTitle.get();
                    }
            }


            // A missing field or a null Integer unboxes to 0, which sets the list's bottom padding
            // to zero.
            if((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<Integer> vmRecyclerviewBottomPadding = null;

                    if(vm != null) {
                        // read vm.recyclerviewBottomPadding
                        vmRecyclerviewBottomPadding = vm.getRecyclerviewBottomPadding();
                    }

                    updateRegistration(7, vmRecyclerviewBottomPadding);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.recyclerviewBottomPadding.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmRecyclerviewBottomPadding = ViewDataBinding.safeUnbox(vmRecyclerviewBottomPadding != null ? vmRecyclerviewBottomPadding.get() : null);
            }


            // Same pattern as the more-button section: a missing or null value hides listTitle
            // with GONE.
            if((dirtyFlags & 0x30100L) != 0) {
                    ObservableField<Boolean> vmIsTitleVisible = null;

                    if(vm != null) {
                        // read vm.isTitleVisible
                        vmIsTitleVisible = vm.getIsTitleVisible();
                    }

                    updateRegistration(8, vmIsTitleVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTitleVisible.get())
                    boolean vmIsTitleVisibleBoolean = ViewDataBinding.safeUnbox(vmIsTitleVisible != null ? vmIsTitleVisible.get() : null);

                if((dirtyFlags & 0x30100L) != 0) {
                        if(vmIsTitleVisibleBoolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTitleVisible.get()) ? View.VISIBLE : View.GONE
                    vmIsTitleVisibleAndroidViewViewVisibleAndroidViewViewGone = ((vmIsTitleVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The ternary yields only VISIBLE or GONE, never INVISIBLE, so a hidden divider takes
            // up no space.
            if((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<Boolean> vmIsTopLineVisible = null;

                    if(vm != null) {
                        // read vm.isTopLineVisible
                        vmIsTopLineVisible = vm.getIsTopLineVisible();
                    }

                    updateRegistration(10, vmIsTopLineVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTopLineVisible.get())
                    boolean vmIsTopLineVisibleBoolean = ViewDataBinding.safeUnbox(vmIsTopLineVisible != null ? vmIsTopLineVisible.get() : null);

                if((dirtyFlags & 0x30400L) != 0) {
                        if(vmIsTopLineVisibleBoolean) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTopLineVisible.get()) ? View.VISIBLE : View.GONE
                    vmIsTopLineVisibleVisibleInvisibleGone = ((vmIsTopLineVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The title text is computed separately from its visibility (bit 0x100), so either one
            // can change without touching the other.
            if((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<String> vmListTitle = null;

                    if(vm != null) {
                        // read vm.listTitle
                        vmListTitle = vm.getListTitle();
                    }

                    updateRegistration(11, vmListTitle);

                    if(vmListTitle != null) {
                        // read vm.listTitle.get()
                        vmListTitleJavaLangObjectNull = vmListTitle.get();
                    }
            }
        }
        // Every view write below uses the same mask as the section that computed its value, so a
        // view is only touched when its input was recomputed in this pass.
        if ((dirtyFlags & 0x30400L) != 0) {
                this.devideLine.setVisibility(vmIsTopLineVisibleVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
                this.emptyView.setVisibility(vmEmptyViewVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, vmEmptyTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
                ViewBindingAdapter.setPaddingBottom(this.list, androidxDatabindingViewDataBindingSafeUnboxVmRecyclerviewBottomPadding);
        }
        // The fields themselves, not their current values, go to setItems together with the list
        // and the plain size and scroll values. Any one of the eleven inputs changing rebuilds the
        // whole list through this single call.
        if ((dirtyFlags & 0x3f24bL) != 0) {
                MusicListViewModel.setItems(this.list, vmListItemViewModels, vmLengthAndWidth, vmScrolling, vmLastItemReachedListener, vmOnClickItem, vmIsShowAdView, vmIsSingActivity, vmIsRefresh, vmIsSmallSizeItem, vmIsBoldNBig, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.listRightTitle.setVisibility(vmIsMoreBtnVisibleAndroidViewViewVisibleAndroidViewViewGone);
        }
        // Checks 0x20000 alone, so the listener is attached on full rebinds only; setVm does not
        // reattach it, and the callback instead reads mVm when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.listRightTitle.setOnClickListener(mCallback266);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.listTitle, vmListTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.listTitle.setVisibility(vmIsTitleVisibleAndroidViewViewVisibleAndroidViewViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm != null
        boolean vmJavaLangObjectNull = false;
        // com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel vm = mVm;


        // sourceId is not consulted because mCallback266, created with id 1, is the only callback
        // routed here. The null check uses the local copy of mVm, so a setVm(null) on another
        // thread cannot clear it between the check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The playlist id is taken from the view model at click time, not when the binding
            // ran, so the click always uses the latest id.
            vm.startActivityTotalList(vm.getPlaylistId());
        }
    }
}
