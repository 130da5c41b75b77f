/*
 * Keeps a search screen's views in step with two view models: a search model held in mVm and a
 * song-list model held in mSongListVm. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the properties whose bits are set, moves observers onto the current fields and pushes
 * values into views through static adapter methods. Click listeners built in the constructor all
 * funnel into _internalCallbackOnClick, which forwards to mVm, and text typed into searchText
 * flows back into the search model's searchText field. Two included layouts are invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.SearchViewModel;

/**
 * Implements the click callback interface so that each OnClickListener built with this binding and
 * a numeric source id calls back into _internalCallbackOnClick with that id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included sub-layouts: the root at slot 0 contains the toolbar layout bound
     * at index 18, and the container at slot 14 contains the popular-search list bound at index
     * 19.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 20–24 so mapBindings can find them
     * by id. With the tagged views at 0–17 and the includes at 18–19, this fills all 25 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the length of the bindings array that mapBindings fills in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {18},
            new int[] {R.layout.toolbar_top_action_bar_view});
        sIncludes.setIncludes(14, 
            new String[] {"main_vertical_popular_search_list"},
            new int[] {19},
            new int[] {R.layout.main_vertical_popular_search_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_btn_wrapper, 20);
        sViewsWithIds.put(R.id.booking_list_card, 21);
        sViewsWithIds.put(R.id.booking_list_img, 22);
        sViewsWithIds.put(R.id.booking_cnt_card, 23);
        sViewsWithIds.put(R.id.booking_cnt, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the text view at index 5 are kept here rather than in the parent.
     * mboundView5 gets the history-close listener, and its visibility follows
     * vm.isHistoryListVisible.
     */
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Handles the view-to-model direction for searchText. On each text change it reads the
        // current string from the view and writes it into vm.searchText. Nothing is stored while
        // mVm or its searchText field is null, so edits made before a model is set are dropped.
        @Override
        public void onChange() {
            // Inverse of vm.searchText.get()
            //         is vm.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.fenlalin.coinsinger.viewmodel.SearchViewModel vm = mVm;
            // vm.searchText != null
            boolean vmSearchTextJavaLangObjectNull = false;
            // vm.searchText
            androidx.databinding.ObservableField<java.lang.String> vmSearchText = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchText = vm.getSearchText();

                vmSearchTextJavaLangObjectNull = (vmSearchText) != (null);
                if (vmSearchTextJavaLangObjectNull) {




                    // Setting the field fires onChangeVmSearchText, which sets bit 0x100000 and
                    // schedules a rebind that writes the same string back.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged,
                    // which keeps this round trip from looping.
                    vmSearchText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // stateful
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback265;
    /**
     * Each listener carries a fixed source id from 1 to 8, assigned in the constructor.
     * _internalCallbackOnClick switches on that id, so the id, not the field name, decides the
     * action.
     */
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback264;
    private final android.view.View.OnClickListener mCallback260;

    /**
     * mapBindings walks the inflated root and fills a 25-element array, indexed 0–24, with bound
     * views, included bindings and id-mapped views. The private constructor then casts each slot
     * to the type it expects.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable slots, matching ids 0–23 used by updateRegistration
        // and onFieldChange. The casts must follow the parent constructor's parameter order, or
        // views land in the wrong fields.
        super(bindingComponent, root, 24
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.fenlalin.coinsinger.view.AutoFirstTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Marks the included toolbar binding as contained in this one, so its rebinding is driven
        // from here through executeBindingsOn.
        setContainedBinding(this.actionBar);
        // Clearing the tags removes the markers the layout used to locate bound views during
        // mapBindings, leaving each view's tag free for other use.
        this.bottomBtn.setTag(null);
        this.bottomText.setTag(null);
        this.emptyView.setTag(null);
        this.inputSearchBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.midleBtn.setTag(null);
        this.midleText.setTag(null);
        setContainedBinding(this.popularSearchList);
        this.popularSearchListWrapper.setTag(null);
        this.scrollView.setTag(null);
        this.searchHistoryRecyclerview.setTag(null);
        this.searchList.setTag(null);
        this.searchOptionSearchlyric.setTag(null);
        this.searchOptionSearchplus.setTag(null);
        this.searchOptionSinger.setTag(null);
        this.searchOptionTitle.setTag(null);
        this.searchText.setTag(null);
        this.searchTextWrapper.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback265 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        // Listeners are created once here but attached only when bit 0x4000000 is set, which
        // invalidateAll sets just below. Each one passes its source id back to this object.
        mCallback261 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback258 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback259 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback263 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback264 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 7);
        mCallback260 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        // invalidateAll assigns 0x4000000 to mDirtyFlags, replacing its all-ones initial value, so
        // only bit 26 is pending when the first rebind runs.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by assigning only bit 26 (0x4000000). Every block in
     * executeBindings tests a mask that contains this bit, so all views refresh and the listeners
     * are reinstalled. Assigning instead of OR-ing drops narrower pending bits, which the full
     * refresh already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000l;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before one rebind is requested for this binding.
        actionBar.invalidateAll();
        popularSearchList.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are non-zero or when either included
     * binding reports pending bindings. The flag check runs under the same lock that guards every
     * write to mDirtyFlags.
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
        if (popularSearchList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 7 goes to setVm and 6 goes to setSongListVm. Any other id
     * leaves all state untouched and returns false, telling the caller this layout does not accept
     * it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

    /**
     * Stores the search view model and sets bit 24 (0x1000000). Every search-model mask in
     * executeBindings includes this bit, so a new or null model makes all its properties be
     * re-read and their observers moved. A null model leaves every such value null.
     */
    @Override
    public void setVm(com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        // Notifies listeners of this binding using the same id that setVariable routes on, then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Follows the same pattern for the song-list model with bit 25 (0x2000000). That bit appears
     * in the song-list masks and also in 0x7200200, because the plus-button adapters take the item
     * count from this model.
     */
    @Override
    public void setSongListVm(com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to both included bindings so they observe with the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        popularSearchList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local id changes; that id is the first argument
     * given to updateRegistration in executeBindings. Each case sets the one bit listed in the
     * flag mapping. Returning true tells the base class a rebind is needed, while an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmIsLyricOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 9 :
                return onChangeSongListVmItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmSearchHistoryListItems((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel>) object, fieldId);
            case 13 :
                return onChangeVmIsTitleOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmSearchMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeSongListVmEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmIsPlusOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmIsReload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmIsPlusSearchBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmIsHistoryListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each onChange helper below, only a fieldId of 0 counts as a change and sets this slot's
     * bit. Any other property id returns false and dirties nothing. Here slot 0 sets bit 0x1.
     */
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInValidScrollView(androidx.databinding.ObservableField<java.lang.Boolean> VmInValidScrollView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingerOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSingerOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularSearchList(com.fenlalin.coinsinger.databinding.MainVerticalPopularSearchListBinding PopularSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLyricOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLyricOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmItemCount(androidx.databinding.ObservableField<java.lang.Integer> SongListVmItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchHistoryListItems(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel> VmSearchHistoryListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitleOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTitleOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. executeBindings tests it with mask 0x5004000 to rerun
     * searchModeChange on scrollView.
     */
    private boolean onChangeVmSearchMode(androidx.databinding.ObservableField<java.lang.Integer> VmSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmEmptyTitle(androidx.databinding.ObservableField<java.lang.String> SongListVmEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlusOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPlusOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReload(androidx.databinding.ObservableField<java.lang.Boolean> VmIsReload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000. That bit is in both 0x5101000, which redoes the history items,
     * and 0x5100000, which rewrites the search text.
     */
    private boolean onChangeVmSearchText(androidx.databinding.ObservableField<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000, which reruns the four plus-button adapter calls under mask
     * 0x7200200.
     */
    private boolean onChangeVmIsPlusSearchBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPlusSearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000, which drives both mboundView5's visibility and the history list's
     * visibility.
     */
    private boolean onChangeVmIsHistoryListVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsHistoryListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving while this method runs
     * sets fresh bits and causes another pass instead of being lost. Each block then tests a mask
     * of the bits that affect it. Every mask includes 0x4000000, so a full invalidation runs them
     * all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local. A null model leaves every derived observable
        // null, and updateRegistration with null drops the old observer for that slot.
        SearchViewModel vm = mVm;
        MusicListViewModel songListVm = mSongListVm;
        ObservableField<Boolean> vmInValidScrollView = null;
        ObservableField<Boolean> vmIsSingerOption = null;
        ObservableField<Boolean> vmIsLyricOption = null;
        ObservableArrayList<SearchHistoryListItemViewModel> vmSearchHistoryListItems = null;
        ObservableField<String> vmSearchText = null;
        String vmSearchTextGet = null;
        ObservableField<Boolean> vmIsTitleOption = null;
        ObservableField<Integer> vmSearchMode = null;
        ObservableField<Boolean> vmIsPlusOption = null;
        ObservableField<Boolean> vmIsReload = null;
        ObservableField<Boolean> vmIsPlusSearchBtn = null;
        ObservableField<Boolean> vmIsHistoryListVisible = null;
        int vmIsHistoryListVisibleUnboxVmIsHistoryListVisibleInt0Int8 = 0;

        // Outer gate for the search-model reads. 0x7bc7286 is the union of the inner masks: bits
        // 24–26, eleven search-model property bits, and itemCount's 0x200, which comes in through
        // the 0x7200200 block.
        if ((dirtyFlags & 0x7bc7286L) != 0) {
            // Worked mask: 0x5000002 = 0x4000000 (full refresh) | 0x1000000 (vm replaced) | 0x2
            // (inValidScrollView changed). This field is re-read only in those three cases.
            if ((dirtyFlags & 0x5000002L) != 0) {
                // read vm.inValidScrollView
                vmInValidScrollView = (vm != null) ? vm.getInValidScrollView() : null;
                // Moving the observer to the current field keeps slot 1 pointing at the object the
                // present model holds. Without this, a replaced field would keep notifying and a
                // new one would go unheard.
                updateRegistration(1, vmInValidScrollView);
                if (vmInValidScrollView != null) {
                    // read vm.inValidScrollView.get()
                    Boolean vmInValidScrollViewGet = vmInValidScrollView.get();
                }
            }
            if ((dirtyFlags & 0x5000004L) != 0) {
                // read vm.isSingerOption
                vmIsSingerOption = (vm != null) ? vm.getIsSingerOption() : null;
                updateRegistration(2, vmIsSingerOption);
                if (vmIsSingerOption != null) {
                    // read vm.isSingerOption.get()
                    Boolean vmIsSingerOptionGet = vmIsSingerOption.get();
                }
            }
            if ((dirtyFlags & 0x5000080L) != 0) {
                // read vm.isLyricOption
                vmIsLyricOption = (vm != null) ? vm.getIsLyricOption() : null;
                updateRegistration(7, vmIsLyricOption);
                if (vmIsLyricOption != null) {
                    // read vm.isLyricOption.get()
                    Boolean vmIsLyricOptionGet = vmIsLyricOption.get();
                }
            }
            // History items and search text are read together because setSearchHistoryItems takes
            // both. Mask 0x5101000 covers a change to either field, a new model, or a full
            // refresh.
            if ((dirtyFlags & 0x5101000L) != 0) {
                if (vm != null) {
                    // read vm.searchHistoryListItems
                    vmSearchHistoryListItems = vm.getSearchHistoryListItems();
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
                updateRegistration(12, vmSearchHistoryListItems);
                updateRegistration(20, vmSearchText);
                // The string itself feeds only the text view, so it is read under the narrower
                // mask 0x5100000, which leaves out the history bit 0x1000. A change to the history
                // list alone does not rewrite the text box.
                if ((dirtyFlags & 0x5100000L) != 0 && vmSearchText != null) {
                    // read vm.searchText.get()
                    vmSearchTextGet = vmSearchText.get();
                }
            }
            if ((dirtyFlags & 0x5002000L) != 0) {
                // read vm.isTitleOption
                vmIsTitleOption = (vm != null) ? vm.getIsTitleOption() : null;
                updateRegistration(13, vmIsTitleOption);
                if (vmIsTitleOption != null) {
                    // read vm.isTitleOption.get()
                    Boolean vmIsTitleOptionGet = vmIsTitleOption.get();
                }
            }
            if ((dirtyFlags & 0x5004000L) != 0) {
                // read vm.searchMode
                vmSearchMode = (vm != null) ? vm.getSearchMode() : null;
                updateRegistration(14, vmSearchMode);
                if (vmSearchMode != null) {
                    // read vm.searchMode.get()
                    Integer vmSearchModeGet = vmSearchMode.get();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                // read vm.isPlusOption
                vmIsPlusOption = (vm != null) ? vm.getIsPlusOption() : null;
                updateRegistration(18, vmIsPlusOption);
                if (vmIsPlusOption != null) {
                    // read vm.isPlusOption.get()
                    Boolean vmIsPlusOptionGet = vmIsPlusOption.get();
                }
            }
            if ((dirtyFlags & 0x5080000L) != 0) {
                // read vm.isReload
                vmIsReload = (vm != null) ? vm.getIsReload() : null;
                updateRegistration(19, vmIsReload);
                if (vmIsReload != null) {
                    // read vm.isReload.get()
                    Boolean vmIsReloadGet = vmIsReload.get();
                }
            }
            // Mask 0x7200200 mixes both models: 0x4000000 | 0x2000000 (songListVm) | 0x1000000
            // (vm) | 0x200000 (isPlusSearchBtn) | 0x200 (itemCount). Because the plus-button
            // adapters take both fields, a change on either side re-reads this one and
            // re-registers slot 21.
            if ((dirtyFlags & 0x7200200L) != 0) {
                // read vm.isPlusSearchBtn
                vmIsPlusSearchBtn = (vm != null) ? vm.getIsPlusSearchBtn() : null;
                updateRegistration(21, vmIsPlusSearchBtn);
                if ((dirtyFlags & 0x5200000L) != 0 && vmIsPlusSearchBtn != null) {
                    // read vm.isPlusSearchBtn.get()
                    Boolean vmIsPlusSearchBtnGet = vmIsPlusSearchBtn.get();
                }
            }
            // Visibility is derived from isHistoryListVisible through safeUnbox, which turns a
            // null field or a null value into false. For example, a null vm yields false and
            // View.GONE, while a field holding true gives View.VISIBLE.
            if ((dirtyFlags & 0x5800000L) != 0) {
                // read vm.isHistoryListVisible
                vmIsHistoryListVisible = (vm != null) ? vm.getIsHistoryListVisible() : null;
                updateRegistration(23, vmIsHistoryListVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistoryListVisible.get())
                boolean vmIsHistoryListVisibleBooleanValue = ViewDataBinding.safeUnbox(vmIsHistoryListVisible != null ? vmIsHistoryListVisible.get() : null);
                // Records in the local copy which branch was taken: 0x10000000 for true, 0x8000000
                // for false. Both bits lie above any bit stored in mDirtyFlags.
                if(vmIsHistoryListVisibleBooleanValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistoryListVisible.get()) ? View.VISIBLE : View.GONE
                vmIsHistoryListVisibleUnboxVmIsHistoryListVisibleInt0Int8 = ((vmIsHistoryListVisibleBooleanValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        ObservableField<VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        int songListVmLengthAndWidth = 0;
        ObservableArrayList<MusicListItemViewModel> songListVmListItemViewModels = null;
        ObservableField<Boolean> songListVmIsSingActivity = null;
        ObservableField<VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        ObservableField<Boolean> songListVmIsRefresh = null;
        ObservableField<Boolean> songListVmIsSmallSizeItem = null;
        boolean songListVmIsScrollingGet = false;
        ObservableField<Boolean> songListVmIsBoldNBig = null;
        ObservableField<Boolean> songListVmIsShowAdView = null;
        ObservableField<Boolean> songListVmIsWhiteMode = null;
        ObservableField<Integer> songListVmItemCount = null;
        String songListVmEmptyTitleGet = null;

        // Outer gate for the song-list reads. 0x7638f38 is exactly the union of the inner masks
        // 0x6430d38, 0x7200200 and 0x6008000.
        if ((dirtyFlags & 0x7638f38L) != 0) {
            // 0x6430d38 = 0x4000000 | 0x2000000 plus the bits of the nine observables passed to
            // setItems: 0x400000, 0x20000, 0x10000, 0x800, 0x400, 0x100, 0x20, 0x10 and 0x8.
            // lengthAndWidth and isScrolling are plain values with no slot, so they refresh only
            // when one of these bits is set.
            if ((dirtyFlags & 0x6430d38L) != 0) {
                // With a null songListVm every field stays null, lengthAndWidth stays 0 and
                // isScrolling stays false, and setItems receives those defaults.
                if (songListVm != null) {
                    // read songListVm.onClickItem
                    songListVmOnClickItem = songListVm.getOnClickItem();
                    // read songListVm.lengthAndWidth
                    songListVmLengthAndWidth = songListVm.getLengthAndWidth();
                    // read songListVm.listItemViewModels
                    songListVmListItemViewModels = songListVm.getListItemViewModels();
                    // read songListVm.isSingActivity
                    songListVmIsSingActivity = songListVm.getIsSingActivity();
                    // read songListVm.lastItemReachedListener
                    songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                    // read songListVm.isRefresh
                    songListVmIsRefresh = songListVm.getIsRefresh();
                    // read songListVm.isSmallSizeItem
                    songListVmIsSmallSizeItem = songListVm.getIsSmallSizeItem();
                    // read songListVm.isScrolling
                    songListVmIsScrollingGet = songListVm.isScrolling();
                    // read songListVm.isBoldNBig
                    songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                    // read songListVm.isShowAdView
                    songListVmIsShowAdView = songListVm.getIsShowAdView();
                    // read songListVm.isWhiteMode
                    songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                }
                // All nine song-list observables are re-registered together, on slots 3, 4, 5, 8,
                // 10, 11, 16, 17 and 22, whenever any of them, the model, or a full refresh is
                // dirty.
                updateRegistration(3, songListVmOnClickItem);
                updateRegistration(4, songListVmListItemViewModels);
                updateRegistration(5, songListVmIsSingActivity);
                updateRegistration(8, songListVmLastItemReachedListener);
                updateRegistration(10, songListVmIsRefresh);
                updateRegistration(11, songListVmIsSmallSizeItem);
                updateRegistration(16, songListVmIsBoldNBig);
                updateRegistration(17, songListVmIsShowAdView);
                updateRegistration(22, songListVmIsWhiteMode);

                if ((dirtyFlags & 0x6000008L) != 0 && songListVmOnClickItem != null) {
                    // read songListVm.onClickItem.get()
                    VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = songListVmOnClickItem.get();
                }
                if ((dirtyFlags & 0x6000020L) != 0 && songListVmIsSingActivity != null) {
                    // read songListVm.isSingActivity.get()
                    Boolean songListVmIsSingActivityGet = songListVmIsSingActivity.get();
                }
                if ((dirtyFlags & 0x6000100L) != 0 && songListVmLastItemReachedListener != null) {
                    // read songListVm.lastItemReachedListener.get()
                    VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
                }
                if ((dirtyFlags & 0x6000400L) != 0 && songListVmIsRefresh != null) {
                    // read songListVm.isRefresh.get()
                    Boolean songListVmIsRefreshGet = songListVmIsRefresh.get();
                }
                if ((dirtyFlags & 0x6000800L) != 0 && songListVmIsSmallSizeItem != null) {
                    // read songListVm.isSmallSizeItem.get()
                    Boolean songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
                }
                if ((dirtyFlags & 0x6010000L) != 0 && songListVmIsBoldNBig != null) {
                    // read songListVm.isBoldNBig.get()
                    Boolean songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
                }
                if ((dirtyFlags & 0x6020000L) != 0 && songListVmIsShowAdView != null) {
                    // read songListVm.isShowAdView.get()
                    Boolean songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
                }
                if ((dirtyFlags & 0x6400000L) != 0 && songListVmIsWhiteMode != null) {
                    // read songListVm.isWhiteMode.get()
                    Boolean songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
                }
            }
            // itemCount is read under the same mixed mask as isPlusSearchBtn because both feed the
            // plus-button adapters. Slot 9 is moved to the current field.
            if ((dirtyFlags & 0x7200200L) != 0) {
                // read songListVm.itemCount
                songListVmItemCount = (songListVm != null) ? songListVm.getItemCount() : null;
                updateRegistration(9, songListVmItemCount);
                if ((dirtyFlags & 0x6000200L) != 0 && songListVmItemCount != null) {
                    // read songListVm.itemCount.get()
                    Integer itemCountGet = songListVmItemCount.get();
                }
            }
            // Mask 0x6008000 covers a full refresh, a new song-list model, or an emptyTitle
            // change. With a null model or field, emptyView receives null.
            if ((dirtyFlags & 0x6008000L) != 0) {
                // read songListVm.emptyTitle
                ObservableField<String> songListVmEmptyTitle = (songListVm != null) ? songListVm.getEmptyTitle() : null;
                updateRegistration(15, songListVmEmptyTitle);
                if (songListVmEmptyTitle != null) {
                    // read songListVm.emptyTitle.get()
                    songListVmEmptyTitleGet = songListVmEmptyTitle.get();
                }
            }
        }
        // Runs only when bit 26 is set, that is, after invalidateAll. The listeners and the text
        // watcher are fixed objects, so ordinary property changes never reinstall them.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Source ids attach as follows: 7 on bottomBtn, 1 on inputSearchBtn, 2 on mboundView5,
            // 8 on midleBtn, and 3–6 on the title, singer, lyric and plus option views.
            this.bottomBtn.setOnClickListener(mCallback264);
            this.inputSearchBtn.setOnClickListener(mCallback258);
            this.mboundView5.setOnClickListener(mCallback259);
            this.midleBtn.setOnClickListener(mCallback265);
            this.searchOptionSearchlyric.setOnClickListener(mCallback262);
            this.searchOptionSearchplus.setOnClickListener(mCallback263);
            this.searchOptionSinger.setOnClickListener(mCallback261);
            this.searchOptionTitle.setOnClickListener(mCallback260);
            // Only the inverse listener is supplied; the three null hooks add no other callbacks.
            // Every edit of searchText reaches searchTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        // The bottom and middle plus controls are each set from the same two fields, so all four
        // refresh together when either model or either field changes.
        if ((dirtyFlags & 0x7200200L) != 0) {
            SearchViewModel.plusBtnSetting(this.bottomBtn, vmIsPlusSearchBtn, songListVmItemCount);
            SearchViewModel.plusBtnSetting(this.bottomText, vmIsPlusSearchBtn, songListVmItemCount);
            SearchViewModel.midPlusBtnSetting(this.midleBtn, vmIsPlusSearchBtn, songListVmItemCount);
            SearchViewModel.midPlusBtnSetting(this.midleText, vmIsPlusSearchBtn, songListVmItemCount);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, songListVmEmptyTitleGet);
        }
        // Both history views follow one flag: mboundView5 gets the computed VISIBLE or GONE, and
        // the recycler view receives the observable field itself.
        if ((dirtyFlags & 0x5800000L) != 0) {
            this.mboundView5.setVisibility(vmIsHistoryListVisibleUnboxVmIsHistoryListVisibleInt0Int8);
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setSearchHistoryListVisible(this.searchHistoryRecyclerview, vmIsHistoryListVisible);
        }
        // searchModeChange and inValidScrollView both act on scrollView. On a full refresh they
        // run in this order, so inValidScrollView is applied after searchModeChange.
        if ((dirtyFlags & 0x5004000L) != 0) {
            SearchViewModel.searchModeChange(this.scrollView, vmSearchMode);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {
            SearchViewModel.inValidScrollView(this.scrollView, vmInValidScrollView);
        }
        if ((dirtyFlags & 0x5101000L) != 0) {
            SearchViewModel.setSearchHistoryItems(this.searchHistoryRecyclerview, vmSearchHistoryListItems, vmSearchText);
        }
        // The song list receives the observable fields rather than their values, together with the
        // plain lengthAndWidth and isScrolling values read above.
        if ((dirtyFlags & 0x6430d38L) != 0) {
            MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmIsScrollingGet, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        // Each option view is set from its own field under its own mask, so toggling one option
        // touches only that view unless the model changes or a full refresh runs.
        if ((dirtyFlags & 0x5000080L) != 0) {
            SearchViewModel.setOption(this.searchOptionSearchlyric, vmIsLyricOption);
        }
        if ((dirtyFlags & 0x5040000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setOption(this.searchOptionSearchplus, vmIsPlusOption);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setOption(this.searchOptionSinger, vmIsSingerOption);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setOption(this.searchOptionTitle, vmIsTitleOption);
        }
        // The text is written only when searchText or the model changes, or on a full refresh. The
        // value is null when vm or its field is null.
        if ((dirtyFlags & 0x5100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, vmSearchTextGet);
        }
        if ((dirtyFlags & 0x5080000L) != 0) {
            com.fenlalin.coinsinger.viewmodel.SearchViewModel.setSearchHistoryListReload(this.searchTextWrapper, vmIsReload);
        }
        // Included bindings are executed last, after this layout's own views have been updated.
        executeBindingsOn(actionBar);
        executeBindingsOn(popularSearchList);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SearchViewModel vm = mVm;

        // mVm is read at click time, so replacing the model with setVm redirects clicks without
        // reinstalling listeners. A click while mVm is null does nothing.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.onSearchBtnClick();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onClickHistoryClose();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.onClickTitleOption();
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.onClickSingerOption();
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.onClickLyricOption();
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.onClickPlusOption();
                }
                break;
            }
            // Ids 7 and 8 call the same method, so bottomBtn and midleBtn both start the plus
            // search.
            case 7: {
                if (vm != null) {
                    vm.onClickPlusSearch();
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    vm.onClickPlusSearch();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.inValidScrollView
        flag 2 (0x4L): vm.isSingerOption
        flag 3 (0x8L): songListVm.onClickItem
        flag 4 (0x10L): songListVm.listItemViewModels
        flag 5 (0x20L): songListVm.isSingActivity
        flag 6 (0x40L): popularSearchList
        flag 7 (0x80L): vm.isLyricOption
        flag 8 (0x100L): songListVm.lastItemReachedListener
        flag 9 (0x200L): songListVm.itemCount
        flag 10 (0x400L): songListVm.isRefresh
        flag 11 (0x800L): songListVm.isSmallSizeItem
        flag 12 (0x1000L): vm.searchHistoryListItems
        flag 13 (0x2000L): vm.isTitleOption
        flag 14 (0x4000L): vm.searchMode
        flag 15 (0x8000L): songListVm.emptyTitle
        flag 16 (0x10000L): songListVm.isBoldNBig
        flag 17 (0x20000L): songListVm.isShowAdView
        flag 18 (0x40000L): vm.isPlusOption
        flag 19 (0x80000L): vm.isReload
        flag 20 (0x100000L): vm.searchText
        flag 21 (0x200000L): vm.isPlusSearchBtn
        flag 22 (0x400000L): songListVm.isWhiteMode
        flag 23 (0x800000L): vm.isHistoryListVisible
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): songListVm
        flag 26 (0x4000000L): null
        flag 27 (0x8000000L): !androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistoryListVisible.get())
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistoryListVisible.get())
    flag mapping end*/
}
