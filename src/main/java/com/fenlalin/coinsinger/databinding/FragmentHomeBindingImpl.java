/*
 * Binds the home screen layout: it places 31 view slots, hosts five included song-list bindings,
 * wires a tab layout and view pager from a TabViewModel, and feeds a RecyclerView from a
 * MusicListViewModel. Setters and observer callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, reads the view models, re-registers observers
 * and pushes values into the views, then runs the included bindings. Invalidation, pending checks,
 * lifecycle ownership and execution are each passed on to all five included bindings, so the whole
 * tree rebinds together.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Its only own state is mDirtyFlags; the view fields and the mPopularTabVm and mRecentVm holders
 * it reads and writes come from FragmentHomeBinding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Tells mapBindings which container slots hold included layouts, and in which slot each
     * included binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count: slots 0 to 13 are bound or included views, and slots 14 to
        // 30 are views found only by id. For example, setIncludes(4, ...) says the container in
        // slot 4 holds one view_main_song_list_layout whose binding goes in slot 9; slots 5 to 8
        // map the same way to 10 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(4, 
            new String[] {"view_main_song_list_layout"},
            new int[] {9},
            new int[] {com.fenlalin.coinsinger.R.layout.view_main_song_list_layout});
        sIncludes.setIncludes(5, 
            new String[] {"view_main_song_list_layout"},
            new int[] {10},
            new int[] {com.fenlalin.coinsinger.R.layout.view_main_song_list_layout});
        sIncludes.setIncludes(6, 
            new String[] {"view_main_song_list_layout"},
            new int[] {11},
            new int[] {com.fenlalin.coinsinger.R.layout.view_main_song_list_layout});
        sIncludes.setIncludes(7, 
            new String[] {"view_main_song_list_layout"},
            new int[] {12},
            new int[] {com.fenlalin.coinsinger.R.layout.view_main_song_list_layout});
        sIncludes.setIncludes(8, 
            new String[] {"view_main_song_list_layout"},
            new int[] {13},
            new int[] {com.fenlalin.coinsinger.R.layout.view_main_song_list_layout});
        // Maps R.id values to slots 14 to 30, so mapBindings can place views that carry an id but
        // no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.scroll_view, 14);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_text_wrapper, 15);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_text, 16);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.input_search_btn, 17);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.today_recommend_title, 18);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.today_recommend_grid_view, 19);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.recent_title, 20);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.recent_sub_title, 21);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.popular_title, 22);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.popular_sub_title, 23);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.viewPager, 24);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.image_banner_indicator, 25);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.famous_search_title, 26);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.popular_search_wrapper, 27);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.popular_search_spinner, 28);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.popular_search_spinner_arrow, 29);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.card_viewpager, 30);
    }

    /**
     * mapBindings walks the root once and fills a 31-element array using both static tables; the
     * private constructor then picks the typed views out of that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the local-field count, which matches the ids 0 to 13
     * handled in onFieldChange.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.zhpan.bannerview.BannerViewPager) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (me.relex.circleindicator.CircleIndicator) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenlalin.coinsinger.view.MySpinner) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.fenlalin.coinsinger.view.ImageSlideViewPager) bindings[24]
            );
        // setContainedBinding links each included binding to this one, so their rebinds are
        // scheduled through this binding rather than on their own.
        setContainedBinding(this.fiveList);
        // Clearing the tags used during mapping on slots 0 to 8 leaves those views free for other
        // tag use once the bindings are built.
        this.fiveListWrapper.setTag(null);
        setContainedBinding(this.musicCoverList);
        this.musicCoverListWrapper.setTag(null);
        setContainedBinding(this.popularList);
        this.popularListWrapper.setTag(null);
        this.popularTabLayout.setTag(null);
        this.popularViewpager.setTag(null);
        this.recentList.setTag(null);
        setContainedBinding(this.recommendList);
        this.recommendListWrapper.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.todayList);
        this.todayListWrapper.setTag(null);
        // Puts this binding in the root's tag, so a later lookup of the binding from the root view
        // finds it.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some setter or
        // observer fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated before requestRebind, so their next pass is a full
        // one too.
        popularList.invalidateAll();
        musicCoverList.invalidateAll();
        recommendList.invalidateAll();
        todayList.invalidateAll();
        fiveList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popularList.hasPendingBindings()) {
            return true;
        }
        if (musicCoverList.hasPendingBindings()) {
            return true;
        }
        if (recommendList.hasPendingBindings()) {
            return true;
        }
        if (todayList.hasPendingBindings()) {
            return true;
        }
        if (fiveList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPopularTabVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else if (3 == variableId) {
            setRecentVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopularTabVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel PopularTabVm) {
        this.mPopularTabVm = PopularTabVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRecentVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel RecentVm) {
        this.mRecentVm = RecentVm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popularList.setLifecycleOwner(lifecycleOwner);
        musicCoverList.setLifecycleOwner(lifecycleOwner);
        recommendList.setLifecycleOwner(lifecycleOwner);
        todayList.setLifecycleOwner(lifecycleOwner);
        fiveList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopularList((com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFiveList((com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRecentVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecentVmLastItemReachedListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener>) object, fieldId);
            case 4 :
                return onChangeRecentVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMusicCoverList((com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) object, fieldId);
            case 6 :
                return onChangeRecentVmOnClickItem((androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem>) object, fieldId);
            case 7 :
                return onChangeRecentVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRecentVmIsSingActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRecentVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRecentVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeTodayList((com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) object, fieldId);
            case 12 :
                return onChangeRecommendList((com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding) object, fieldId);
            case 13 :
                return onChangeRecentVmListItemViewModels((androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangePopularList(com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding PopularList, int fieldId) {
        // A non-zero id is a change to a single property, which is not tracked here, so it returns
        // false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFiveList(com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding FiveList, int fieldId) {
        // Bit 0x2 (flag 1); no mask in executeBindings tests it, and the included binding is run
        // at the end of every pass anyway.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsSmallSizeItem, int fieldId) {
        // Bit 0x4 (flag 2); like each recentVm field bit it lies inside 0x1a7dc, so a change
        // reruns setItems, and inside 0x18004, so it also unwraps this one field.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeRecentVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> RecentVmLastItemReachedListener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsWhiteMode, int fieldId) {
        // Bit 0x10 (flag 4). Trace: isWhiteMode changes, giving 0x10 & 0x1a7dc = 0x10, so the
        // recentVm group runs, while 0x10 & 0x14000 = 0, so the tab wiring is skipped.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeMusicCoverList(com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding MusicCoverList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeRecentVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> RecentVmOnClickItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsShowAdView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsSingActivity(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsSingActivity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsBoldNBig, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeRecentVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> RecentVmIsRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeTodayList(com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding TodayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeRecommendList(com.fenlalin.coinsinger.databinding.ViewMainSongListLayoutBinding RecommendList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeRecentVmListItemViewModels(androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> RecentVmListItemViewModels, int fieldId) {
        // List callbacks on an ObservableArrayList report field id 0, so any add, remove or
        // replace of items sets bit 0x2000.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlalin.coinsinger.viewmodel.TabViewModel popularTabVm = mPopularTabVm;
        java.lang.Boolean recentVmIsRefreshGet = null;
        int recentVmLengthAndWidth = 0;
        boolean recentVmScrolling = false;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem recentVmOnClickItemGet = null;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> recentVmListItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsBoldNBig = null;
        java.lang.Boolean recentVmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> recentVmLastItemReachedListener = null;
        java.lang.Boolean recentVmIsShowAdViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsShowAdView = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener recentVmLastItemReachedListenerGet = null;
        java.lang.Boolean recentVmIsSingActivityGet = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener popularTabVmViewPagerOnTabSelectedListener = null;
        java.lang.Boolean recentVmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsSmallSizeItem = null;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener popularTabVmTabLayoutOnPageChangeListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsRefresh = null;
        java.lang.Boolean recentVmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsSingActivity = null;
        androidx.fragment.app.FragmentStatePagerAdapter popularTabVmViewPagerAdapter = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> recentVmOnClickItem = null;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel recentVm = mRecentVm;
        androidx.databinding.ObservableField<java.lang.Boolean> recentVmIsWhiteMode = null;

        // 0x14000 is popularTabVm (0x4000) or a full invalidate (0x10000); any other bit leaves
        // the tab views alone.
        if ((dirtyFlags & 0x14000L) != 0) {



                // read popularTabVm
                popularTabVm = mPopularTabVm;


                // With a null view model, all three locals stay null and are still pushed to the
                // views below.
                if (popularTabVm != null) {
                    // read popularTabVm.viewPagerOnTabSelectedListener
                    popularTabVmViewPagerOnTabSelectedListener = popularTabVm.getViewPagerOnTabSelectedListener();
                    // read popularTabVm.viewPagerAdapter
                    popularTabVmViewPagerAdapter = popularTabVm.getViewPagerAdapter();
                    // read popularTabVm.tabLayoutOnPageChangeListener
                    popularTabVmTabLayoutOnPageChangeListener = popularTabVm.getTabLayoutOnPageChangeListener();
                }
        }
        // 0x1a7dc joins recentVm (0x8000), full invalidate (0x10000) and every recentVm field bit:
        // 0x4, 0x8, 0x10, 0x40 to 0x400 and 0x2000. A single field change still reads all holders,
        // since setItems takes all of them at once.
        if ((dirtyFlags & 0x1a7dcL) != 0) {


                // read recentVm
                recentVm = mRecentVm;

                if (recentVm != null) {
                    // read recentVm.lengthAndWidth
                    recentVmLengthAndWidth = recentVm.getLengthAndWidth();
                    // read recentVm.isSmallSizeItem
                    recentVmIsSmallSizeItem = recentVm.getIsSmallSizeItem();
                    // read recentVm.scrolling
                    recentVmScrolling = recentVm.isScrolling();
                    // read recentVm.lastItemReachedListener
                    recentVmLastItemReachedListener = recentVm.getLastItemReachedListener();
                    // read recentVm.isWhiteMode
                    recentVmIsWhiteMode = recentVm.getIsWhiteMode();
                    // read recentVm.onClickItem
                    recentVmOnClickItem = recentVm.getOnClickItem();
                    // read recentVm.isShowAdView
                    recentVmIsShowAdView = recentVm.getIsShowAdView();
                    // read recentVm.isSingActivity
                    recentVmIsSingActivity = recentVm.getIsSingActivity();
                    // read recentVm.isBoldNBig
                    recentVmIsBoldNBig = recentVm.getIsBoldNBig();
                    // read recentVm.isRefresh
                    recentVmIsRefresh = recentVm.getIsRefresh();
                    // read recentVm.listItemViewModels
                    recentVmListItemViewModels = recentVm.getListItemViewModels();
                }
                // Each holder is tied to its local id, the same id onFieldChange switches on. When
                // the view model changes, the listener moves to the new object, and a null value
                // drops the listener for that slot.
                updateRegistration(2, recentVmIsSmallSizeItem);
                updateRegistration(3, recentVmLastItemReachedListener);
                updateRegistration(4, recentVmIsWhiteMode);
                updateRegistration(6, recentVmOnClickItem);
                updateRegistration(7, recentVmIsShowAdView);
                updateRegistration(8, recentVmIsSingActivity);
                updateRegistration(9, recentVmIsBoldNBig);
                updateRegistration(10, recentVmIsRefresh);
                updateRegistration(13, recentVmListItemViewModels);

                // Each get() runs only when its own bit, the recentVm bit or the invalidate bit is
                // set: 0x18004 is 0x4 | 0x8000 | 0x10000. With only 0x10 dirty, only
                // isWhiteMode.get() runs.
                if ((dirtyFlags & 0x18004L) != 0 && recentVmIsSmallSizeItem != null) {
                    // read recentVm.isSmallSizeItem.get()
                    recentVmIsSmallSizeItemGet = recentVmIsSmallSizeItem.get();
                }
                if ((dirtyFlags & 0x18008L) != 0 && recentVmLastItemReachedListener != null) {
                    // read recentVm.lastItemReachedListener.get()
                    recentVmLastItemReachedListenerGet = recentVmLastItemReachedListener.get();
                }
                if ((dirtyFlags & 0x18010L) != 0 && recentVmIsWhiteMode != null) {
                    // read recentVm.isWhiteMode.get()
                    recentVmIsWhiteModeGet = recentVmIsWhiteMode.get();
                }
                if ((dirtyFlags & 0x18040L) != 0 && recentVmOnClickItem != null) {
                    // read recentVm.onClickItem.get()
                    recentVmOnClickItemGet = recentVmOnClickItem.get();
                }
                if ((dirtyFlags & 0x18080L) != 0 && recentVmIsShowAdView != null) {
                    // read recentVm.isShowAdView.get()
                    recentVmIsShowAdViewGet = recentVmIsShowAdView.get();
                }
                if ((dirtyFlags & 0x18100L) != 0 && recentVmIsSingActivity != null) {
                    // read recentVm.isSingActivity.get()
                    recentVmIsSingActivityGet = recentVmIsSingActivity.get();
                }
                if ((dirtyFlags & 0x18200L) != 0 && recentVmIsBoldNBig != null) {
                    // read recentVm.isBoldNBig.get()
                    recentVmIsBoldNBigGet = recentVmIsBoldNBig.get();
                }
                if ((dirtyFlags & 0x18400L) != 0 && recentVmIsRefresh != null) {
                    // read recentVm.isRefresh.get()
                    recentVmIsRefreshGet = recentVmIsRefresh.get();
                }
        }
        // Same mask as the read step above, so the locals used here were filled in this pass.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.popularTabLayout.addOnTabSelectedListener(popularTabVmViewPagerOnTabSelectedListener);
            this.popularViewpager.setAdapter(popularTabVmViewPagerAdapter);
            this.popularViewpager.addOnPageChangeListener(popularTabVmTabLayoutOnPageChangeListener);
        }
        if ((dirtyFlags & 0x1a7dcL) != 0) {

            // setItems gets the observable holders themselves, plus the size and scrolling values,
            // not the unwrapped values, so it can read current values on its own.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.recentList, recentVmListItemViewModels, recentVmLengthAndWidth, recentVmScrolling, recentVmLastItemReachedListener, recentVmOnClickItem, recentVmIsShowAdView, recentVmIsSingActivity, recentVmIsRefresh, recentVmIsSmallSizeItem, recentVmIsBoldNBig, recentVmIsWhiteMode);
        }
        // The included bindings run after this binding's own views, each using its own pending
        // bits.
        executeBindingsOn(popularList);
        executeBindingsOn(musicCoverList);
        executeBindingsOn(recommendList);
        executeBindingsOn(todayList);
        executeBindingsOn(fiveList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popularList
        flag 1 (0x2L): fiveList
        flag 2 (0x4L): recentVm.isSmallSizeItem
        flag 3 (0x8L): recentVm.lastItemReachedListener
        flag 4 (0x10L): recentVm.isWhiteMode
        flag 5 (0x20L): musicCoverList
        flag 6 (0x40L): recentVm.onClickItem
        flag 7 (0x80L): recentVm.isShowAdView
        flag 8 (0x100L): recentVm.isSingActivity
        flag 9 (0x200L): recentVm.isBoldNBig
        flag 10 (0x400L): recentVm.isRefresh
        flag 11 (0x800L): todayList
        flag 12 (0x1000L): recommendList
        flag 13 (0x2000L): recentVm.listItemViewModels
        flag 14 (0x4000L): popularTabVm
        flag 15 (0x8000L): recentVm
    flag mapping end*/
}
