/*
 * Binds the search screen's views to a SearchViewModel (vm) and a MusicListViewModel (songListVm)
 * and keeps them in step. Setters and observable-change handlers only set bits in the shared
 * mDirtyFlags mask under the instance lock, then request a rebind. executeBindings later copies
 * and clears that mask, re-reads only the observables whose bits are set, moves listener
 * registrations to them, and pushes values into views through static SearchViewModel and
 * MusicListViewModel methods. Four click listeners lead back into the vm through
 * _internalCallbackOnClick, and a text watcher writes typed search text into vm.searchText. The
 * two included layouts are invalidated, rebound and given the lifecycle owner along with this
 * binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Implements the Listener interface so each OnClickListener built with this as its target reports
 * its numeric source id back to _internalCallbackOnClick; only ids 1 to 4 are handled there.
 */
public class ActivitySearchReservationNumberBindingImpl extends ActivitySearchReservationNumberBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts. Each entry gives the slot of the parent view, the
     * include's name, the slot the child binding fills and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 16 to 20, so mapBindings can still
     * find these views and hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count passed to mapBindings: slots 0 to 20 cover the bound
        // views, the two includes and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root view in slot 0 holds the toolbar include, whose binding lands in slot 14 and
        // becomes actionBar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {14},
            new int[] { com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // The view in slot 11, passed to the superclass as popularSearchListWrapper, holds the
        // popular-search include, whose binding lands in slot 15 and becomes popularSearchList.
        sIncludes.setIncludes(11, 
            new String[] {"main_vertical_popular_search_list"},
            new int[] {15},
            new int[] { com.fenlalin.coinsinger.R.layout.main_vertical_popular_search_list});
        // Slots 16 to 20 match the superclass constructor's casts: slot 16 a ConstraintLayout, 17
        // and 19 CardViews, 18 an ImageView and 20 a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_btn_wrapper, 16);
        sViewsWithIds.put(R.id.booking_list_card, 17);
        sViewsWithIds.put(R.id.booking_list_img, 18);
        sViewsWithIds.put(R.id.booking_cnt_card, 19);
        sViewsWithIds.put(R.id.booking_cnt, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the slot-5 TextView are held here because the superclass has no field
     * for them; mboundView5 gets the history-close click listener, and its visibility follows
     * vm.isHistoryListVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * All four click listeners are final and built once in the constructor. Each carries a source
     * id from 1 to 4 that _internalCallbackOnClick uses to pick the vm method to call.
     */
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root's view tree once and returns a 21-slot array of views and
     * included bindings, which the private constructor below unpacks by index.
     */
    public ActivitySearchReservationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to super is the number of local observable ids, matching cases 0 to 21 of
     * onFieldChange and the ids given to updateRegistration. Each cast assumes the layout puts
     * that view type in that slot.
     */
    private ActivitySearchReservationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.fenlalin.coinsinger.view.AutoFirstTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Marks the included toolbar binding as contained in this one; popularSearchList gets the
        // same treatment further down.
        setContainedBinding(this.actionBar);
        // Clears the tag of each bound view, which mapBindings used to find it; from here on the
        // views are reached through fields.
        this.bottomText.setTag(null);
        this.emptyView.setTag(null);
        this.inputSearchBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.midleText.setTag(null);
        setContainedBinding(this.popularSearchList);
        this.popularSearchListWrapper.setTag(null);
        this.scrollView.setTag(null);
        this.searchHistoryRecyclerview.setTag(null);
        this.searchList.setTag(null);
        this.searchOptionSinger.setTag(null);
        this.searchOptionTitle.setTag(null);
        this.searchText.setTag(null);
        this.searchTextWrapper.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Id 1 (mCallback116) goes to inputSearchBtn; ids 2, 3 and 4 go to the history-close view,
        // the title option and the singer option, as wired in executeBindings.
        mCallback117 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback118 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        // Runs last, after the listener fields are assigned, so the first pass sees flag 24 and
        // both attaches the listeners and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the full-rebind flag 24 (0x1000000) instead of ORing it in. Every mask tested in
        // executeBindings includes that bit, so this one bit is enough to re-read and reapply
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The included bindings are invalidated too, so their own views are fully refreshed when
        // executeBindingsOn runs them at the end of this binding's pass.
        actionBar.invalidateAll();
        popularSearchList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own mask is locked; the included bindings are then asked
        // in turn, and any one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (popularSearchList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 goes to setVm and id 6 to setSongListVm. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.SearchViewModel) variable);
        }
        else if (6 == variableId) {
            setSongListVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 22 (0x400000) is in every vm-side mask, so the next pass re-reads every vm
            // observable and moves the registrations to the new vm's fields. A null vm is
            // accepted: the reads then yield null, and the adapters receive null.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            // Flag 23 (0x800000) is in every songListVm-side mask, so replacing the list vm
            // refreshes the search list, the empty text and the plus-button settings together.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that they observe with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        popularSearchList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration when this observable was
        // registered. Each id has one handler that sets its own bit, following the flag mapping at
        // the end of the class; ids outside 0 to 21 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeVmInValidScrollView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsSingerOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSongListVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 4 :
                return onChangeSongListVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 5 :
                return onChangeSongListVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePopularSearchList((com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBinding) object, fieldId);
            case 7 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 8 :
                return onChangeSongListVmItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmSearchHistoryListItems((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel>) object, fieldId);
            case 12 :
                return onChangeVmIsTitleOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmSearchMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeSongListVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmIsReload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmIsPlusSearchBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmIsHistoryListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Other property ids leave the mask unchanged and return
     * false, so no rebind is asked for. Every handler below follows this pattern and owns exactly
     * one bit, from 0x1 up to 0x200000.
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
     * Bit 0x2 reruns only the inValidScrollView call on scrollView.
     */
    private boolean onChangeVmInValidScrollView(androidx.databinding.ObservableField<java.lang.Boolean> VmInValidScrollView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingerOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingerOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like each songListVm bit from 0x8 to 0x100000 except item count and empty title,
     * falls in the setItems mask 0x19186b8, so any one of them re-feeds the whole search list.
     */
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularSearchList(com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBinding PopularSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0x1c80100, which reruns both plus-button settings, so an item
     * count change updates bottomText and midleText together.
     */
    private boolean onChangeSongListVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> SongListVmItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns setSearchHistoryItems, which also re-reads the vm's search text field; the
     * text value itself is fetched only under bit 0x40000.
     */
    private boolean onChangeVmSearchHistoryListItems(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel> VmSearchHistoryListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitleOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTitleOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns only searchModeChange on scrollView.
     */
    private boolean onChangeVmSearchMode(androidx.databinding.ObservableField<java.lang.Integer> VmSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes only the emptyView text.
     */
    private boolean onChangeSongListVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SongListVmEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReload(androidx.databinding.ObservableField<java.lang.Boolean> VmIsReload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: when the text changes, this sets 0x40000. The next pass enters the history/text
     * block (mask 0x1440800) and the text read (mask 0x1440000), then calls setSearchHistoryItems
     * and sets the text on searchText; every other block is skipped.
     */
    private boolean onChangeVmSearchText(androidx.databinding.ObservableField<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 reruns both plus-button settings along with the item-count bit.
     */
    private boolean onChangeVmIsPlusSearchBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPlusSearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 refreshes the close view's visibility and the history list's visibility
     * together.
     */
    private boolean onChangeVmIsHistoryListVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsHistoryListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, then works only from the copy. Changes
        // that arrive during the pass set fresh bits in mDirtyFlags and are handled by the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass uses the same objects even
        // if a setter runs at the same time.
        com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm = mVm;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm = mSongListVm;
        // Every local starts as null, false or zero. A read that is skipped or finds no vm
        // therefore passes that default on to its adapter.
        androidx.databinding.ObservableField<java.lang.Boolean> VmInValidScrollView = null;
        java.lang.Boolean vmInValidScrollViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingerOption = null;
        java.lang.Boolean vmIsSingerOptionGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel> VmSearchHistoryListItems = null;
        androidx.databinding.ObservableField<java.lang.String> VmSearchText = null;
        java.lang.String vmSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsTitleOption = null;
        java.lang.Boolean vmIsTitleOptionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmSearchMode = null;
        java.lang.Integer vmSearchModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsReload = null;
        java.lang.Boolean vmIsReloadGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsPlusSearchBtn = null;
        java.lang.Boolean vmIsPlusSearchBtnGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsHistoryListVisible = null;
        java.lang.Boolean vmIsHistoryListVisibleGet = null;
        int vmIsHistoryListVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = null;
        int songListVmListItemViewModelsLengthAndWidth = 0;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity = null;
        java.lang.Boolean songListVmIsSingActivityGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh = null;
        java.lang.Boolean songListVmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem = null;
        java.lang.Boolean songListVmIsSmallSizeItemGet = null;
        boolean songListVmListItemViewModelsScrolling = false;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig = null;
        java.lang.Boolean songListVmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView = null;
        java.lang.Boolean songListVmIsShowAdViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode = null;
        java.lang.Boolean songListVmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> SongListVmItemCount = null;
        java.lang.Integer songListVmItemCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> SongListVmEmptyTitle = null;
        java.lang.String songListVmEmptyTitleGet = null;

        // 0x1ee3906 is the union of the vm-side masks: flags 1, 2, 11, 12, 13, 17, 18, 19, 21, vm
        // (22) and full rebind (24). It also holds itemCount (8) and songListVm (23), because the
        // isPlusSearchBtn field must be read whenever the plus-button settings rerun.
        if ((dirtyFlags & 0x1ee3906L) != 0) {
                // Runs on a full rebind, a new vm, or a change to inValidScrollView itself.
                if ((dirtyFlags & 0x1400002L) != 0) {
                        // read vm.inValidScrollView
                        VmInValidScrollView = (Vm != null) ? Vm.getInValidScrollView() : null;
                        // Registers a listener on the current field under id 1; when the vm is
                        // absent, null is passed, which drops the listener on any earlier field.
                        updateRegistration(1, VmInValidScrollView);
                        if (VmInValidScrollView != null) {
                                vmInValidScrollViewGet = VmInValidScrollView.get();
                        }
                }
                if ((dirtyFlags & 0x1400004L) != 0) {
                        // read vm.isSingerOption
                        VmIsSingerOption = (Vm != null) ? Vm.getIsSingerOption() : null;
                        updateRegistration(2, VmIsSingerOption);
                        if (VmIsSingerOption != null) {
                                vmIsSingerOptionGet = VmIsSingerOption.get();
                        }
                }
                // History items and search text are read together because setSearchHistoryItems
                // takes both; a change to either (flag 11 or 18) reruns this block.
                if ((dirtyFlags & 0x1440800L) != 0) {
                        // read vm.searchHistoryListItems and vm.searchText
                        if (Vm != null) {
                                VmSearchHistoryListItems = Vm.getSearchHistoryListItems();
                                VmSearchText = Vm.getSearchText();
                        }
                        updateRegistration(11, VmSearchHistoryListItems);
                        updateRegistration(18, VmSearchText);
                        // The text value is needed only for the setText on searchText, so it is
                        // fetched only when flag 18, the vm or a full rebind is dirty. Example: a
                        // history change alone (0x800) passes 0x1440800 but fails 0x1440000, so
                        // the value stays null, and that setText is skipped as well.
                        if ((dirtyFlags & 0x1440000L) != 0 && VmSearchText != null) {
                                vmSearchTextGet = VmSearchText.get();
                        }
                }
                if ((dirtyFlags & 0x1401000L) != 0) {
                        // read vm.isTitleOption
                        VmIsTitleOption = (Vm != null) ? Vm.getIsTitleOption() : null;
                        updateRegistration(12, VmIsTitleOption);
                        if (VmIsTitleOption != null) {
                                vmIsTitleOptionGet = VmIsTitleOption.get();
                        }
                }
                if ((dirtyFlags & 0x1402000L) != 0) {
                        // read vm.searchMode
                        VmSearchMode = (Vm != null) ? Vm.getSearchMode() : null;
                        updateRegistration(13, VmSearchMode);
                        if (VmSearchMode != null) {
                                vmSearchModeGet = VmSearchMode.get();
                        }
                }
                if ((dirtyFlags & 0x1420000L) != 0) {
                        // read vm.isReload
                        VmIsReload = (Vm != null) ? Vm.getIsReload() : null;
                        updateRegistration(17, VmIsReload);
                        if (VmIsReload != null) {
                                vmIsReloadGet = VmIsReload.get();
                        }
                }
                // Mask 0x1c80100 adds itemCount (8) and songListVm (23) to the vm flags, because
                // plusBtnSetting needs this field object even when only the item count changed.
                // The check below skips get() unless flag 19, the vm or a full rebind is dirty.
                if ((dirtyFlags & 0x1c80100L) != 0) {
                        // read vm.isPlusSearchBtn
                        VmIsPlusSearchBtn = (Vm != null) ? Vm.getIsPlusSearchBtn() : null;
                        updateRegistration(19, VmIsPlusSearchBtn);
                        if ((dirtyFlags & 0x1480000L) != 0 && VmIsPlusSearchBtn != null) {
                                vmIsPlusSearchBtnGet = VmIsPlusSearchBtn.get();
                        }
                }
                if ((dirtyFlags & 0x1600000L) != 0) {
                        // read vm.isHistoryListVisible
                        VmIsHistoryListVisible = (Vm != null) ? Vm.getIsHistoryListVisible() : null;
                        updateRegistration(21, VmIsHistoryListVisible);
                        vmIsHistoryListVisibleGet = (VmIsHistoryListVisible != null) ? VmIsHistoryListVisible.get() : null;
                        // safeUnbox turns a null vm, a null field or a null value into false, so
                        // in any of those cases the close view is set to GONE.
                        boolean vmIsHistoryListVisibleUnboxed = ViewDataBinding.safeUnbox(vmIsHistoryListVisibleGet);
                        dirtyFlags |= vmIsHistoryListVisibleUnboxed ? 0x4000000L : 0x2000000L;

                        // read vm.isHistoryListVisible ? View.VISIBLE : View.GONE
                        vmIsHistoryListVisibleViewVISIBLEViewGONE = ((vmIsHistoryListVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x1d9c7b8 is the union of the songListVm-side masks: flags 3, 4, 5, 7, 8, 9, 10, 14, 15,
        // 16, 20, songListVm (23) and full rebind (24). It also holds isPlusSearchBtn (19) and vm
        // (22), taken from the shared item-count mask.
        if ((dirtyFlags & 0x1d9c7b8L) != 0) {
                // setItems takes all of these fields at once, so a change to any one of flags 3,
                // 4, 5, 7, 9, 10, 15, 16 or 20 re-fetches every getter and re-registers every
                // field. getLengthAndWidth and isScrolling return plain values, which are read
                // only here.
                if ((dirtyFlags & 0x19186b8L) != 0) {
                        // With no songListVm, every local keeps its default, and the registrations
                        // below are given null, which drops the listeners on the old fields.
                        if (SongListVm != null) {
                                SongListVmOnClickItem = SongListVm.getOnClickItem();
                                songListVmListItemViewModelsLengthAndWidth = SongListVm.getLengthAndWidth();
                                SongListVmListItemViewModels = SongListVm.getListItemViewModels();
                                SongListVmIsSingActivity = SongListVm.getIsSingActivity();
                                SongListVmLastItemReachedListener = SongListVm.getLastItemReachedListener();
                                SongListVmIsRefresh = SongListVm.getIsRefresh();
                                SongListVmIsSmallSizeItem = SongListVm.getIsSmallSizeItem();
                                songListVmListItemViewModelsScrolling = SongListVm.isScrolling();
                                SongListVmIsBoldNBig = SongListVm.getIsBoldNBig();
                                SongListVmIsShowAdView = SongListVm.getIsShowAdView();
                                SongListVmIsWhiteMode = SongListVm.getIsWhiteMode();
                        }
                        updateRegistration(3, SongListVmOnClickItem);
                        updateRegistration(4, SongListVmListItemViewModels);
                        updateRegistration(5, SongListVmIsSingActivity);
                        updateRegistration(7, SongListVmLastItemReachedListener);
                        updateRegistration(9, SongListVmIsRefresh);
                        updateRegistration(10, SongListVmIsSmallSizeItem);
                        updateRegistration(15, SongListVmIsBoldNBig);
                        updateRegistration(16, SongListVmIsShowAdView);
                        updateRegistration(20, SongListVmIsWhiteMode);

                        if ((dirtyFlags & 0x1800008L) != 0 && SongListVmOnClickItem != null) {
                                songListVmOnClickItemGet = SongListVmOnClickItem.get();
                        }
                        if ((dirtyFlags & 0x1800020L) != 0 && SongListVmIsSingActivity != null) {
                                songListVmIsSingActivityGet = SongListVmIsSingActivity.get();
                        }
                        if ((dirtyFlags & 0x1800080L) != 0 && SongListVmLastItemReachedListener != null) {
                                songListVmLastItemReachedListenerGet = SongListVmLastItemReachedListener.get();
                        }
                        if ((dirtyFlags & 0x1800200L) != 0 && SongListVmIsRefresh != null) {
                                songListVmIsRefreshGet = SongListVmIsRefresh.get();
                        }
                        if ((dirtyFlags & 0x1800400L) != 0 && SongListVmIsSmallSizeItem != null) {
                                songListVmIsSmallSizeItemGet = SongListVmIsSmallSizeItem.get();
                        }
                        if ((dirtyFlags & 0x1808000L) != 0 && SongListVmIsBoldNBig != null) {
                                songListVmIsBoldNBigGet = SongListVmIsBoldNBig.get();
                        }
                        if ((dirtyFlags & 0x1810000L) != 0 && SongListVmIsShowAdView != null) {
                                songListVmIsShowAdViewGet = SongListVmIsShowAdView.get();
                        }
                        if ((dirtyFlags & 0x1900000L) != 0 && SongListVmIsWhiteMode != null) {
                                songListVmIsWhiteModeGet = SongListVmIsWhiteMode.get();
                        }
                }
                // Same mask as the isPlusSearchBtn read, so both field objects are current
                // whenever the plus-button settings run.
                if ((dirtyFlags & 0x1c80100L) != 0) {
                        // read songListVm.itemCount
                        SongListVmItemCount = (SongListVm != null) ? SongListVm.getItemCount() : null;
                        updateRegistration(8, SongListVmItemCount);
                        if ((dirtyFlags & 0x1800100L) != 0 && SongListVmItemCount != null) {
                                songListVmItemCountGet = SongListVmItemCount.get();
                        }
                }
                // A null songListVm or a null field leaves the title null, and emptyView then has
                // its text set from null.
                if ((dirtyFlags & 0x1804000L) != 0) {
                        // read songListVm.emptyTitle
                        SongListVmEmptyTitle = (SongListVm != null) ? SongListVm.getEmptyTitle() : null;
                        updateRegistration(14, SongListVmEmptyTitle);
                        if (SongListVmEmptyTitle != null) {
                                songListVmEmptyTitleGet = SongListVmEmptyTitle.get();
                        }
                }
        }
        // Reruns both plus-button settings when vm.isPlusSearchBtn or songListVm.itemCount
        // changes, or when either vm is replaced. Example: an item count change alone (0x100)
        // reaches this point with the item-count field freshly read and the isPlusSearchBtn field
        // re-read in the vm block.
        if ((dirtyFlags & 0x1c80100L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.plusBtnSetting(this.bottomText, VmIsPlusSearchBtn, SongListVmItemCount);
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.midPlusBtnSetting(this.midleText, VmIsPlusSearchBtn, SongListVmItemCount);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, songListVmEmptyTitleGet);
        }
        // Only a full rebind attaches the listeners and the text watcher. These objects are final
        // and never change after construction, so nothing else needs to set them again.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.inputSearchBtn.setOnClickListener(mCallback116);
            this.mboundView5.setOnClickListener(mCallback117);
            this.searchOptionSinger.setOnClickListener(mCallback119);
            this.searchOptionTitle.setOnClickListener(mCallback118);
            // Only the after-change slot of the watcher is filled, and it is the inverse listener
            // that pushes edits back into vm.searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        // The close view takes the computed VISIBLE or GONE value, while the history list receives
        // the field object, and setSearchHistoryListVisible decides its visibility.
        if ((dirtyFlags & 0x1600000L) != 0) {
            this.mboundView5.setVisibility(vmIsHistoryListVisibleViewVISIBLEViewGONE);
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setSearchHistoryListVisible(this.searchHistoryRecyclerview, VmIsHistoryListVisible);
        }
        // When both are dirty, searchModeChange runs on scrollView before inValidScrollView, so
        // the inValidScrollView call is applied to that view last.
        if ((dirtyFlags & 0x1402000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.searchModeChange(this.scrollView, VmSearchMode);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.inValidScrollView(this.scrollView, VmInValidScrollView);
        }
        // Gets both field objects rather than their values, so the history adapter can read the
        // current text itself.
        if ((dirtyFlags & 0x1440800L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setSearchHistoryItems(this.searchHistoryRecyclerview, VmSearchHistoryListItems, VmSearchText);
        }
        // Passes field objects plus the two plain values to setItems, which configures the search
        // list RecyclerView.
        if ((dirtyFlags & 0x19186b8L) != 0) {
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, SongListVmListItemViewModels, songListVmListItemViewModelsLengthAndWidth, songListVmListItemViewModelsScrolling, SongListVmLastItemReachedListener, SongListVmOnClickItem, SongListVmIsShowAdView, SongListVmIsSingActivity, SongListVmIsRefresh, SongListVmIsSmallSizeItem, SongListVmIsBoldNBig, SongListVmIsWhiteMode);
        }
        // The same setOption adapter serves both option views; each gets its own Boolean field
        // (isSingerOption here, isTitleOption next).
        if ((dirtyFlags & 0x1400004L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setOption(this.searchOptionSinger, VmIsSingerOption);
        }
        if ((dirtyFlags & 0x1401000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setOption(this.searchOptionTitle, VmIsTitleOption);
        }
        if ((dirtyFlags & 0x1440000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, vmSearchTextGet);
        }
        // The reload state is applied to searchTextWrapper rather than to the history list itself.
        if ((dirtyFlags & 0x1420000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setSearchHistoryListReload(this.searchTextWrapper, VmIsReload);
        }
        // The included bindings run their own dirty-flag pass after this binding's views are
        // updated.
        executeBindingsOn(actionBar);
        executeBindingsOn(popularSearchList);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm = mVm;
        // The vm is read once into a local; if no vm is set, a click does nothing. Id 1 calls
        // onSearchBtnClick, 2 onClickHistoryClose, 3 onClickTitleOption and 4 onClickSingerOption.
        switch (sourceId) {
            case 1:
                if (Vm != null) {
                    Vm.onSearchBtnClick();
                }
                break;
            case 2:
                if (Vm != null) {
                    Vm.onClickHistoryClose();
                }
                break;
            case 3:
                if (Vm != null) {
                    Vm.onClickTitleOption();
                }
                break;
            case 4:
                if (Vm != null) {
                    Vm.onClickSingerOption();
                }
                break;
        }
    }
    // writes the typed search text back into vm.searchText
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of searchText as a String, then stores it only when both the vm
        // and its searchText field exist; otherwise the edit stays in the view and the vm never
        // receives it.
        @Override
        public void onChange() {
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // vm
            com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm = mVm;
            // vm.searchText
            androidx.databinding.ObservableField<java.lang.String> VmSearchText = null;
            // vm.searchText != null
            boolean VmSearchTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchText.set((java.lang.String) callbackArg_0)
            boolean vmSearchTextCallbackArg = false;

            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {
                VmSearchText = Vm.getSearchText();

                VmSearchTextJavaLangObjectNull = (VmSearchText) != (null);
                if (VmSearchTextJavaLangObjectNull) {
                    vmSearchTextCallbackArg = true;
                }
            }
            // Setting the field fires onChangeVmSearchText, which sets flag 18. The next pass then
            // sets the same string back on searchText and reruns setSearchHistoryItems with the
            // new text.
            if (vmSearchTextCallbackArg) {
                VmSearchText.set(((java.lang.String) (callbackArg)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.inValidScrollView
        flag 2 (0x4L): vm.isSingerOption
        flag 3 (0x8L): songListVm.onClickItem
        flag 4 (0x10L): songListVm.listItemViewModels
        flag 5 (0x20L): songListVm.isSingActivity
        flag 6 (0x40L): popularSearchList
        flag 7 (0x80L): songListVm.lastItemReachedListener
        flag 8 (0x100L): songListVm.itemCount
        flag 9 (0x200L): songListVm.isRefresh
        flag 10 (0x400L): songListVm.isSmallSizeItem
        flag 11 (0x800L): vm.searchHistoryListItems
        flag 12 (0x1000L): vm.isTitleOption
        flag 13 (0x2000L): vm.searchMode
        flag 14 (0x4000L): songListVm.emptyTitle
        flag 15 (0x8000L): songListVm.isBoldNBig
        flag 16 (0x10000L): songListVm.isShowAdView
        flag 17 (0x20000L): vm.isReload
        flag 18 (0x40000L): vm.searchText
        flag 19 (0x80000L): vm.isPlusSearchBtn
        flag 20 (0x100000L): songListVm.isWhiteMode
        flag 21 (0x200000L): vm.isHistoryListVisible
        flag 22 (0x400000L): vm
        flag 23 (0x800000L): songListVm
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): vm.isHistoryListVisible ? View.VISIBLE : View.GONE (false)
        flag 26 (0x4000000L): vm.isHistoryListVisible ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
