/*
 * Binds the search layout's list to a MusicListViewModel and rebinds whenever the model or one of
 * nine of its observable fields changes. mDirtyFlags holds one bit per local field 0 to 8 (bit
 * 1<<id), 0x200 for a replaced view model and 0x400 for a full invalidation. Setting a flag and
 * calling requestRebind schedules executeBindings. That pass snapshots and clears the flags, reads
 * all model properties and moves each observer registration to the current field objects. It then
 * hands everything to MusicListViewModel.setItems for the RecyclerView. The constructor must run
 * invalidateAll last so the first pass sees every view already resolved.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class FragmentLiveroomSearchBindingImpl extends FragmentLiveroomSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 to 14 of the bindings array; slot 1, the searchList
        // RecyclerView, has no id entry here, and the constructor clears its tag along with the
        // root's.
        sViewsWithIds.put(R.id.search_fragment_title, 2);
        sViewsWithIds.put(R.id.search_fragment_exit_btn, 3);
        sViewsWithIds.put(R.id.search_fragment_search_text_wrapper, 4);
        sViewsWithIds.put(R.id.search_fragment_search_text, 5);
        sViewsWithIds.put(R.id.search_fragment_input_search_btn, 6);
        sViewsWithIds.put(R.id.search_option_popular, 7);
        sViewsWithIds.put(R.id.devide_line_popular_recommend, 8);
        sViewsWithIds.put(R.id.search_option_recent, 9);
        sViewsWithIds.put(R.id.devide_line_recommend_recent, 10);
        sViewsWithIds.put(R.id.search_option_history, 11);
        sViewsWithIds.put(R.id.devide_line_recent_favorite, 12);
        sViewsWithIds.put(R.id.search_option_favorite, 13);
        sViewsWithIds.put(R.id.search_list_empty_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set so the binding reports pending work even before invalidateAll replaces the
     * value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveroomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root at 0, searchList at 1 and the thirteen id-mapped views at 2 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveroomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves local field ids 0 to 8 for the observables registered in executeBindings;
        // each cast index must match the slot table, e.g. bindings[12] is
        // devide_line_recent_favorite.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Must follow the field assignments and tag clearing, because it schedules a pass that
        // uses searchList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the bit just above the nine field bits and the 0x200 view model bit, so
                // it falls inside every mask tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is this layout's id for songListVm, the same id later given to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (6 == variableId) {
            setSongListVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        // The field is written before the flag is set, so the scheduled pass reads the new model
        // rather than the old one.
        this.mSongListVm = SongListVm;
        synchronized(this) {
            // Bit 0x200 marks the model itself as replaced; it is ORed in so bits already pending
            // from field changes are kept.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that property 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so case n
        // handles the object registered at slot n and sets bit 1<<n, e.g. case 6 is isRefresh and
        // sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeSongListVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 1 :
                return onChangeSongListVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeSongListVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSongListVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 6 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id sets no bit and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, but for the item list, with bit 0x2 for slot 1.
     */
    private boolean onChangeSongListVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> SongListVmListItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSingActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, matching the mask 0x620 tested in executeBindings.
     */
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the highest local field, giving bit 0x100, one bit below the 0x200 view model bit.
     */
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean songListVmIsSingActivityJavaLangObje = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        // Reading the field once keeps the whole pass on one model, even if setSongListVm runs
        // meanwhile.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        java.lang.Boolean songListVmIsSmallSizeItemJavaLangObje = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsRefresh = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> songListVmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsBoldNBig = null;
        java.lang.Boolean songListVmIsWhiteModeJavaLangObje = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsShowAdView = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsWhiteMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSingActivity = null;
        boolean songListVmScrolling = false;
        java.lang.Boolean songListVmIsRefreshJavaLangObje = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerJavaLangObjec = null;
        java.lang.Boolean songListVmIsShowAdViewJavaLangObje = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSmallSizeItem = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemJavaLangObjec = null;
        int songListVmLengthAndWidth = 0;
        java.lang.Boolean songListVmIsBoldNBigJavaLangObje = null;

        // 0x7ff covers bits 0 to 10, so any single dirty bit re-reads every property; with a null
        // model all locals stay null, false or 0.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if (songListVm != null) {
                // read songListVm.scrolling
                songListVmScrolling = songListVm.isScrolling();
                // read songListVm.onClickItem
                songListVmOnClickItem = songListVm.getOnClickItem();
                // read songListVm.lengthAndWidth
                songListVmLengthAndWidth = songListVm.getLengthAndWidth();
                // read songListVm.listItemViewModels
                songListVmListItemViewModels = songListVm.getListItemViewModels();
                // read songListVm.isSingActivity
                songListVmIsSingActivity = songListVm.getIsSingActivity();
                // read songListVm.isBoldNBig
                songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                // read songListVm.isShowAdView
                songListVmIsShowAdView = songListVm.getIsShowAdView();
                // read songListVm.lastItemReachedListener
                songListVmLastItemReachedListener = songListVm.getLastItemReachedListener();
                // read songListVm.isRefresh
                songListVmIsRefresh = songListVm.getIsRefresh();
                // read songListVm.isWhiteMode
                songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                // read songListVm.isSmallSizeItem
                songListVmIsSmallSizeItem = songListVm.getIsSmallSizeItem();
            }


            // Each call moves the observer for its slot from the previously registered object to
            // the current one, or drops it when the value is null. For example, after a model
            // swap, slot 6 stops watching the old isRefresh and watches the new one.
            updateRegistration(0, songListVmOnClickItem);
            updateRegistration(1, songListVmListItemViewModels);
            updateRegistration(2, songListVmIsSingActivity);
            updateRegistration(3, songListVmIsBoldNBig);
            updateRegistration(4, songListVmIsShowAdView);
            updateRegistration(5, songListVmLastItemReachedListener);
            updateRegistration(6, songListVmIsRefresh);
            updateRegistration(7, songListVmIsWhiteMode);
            updateRegistration(8, songListVmIsSmallSizeItem);

            // Each mask joins 0x400, 0x200 and one field's bit, e.g. 0x601 for onClickItem at bit
            // 0x1, so its get() runs on a full invalidation, a new model or a change to that
            // field.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (songListVmOnClickItem != null) {
                        // read songListVm.onClickItem.get()
                        songListVmOnClickItemJavaLangObjec = songListVmOnClickItem.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (songListVmIsSingActivity != null) {
                        // read songListVm.isSingActivity.get()
                        songListVmIsSingActivityJavaLangObje = songListVmIsSingActivity.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (songListVmIsBoldNBig != null) {
                        // read songListVm.isBoldNBig.get()
                        songListVmIsBoldNBigJavaLangObje = songListVmIsBoldNBig.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (songListVmIsShowAdView != null) {
                        // read songListVm.isShowAdView.get()
                        songListVmIsShowAdViewJavaLangObje = songListVmIsShowAdView.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (songListVmLastItemReachedListener != null) {
                        // read songListVm.lastItemReachedListener.get()
                        songListVmLastItemReachedListenerJavaLangObjec = songListVmLastItemReachedListener.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (songListVmIsRefresh != null) {
                        // read songListVm.isRefresh.get()
                        songListVmIsRefreshJavaLangObje = songListVmIsRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (songListVmIsWhiteMode != null) {
                        // read songListVm.isWhiteMode.get()
                        songListVmIsWhiteModeJavaLangObje = songListVmIsWhiteMode.get();
                    }
            }
            // 0x700 is 0x400, 0x200 and isSmallSizeItem's bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (songListVmIsSmallSizeItem != null) {
                        // read songListVm.isSmallSizeItem.get()
                        songListVmIsSmallSizeItemJavaLangObje = songListVmIsSmallSizeItem.get();
                    }
            }
        }
        // Uses the same all-bits mask as above, so setItems runs on every pass that has any dirty
        // bit.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // setItems receives the item list, the size and scrolling values, and the
            // ObservableField objects themselves for the listener, click handler and boolean
            // options, not the values read from them.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
    }
}
