/*
 * Binds the score-plus-search screen's views to a ScoreViewModel and a MusicListViewModel,
 * tracking what needs refreshing in one long bit mask. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * mask under the instance lock, reads only the values whose bits are set, moves observers onto the
 * current fields, and pushes values to views through static binding adapters. An included
 * music-list binding is invalidated, checked and executed alongside this one, and a click on the
 * point wrapper goes to the score view model.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

/**
 * Also acts as the click-callback listener, so mCallback1 routes clicks back into
 * _internalCallbackOnClick on this same object.
 */
public class ActivityScorePlusSearchBindingImpl extends ActivityScorePlusSearchBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Records that the view in slot 1 holds an included layout whose binding object is placed in
     * slot 9 of the bindings array; 38 is the total number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 10 through 37, the views located by id; slots 0 to 8 are located
     * through their binding tags and slot 9 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The included layout's binding lands in slot 9, which the constructor later casts to
        // ViewVerticalMusicListNoneStrokeBinding and exposes as mysongList.
        sIncludes.setIncludes(1, 
            new String[] {"view_vertical_music_list_none_stroke"},
            new int[] {9},
            new int[] {R.layout.view_vertical_music_list_none_stroke});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCover, 10);
        sViewsWithIds.put(R.id.my_score_wrapper, 11);
        sViewsWithIds.put(R.id.my_score_title, 12);
        sViewsWithIds.put(R.id.my_score_temp_img, 13);
        sViewsWithIds.put(R.id.my_score_subtitle, 14);
        sViewsWithIds.put(R.id.my_coin_wrapper, 15);
        sViewsWithIds.put(R.id.my_coin_title, 16);
        sViewsWithIds.put(R.id.my_coin_img, 17);
        sViewsWithIds.put(R.id.coin_help_img, 18);
        sViewsWithIds.put(R.id.max_pitch_cardview, 19);
        sViewsWithIds.put(R.id.max_pitch, 20);
        sViewsWithIds.put(R.id.min_pitch_cardview, 21);
        sViewsWithIds.put(R.id.min_pitch, 22);
        sViewsWithIds.put(R.id.get_point_title, 23);
        sViewsWithIds.put(R.id.get_point_subtitle, 24);
        sViewsWithIds.put(R.id.point_dialog_wrapper, 25);
        sViewsWithIds.put(R.id.point_top_title, 26);
        sViewsWithIds.put(R.id.box_animation_view, 27);
        sViewsWithIds.put(R.id.box_click_img, 28);
        sViewsWithIds.put(R.id.point_bottom_title_first, 29);
        sViewsWithIds.put(R.id.point_bottom_title_second, 30);
        sViewsWithIds.put(R.id.point_bottom_title_third, 31);
        sViewsWithIds.put(R.id.show_reward_btn, 32);
        sViewsWithIds.put(R.id.close_btn, 33);
        sViewsWithIds.put(R.id.help_comment_wrapper, 34);
        sViewsWithIds.put(R.id.plus_search_help_title, 35);
        sViewsWithIds.put(R.id.plus_search_help_img, 36);
        sViewsWithIds.put(R.id.help_btn, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // bindings
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills an array of 38 slots with views and the
     * included binding, which the private constructor then unpacks by index.
     */
    public ActivityScorePlusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityScorePlusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of local observable fields, matching the local ids 0 to
        // 13 used by updateRegistration and onFieldChange; each following argument is a slot cast
        // to the type the base class expects, so this order must agree with the slot indexes in
        // sViewsWithIds and the include entry.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.fenlalin.coinsinger.view.ScrollViewExt) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 is held only here because the base class has no field for it; it is the container
        // of the included list layout.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing tags removes the binding markers mapBindings used to find these views, leaving
        // each view's tag free for other use.
        this.mboundView1.setTag(null);
        this.myCoin.setTag(null);
        this.myPointWrapper.setTag(null);
        this.myScore.setTag(null);
        // Makes this binding the container of the included one, so the child forwards its rebind
        // requests here instead of scheduling its own.
        setContainedBinding(this.mysongList);
        this.scrollView.setTag(null);
        this.searchList.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial -1 mask with just the full-invalidation bit and schedules the
        // first pass; the source id 1 given to mCallback1 above is the id later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes
                // 0x10000, so this one bit makes every branch run, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated separately because its state is not covered by this
        // binding's mask.
        mysongList.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a zero mask the child may hold its own pending work, which executeBindings
        // runs at its end, so it is checked too.
        if (mysongList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 goes to setScoreVm and id 6 to setSongListVm, each casting the object, so an
     * object of the wrong type under a matching id throws ClassCastException; any other id returns
     * false so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setScoreVm((ScoreViewModel) variable);
        }
        else if (6 == variableId) {
            setSongListVm((MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreVm(@Nullable ScoreViewModel ScoreVm) {
        this.mScoreVm = ScoreVm;
        synchronized(this) {
            // Bit 0x4000 marks the score view model as replaced; every score mask in
            // executeBindings includes it, so all score values are re-read and their observers
            // moved to the new object's fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding itself that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSongListVm(@Nullable MusicListViewModel SongListVm) {
        this.mSongListVm = SongListVm;
        synchronized(this) {
            // Bit 0x8000 makes the list block in executeBindings re-read every field of the new
            // view model, including lengthAndWidth and scrolling, which have no bit of their own.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        mysongList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the id it was
        // registered under in updateRegistration, and each case casts the object back to that type
        // and sets the matching bit.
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
                return onChangeScoreVmSinger((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSongListVmIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeScoreVmThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMysongList((com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding) object, fieldId);
            case 8 :
                return onChangeSongListVmIsSmallSizeItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeScoreVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeScoreVmMycoin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeSongListVmIsBoldNBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSongListVmIsShowAdView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeSongListVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 13 mark nothing, and false tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeSongListVmOnClickItem(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> SongListVmOnClickItem, int fieldId) {
        // fieldId 0 means the observable reported a change to itself as a whole, which is how
        // ObservableField.set notifies; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets 1 shifted left by its local id, e.g. local id 1 gives 0x2 here and local
     * id 10 for mycoin gives 0x400.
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
    private boolean onChangeSongListVmLastItemReachedListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> SongListVmLastItemReachedListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmSinger(androidx.databinding.ObservableField<java.lang.String> ScoreVmSinger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmThumbnail(androidx.databinding.ObservableField<java.lang.String> ScoreVmThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMysongList(com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding MysongList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsSmallSizeItem(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsSmallSizeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmTitle(androidx.databinding.ObservableField<java.lang.String> ScoreVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmMycoin(androidx.databinding.ObservableField<java.lang.Integer> ScoreVmMycoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsBoldNBig(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsBoldNBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsShowAdView(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsShowAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongListVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> SongListVmIsWhiteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so changes that arrive while views are
        // updated set fresh bits and lead to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreVmSingerGet = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem songListVmOnClickItemGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.OnClickItem> songListVmOnClickItem = null;
        int songListVmLengthAndWidth = 0;
        androidx.databinding.ObservableArrayList<com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel> songListVmListItemViewModels = null;
        java.lang.Boolean songListVmIsSingActivityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSingActivity = null;
        com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener songListVmLastItemReachedListenerGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter.LastItemReachedListener> songListVmLastItemReachedListener = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmSinger = null;
        java.lang.Boolean songListVmIsRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmThumbnail = null;
        int scoreVmScore = 0;
        // Both view models are copied into locals once, so a setter running during the pass cannot
        // swap them halfway; the other locals start at null, 0 or false, which the adapters
        // receive when a view model is null.
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel songListVm = mSongListVm;
        java.lang.Boolean songListVmIsSmallSizeItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsSmallSizeItem = null;
        com.fenlalin.coinsinger.viewmodel.ScoreViewModel scoreVm = mScoreVm;
        java.lang.String scoreVmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmTitle = null;
        java.lang.String scoreVmThumbnailGet = null;
        java.lang.Boolean songListVmIsBoldNBigGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsBoldNBig = null;
        java.lang.Boolean songListVmIsShowAdViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsShowAdView = null;
        int myCoinInt = 0;
        java.lang.Boolean songListVmIsWhiteModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> songListVmIsWhiteMode = null;
        java.lang.Integer scoreVmMycoinGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> scoreVmMycoin = null;
        boolean songListVmScrolling = false;

        // 0x14650 joins the full bit, the score view model bit and the singer, thumbnail, title
        // and mycoin bits. Example: setting the title field calls onFieldChange with id 9 and sets
        // 0x200; 0x200 & 0x14650 and 0x200 & 0x14200 are both non-zero while the other score masks
        // miss, so only the title is re-read and only the title view is set.
        if ((dirtyFlags & 0x14650L) != 0) {


                if((dirtyFlags & 0x14010L) != 0) {
                    // read scoreVm.singer
                    scoreVmSinger = (scoreVm != null) ? scoreVm.getSinger() : null;
                    // Moves the local id 4 observer onto the current singer field and off any
                    // earlier one; with a null view model nothing is registered, so an old field
                    // no longer triggers updates.
                    updateRegistration(4, scoreVmSinger);

                    if (scoreVmSinger != null) {
                        // read scoreVm.singer.get()
                        scoreVmSingerGet = scoreVmSinger.get();
                    }
                }
                if((dirtyFlags & 0x14040L) != 0) {
                    // read scoreVm.thumbnail
                    scoreVmThumbnail = (scoreVm != null) ? scoreVm.getThumbnail() : null;
                    updateRegistration(6, scoreVmThumbnail);

                    if (scoreVmThumbnail != null) {
                        // read scoreVm.thumbnail.get()
                        scoreVmThumbnailGet = scoreVmThumbnail.get();
                    }
                }
                // score is a plain int with no observer, so it refreshes only when the view model
                // is replaced or everything is invalidated, not when it changes inside the same
                // object.
                if((dirtyFlags & 0x14000L) != 0) {
                    // read scoreVm.score
                    scoreVmScore = (scoreVm != null) ? scoreVm.getScore() : 0;
                }
                if((dirtyFlags & 0x14200L) != 0) {
                    // read scoreVm.title
                    scoreVmTitle = (scoreVm != null) ? scoreVm.getTitle() : null;
                    updateRegistration(9, scoreVmTitle);

                    if (scoreVmTitle != null) {
                        // read scoreVm.title.get()
                        scoreVmTitleGet = scoreVmTitle.get();
                    }
                }
                // A null mycoin field, or a null value inside it, reaches bindScoreCoin as 0
                // through safeUnbox.
                if((dirtyFlags & 0x14400L) != 0) {
                    // read scoreVm.mycoin
                    scoreVmMycoin = (scoreVm != null) ? scoreVm.getMycoin() : null;
                    updateRegistration(10, scoreVmMycoin);

                    if (scoreVmMycoin != null) {
                        // read scoreVm.mycoin.get()
                        scoreVmMycoinGet = scoreVmMycoin.get();
                    }
                    // unbox scoreVm.mycoin.get(), 0 when null
                    myCoinInt = androidx.databinding.ViewDataBinding.safeUnbox(scoreVmMycoinGet);
                }
        }
        // 0x1b92f joins the full bit, the list view model bit and the nine observed list-field
        // bits; a change to any one of them re-reads all list fields, because setItems below takes
        // them together.
        if ((dirtyFlags & 0x1b92fL) != 0) {



                // With a null list view model every list local stays null, 0 or false, and the
                // registrations below then detach observers from the old fields.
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
                    // read songListVm.scrolling
                    songListVmScrolling = songListVm.isScrolling();
                    // read songListVm.isBoldNBig
                    songListVmIsBoldNBig = songListVm.getIsBoldNBig();
                    // read songListVm.isShowAdView
                    songListVmIsShowAdView = songListVm.getIsShowAdView();
                    // read songListVm.isWhiteMode
                    songListVmIsWhiteMode = songListVm.getIsWhiteMode();
                }


                // All nine registrations run whenever this block runs, so observers follow the
                // current view model even when only one field changed.
                updateRegistration(0, songListVmOnClickItem);
                updateRegistration(1, songListVmListItemViewModels);
                updateRegistration(2, songListVmIsSingActivity);
                updateRegistration(3, songListVmLastItemReachedListener);
                updateRegistration(5, songListVmIsRefresh);
                updateRegistration(8, songListVmIsSmallSizeItem);
                updateRegistration(11, songListVmIsBoldNBig);
                updateRegistration(12, songListVmIsShowAdView);
                updateRegistration(13, songListVmIsWhiteMode);


                // Each get() runs only when its own bit, the list view model bit or the full bit
                // is set, e.g. 0x18001 for onClickItem.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(songListVmOnClickItem != null) {
                        // read songListVm.onClickItem.get()
                        songListVmOnClickItemGet = songListVmOnClickItem.get();
                    }
                }
                if((dirtyFlags & 0x18004L) != 0) {
                    if(songListVmIsSingActivity != null) {
                        // read songListVm.isSingActivity.get()
                        songListVmIsSingActivityGet = songListVmIsSingActivity.get();
                    }
                }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(songListVmLastItemReachedListener != null) {
                        // read songListVm.lastItemReachedListener.get()
                        songListVmLastItemReachedListenerGet = songListVmLastItemReachedListener.get();
                    }
                }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(songListVmIsRefresh != null) {
                        // read songListVm.isRefresh.get()
                        songListVmIsRefreshGet = songListVmIsRefresh.get();
                    }
                }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(songListVmIsSmallSizeItem != null) {
                        // read songListVm.isSmallSizeItem.get()
                        songListVmIsSmallSizeItemGet = songListVmIsSmallSizeItem.get();
                    }
                }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(songListVmIsBoldNBig != null) {
                        // read songListVm.isBoldNBig.get()
                        songListVmIsBoldNBigGet = songListVmIsBoldNBig.get();
                    }
                }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(songListVmIsShowAdView != null) {
                        // read songListVm.isShowAdView.get()
                        songListVmIsShowAdViewGet = songListVmIsShowAdView.get();
                    }
                }
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(songListVmIsWhiteMode != null) {
                        // read songListVm.isWhiteMode.get()
                        songListVmIsWhiteModeGet = songListVmIsWhiteMode.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14400L) != 0) {

            // View updates run after all reads, each guarded by the same mask as its read, so a
            // view is touched only when its source may have changed.
            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScoreCoin(this.myCoin, myCoinInt);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Attached only on full invalidation; replacing the score view model does not need it
            // again, since the callback reads mScoreVm at click time.
            this.myPointWrapper.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScore(this.myScore, scoreVmScore);
        }
        if ((dirtyFlags & 0x1b92fL) != 0) {

            // setItems receives the observable containers for most list settings rather than their
            // current values, plus the plain lengthAndWidth and scrolling values read above.
            com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setItems(this.searchList, songListVmListItemViewModels, songListVmLengthAndWidth, songListVmScrolling, songListVmLastItemReachedListener, songListVmOnClickItem, songListVmIsShowAdView, songListVmIsSingActivity, songListVmIsRefresh, songListVmIsSmallSizeItem, songListVmIsBoldNBig, songListVmIsWhiteMode);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, scoreVmSingerGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // The thumbnail string, possibly null, goes to MusicListItemViewModel.bindImage.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindImage(this.thumbnail, scoreVmThumbnailGet);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scoreVmTitleGet);
        }
        // The included list binding runs its own pending work last, after this binding's views are
        // updated.
        executeBindingsOn(mysongList);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scoreVm != null
        boolean scoreVmJavaLangObjectNull = false;
        // scoreVm
        com.fenlalin.coinsinger.viewmodel.ScoreViewModel scoreVm = mScoreVm;



        // mScoreVm is read once into a local so the null check and the call use the same object
        // even if setScoreVm runs meanwhile; a click with no view model set does nothing, and
        // sourceId is not checked because mCallback1, created with id 1, is the only callback.
        scoreVmJavaLangObjectNull = (scoreVm) != (null);
        if (scoreVmJavaLangObjectNull) {




            scoreVm.onClickGetPoint();
        }
    }
}
