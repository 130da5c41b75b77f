/*
 * Connects the cover-sing screen's views to two view models: vm (SingPlusViewModel) supplies the
 * song title, song URL, search text and more-button state, and songListVm (MusicListViewModel)
 * supplies the search result list. Setter calls and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * they cover, moves observers onto any new observables and pushes the values into the views. Text
 * typed into the search box flows back into vm.searchText through an inverse listener, and three
 * buttons send clicks through numbered callbacks to _internalCallbackOnClick, which forwards them
 * to vm.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;

/**
 * Dirty bit layout used throughout: bits 0x1 to 0x1000 stand for local observable ids 0 to 12 (bit
 * = 1 << id, e.g. id 5 songTitle is 0x20), 0x2000 marks a new vm, 0x4000 a new songListVm, and
 * 0x8000 a full invalidation.
 */
public class ActivityCoverSingBindingImpl extends ActivityCoverSingBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed slots 8 to 14 of the bindings
        // array, so the constructor can hand them to the base class by index; slots 0 to 7 hold
        // the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 8);
        sViewsWithIds.put(R.id.sing_title, 9);
        sViewsWithIds.put(R.id.search_text_wrapper, 10);
        sViewsWithIds.put(R.id.sing_player_view_wrapper, 11);
        sViewsWithIds.put(R.id.actionBar, 12);
        sViewsWithIds.put(R.id.top_action_bar_view, 13);
        sViewsWithIds.put(R.id.go_youtube_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click proxies created with source ids 2 (back button), 1 (search button) and 3 (more
     * button); each click comes back into _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    @NonNull
    private InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the searchText EditText: it reads the current text and stores it
        // in vm.searchText, but only when both vm and that field are non-null, so edits made
        // before a vm is set are dropped.
        @Override
        public void onChange() {
            // Inverse of vm.searchText.get()
            //         is vm.searchText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // vm.searchText != null
            boolean vmSearchTextJavaLangObjectNull = false;
            // vm.searchText
            androidx.databinding.ObservableField<java.lang.String> vmSearchText = null;
            // vm
            com.fenlalin.coinsinger.viewmodel.SingPlusViewModel vm = mVm;

            vmSearchTextJavaLangObjectNull = (vm) != (null);
            if (vmSearchTextJavaLangObjectNull) {


                vmSearchText = vm.getSearchText();

                vmSearchTextJavaLangObjectNull = (vmSearchText) != (null);
                if (vmSearchTextJavaLangObjectNull) {




                    vmSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoverSingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, matching the highest slot 14 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCoverSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, ids 0 to 12, which matches the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clearing the tags that the binding used to find these views at slots 0 to 7 leaves the
        // tags free for other uses.
        this.actionBarMainBackButton.setTag(null);
        this.actionBarTitle.setTag(null);
        this.inputSearchBtn.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only here because the base class does not
        // expose it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.searchList.setTag(null);
        this.searchText.setTag(null);
        this.singPlayerView.setTag(null);
        // Links the root view to this binding so later lookups from the root return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        // Sets the 0x8000 bit and schedules the first executeBindings, which fills every view and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings contains 0x8000, so this bit alone triggers every branch.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include layouts there are no child bindings to ask, so only this binding's
            // own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 6 are the BR ids of vm and songListVm; any other id returns false, telling the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.SingPlusViewModel) variable);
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
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.SingPlusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2000 is in every vm-related mask (0xa020, 0xa080, 0xa400, 0xa800), so a new vm
            // re-reads all four of its fields.
            mDirtyFlags |= 0x2000L;
        }
        // Informs observers of this binding that the vm variable changed, then requests a rebind
        // that applies the new flags.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            // 0x4000 is in the list mask 0xd35f, so a new songListVm re-reads every list property
            // and calls setItems again.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; ids outside 0
        // to 12 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSongListVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 1 :
                return onChangeSongListVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeSongListVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 4 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSongTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSongUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsOnclickMoreBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this marks its bit only when fieldId is BR._all, which
     * ObservableField.set reports; a true return makes the base class request a rebind.
     */
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List mutations on an ObservableArrayList also arrive here as BR._all, so any add, remove or
     * replace marks 0x2 and leads to a new setItems call.
     */
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongTitle(androidx.databinding.ObservableField<java.lang.String> VmSongTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongUrl(androidx.databinding.ObservableField<java.lang.String> VmSongUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.databinding.ObservableField<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOnclickMoreBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOnclickMoreBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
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
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // updating set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name values
        java.lang.Boolean songListVmIsSingActivityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchText = null;
        int songListVmLengthAndWidth = 0;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = null;
        java.lang.String vmSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSingActivity = null;
        java.lang.Boolean songListVmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSmallSizeItem = null;
        java.lang.Boolean songListVmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsBoldNBig = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> songListVmListItemViewModels = null;
        boolean songListVmIsScrolling = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOnclickMoreBtn = null;
        java.lang.Boolean vmOnclickMoreBtnGet = null;
        java.lang.Boolean songListVmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        com.fenlalin.coinsinger.viewmodel.SingPlusViewModel vm = mVm;
        java.lang.String vmSongTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSongTitle = null;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsShowAdView = null;
        java.lang.Boolean songListVmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSongUrl = null;
        java.lang.Boolean songListVmIsShowAdViewGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsWhiteMode = null;
        java.lang.String vmSongUrlGet = null;

        // 0xaca0 joins invalidate, the vm bit and the songTitle, songUrl, searchText and
        // isOnclickMoreBtn bits, so the vm block is skipped when only list properties changed.
        if ((dirtyFlags & 0xaca0L) != 0) {


            // Example: a songTitle change gives dirtyFlags 0x20; 0x20 & 0xa020 is non-zero, so
            // only the title is re-read here and only setText on actionBarTitle runs later.
            if ((dirtyFlags & 0xa020L) != 0) {

                    // read vm.songTitle
                    vmSongTitle = null;
                if (vm != null) {
                    // read vm.songTitle
                    vmSongTitle = vm.getSongTitle();
                }
                // Moves the observer in slot 5 onto the current songTitle field; with null, as
                // when vm is null, the slot is unregistered and actionBarTitle later gets null
                // text.
                updateRegistration(5, vmSongTitle);


                if (vmSongTitle != null) {
                    // read vm.songTitle.get()
                    vmSongTitleGet = vmSongTitle.get();
                }
            }
            if ((dirtyFlags & 0xa080L) != 0) {

                    // read vm.songUrl
                    vmSongUrl = null;
                if (vm != null) {
                    // read vm.songUrl
                    vmSongUrl = vm.getSongUrl();
                }
                updateRegistration(7, vmSongUrl);


                if (vmSongUrl != null) {
                    // read vm.songUrl.get()
                    vmSongUrlGet = vmSongUrl.get();
                }
            }
            if ((dirtyFlags & 0xa400L) != 0) {

                    // read vm.searchText
                    vmSearchText = null;
                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
                // Keeps slot 10 observing the same field that the inverse listener writes to, so
                // typed text comes back as a 0x400 change.
                updateRegistration(10, vmSearchText);


                if (vmSearchText != null) {
                    // read vm.searchText.get()
                    vmSearchTextGet = vmSearchText.get();
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {

                    // read vm.isOnclickMoreBtn
                    vmOnclickMoreBtn = null;
                if (vm != null) {
                    // read vm.isOnclickMoreBtn
                    vmOnclickMoreBtn = vm.getIsOnclickMoreBtn();
                }
                updateRegistration(11, vmOnclickMoreBtn);


                if (vmOnclickMoreBtn != null) {
                    // read vm.isOnclickMoreBtn.get()
                    vmOnclickMoreBtnGet = vmOnclickMoreBtn.get();
                }
            }
        }
        // 0xd35f covers invalidate, the songListVm bit and all nine list observables, so a change
        // to any one of them, e.g. isRefresh with 0x10, re-reads every list property and calls
        // setItems again.
        if ((dirtyFlags & 0xd35fL) != 0) {


                // lengthAndWidth and isScrolling are plain values, not observables, so they are
                // read again only when one of the bits in 0xd35f is set; if songListVm is null
                // they stay 0 and false and every field stays null.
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
                    songListVmIsScrolling = songListVm.isScrolling();
                    // read songListVm.isBoldNBig
                    songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                    // read songListVm.isShowAdView
                    songListVmIsShowAdView = songListVm.getIsShowAdView();
                    // read songListVm.isWhiteMode
                    songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                }
                // All nine list registrations are refreshed together, because the getters above
                // ran for every one of them.
                updateRegistration(0, songListVmOnClickItem);
                updateRegistration(1, songListVmListItemViewModels);
                updateRegistration(2, songListVmIsSingActivity);
                updateRegistration(3, songListVmLastItemReachedListener);
                updateRegistration(4, songListVmIsRefresh);
                updateRegistration(6, songListVmIsSmallSizeItem);
                updateRegistration(8, songListVmIsBoldNBig);
                updateRegistration(9, songListVmIsShowAdView);
                updateRegistration(12, songListVmIsWhiteMode);

            // Each unwrapping step below runs only when its own bit, the songListVm bit or
            // invalidate is set, e.g. 0xc001 for onClickItem.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (songListVmOnClickItem != null) {
                    // read songListVm.onClickItem.get()
                    songListVmOnClickItemGet = songListVmOnClickItem.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (songListVmIsSingActivity != null) {
                    // read songListVm.isSingActivity.get()
                    songListVmIsSingActivityGet = songListVmIsSingActivity.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (songListVmLastItemReachedListener != null) {
                    // read songListVm.lastItemReachedListener.get()
                    songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (songListVmIsRefresh != null) {
                    // read songListVm.isRefresh.get()
                    songListVmIsRefreshGet = songListVmIsRefresh.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (songListVmIsSmallSizeItem != null) {
                    // read songListVm.isSmallSizeItem.get()
                    songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (songListVmIsBoldNBig != null) {
                    // read songListVm.isBoldNBig.get()
                    songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (songListVmIsShowAdView != null) {
                    // read songListVm.isShowAdView.get()
                    songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                if (songListVmIsWhiteMode != null) {
                    // read songListVm.isWhiteMode.get()
                    songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners and the text watcher are installed only on a full invalidation, normally
            // the first pass after construction.
            this.actionBarMainBackButton.setOnClickListener(mCallback2);
            this.inputSearchBtn.setOnClickListener(mCallback1);
            this.moreBtn.setOnClickListener(mCallback3);
            // Only the after-text-changed slot is filled; each edit runs
            // searchTextandroidTextAttrChanged, which sets vm.searchText, and that sets bit 0x400
            // for the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarTitle, vmSongTitleGet);
        }
        if ((dirtyFlags & 0xa800L) != 0) {

            // The ObservableField itself is passed, not its value, so moreBtnStatusChange reads
            // the current state, and a null field reaches it when vm is null.
            com.fenlalin.coinsinger.viewmodel.SingPlusViewModel.moreBtnStatusChange(this.moreBtn, vmOnclickMoreBtn);
        }
        if ((dirtyFlags & 0xd35fL) != 0) {

            // setItems receives the observable containers for the list data and flags together
            // with the plain lengthAndWidth and isScrolling values, and it runs again after any
            // list-related change.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmIsScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, vmSearchTextGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            // Runs on invalidate, a new vm or a songUrl change (mask 0xa080) and passes the
            // songUrl field rather than its string.
            com.fenlalin.coinsinger.viewmodel.SingPlusViewModel.initYoutubePlayer(this.singPlayerView, vmSongUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.SingPlusViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each click proxy in the constructor: 1 for the search
        // button, 2 for the back button and 3 for the more button; when vm is null the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // vm.onClickBackBtn
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickBackBtn();
                }
                break;
            }
            case 1: {
                // vm.onClickSearch
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickSearch();
                }
                break;
            }
            case 3: {
                // vm.onClickMoreBtn
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickMoreBtn();
                }
                break;
            }
        }
    }
}
