/*
 * Feeds a ScoreViewModel into five views of the score screen: singer, title, thumbnail, score and
 * coin count. Each observable field that the view model exposes is watched through its own
 * listener slot, and a change to it sets one bit in mDirtyFlags. Replacing the view model, or
 * invalidating everything, sets a wider bit. A rebind request leads to executeBindings, which
 * takes and clears the bits under the object lock, re-reads only the values whose bits are set,
 * and pushes them into the views. The MusicListViewModel variable is stored, but no view reads
 * from it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Only the views at indexes 1 to 5 of the bindings array carry expressions and are refreshed in
 * executeBindings; the remaining views are just handed to the base constructor.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 5 have no entry here: they
     * are the root and the five views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.thumbnailCover, 7);
        sViewsWithIds.put(R.id.my_score_wrapper, 8);
        sViewsWithIds.put(R.id.my_score_title, 9);
        sViewsWithIds.put(R.id.my_score_temp_img, 10);
        sViewsWithIds.put(R.id.my_score_subtitle, 11);
        sViewsWithIds.put(R.id.my_coin_wrapper, 12);
        sViewsWithIds.put(R.id.my_coin_title, 13);
        sViewsWithIds.put(R.id.my_coin_img, 14);
        sViewsWithIds.put(R.id.coin_help_img, 15);
        sViewsWithIds.put(R.id.max_pitch_cardview, 16);
        sViewsWithIds.put(R.id.max_pitch, 17);
        sViewsWithIds.put(R.id.min_pitch_cardview, 18);
        sViewsWithIds.put(R.id.min_pitch, 19);
        sViewsWithIds.put(R.id.point_dialog_wrapper, 20);
        sViewsWithIds.put(R.id.point_top_title, 21);
        sViewsWithIds.put(R.id.point_top_subtitle_first, 22);
        sViewsWithIds.put(R.id.point_top_subtitle_second, 23);
        sViewsWithIds.put(R.id.point_top_subtitle_third, 24);
        sViewsWithIds.put(R.id.box_animation_view, 25);
        sViewsWithIds.put(R.id.box_click_img, 26);
        sViewsWithIds.put(R.id.point_bottom_title_first, 27);
        sViewsWithIds.put(R.id.point_bottom_title_second, 28);
        sViewsWithIds.put(R.id.point_bottom_title_third, 29);
        sViewsWithIds.put(R.id.show_reward_btn, 30);
        sViewsWithIds.put(R.id.need_product_wrapper, 31);
        sViewsWithIds.put(R.id.firstline_first, 32);
        sViewsWithIds.put(R.id.firstline_second, 33);
        sViewsWithIds.put(R.id.firstline_third, 34);
        sViewsWithIds.put(R.id.firstline_fourth, 35);
        sViewsWithIds.put(R.id.secondline_first, 36);
        sViewsWithIds.put(R.id.secondline_second, 37);
        sViewsWithIds.put(R.id.secondline_third, 38);
        sViewsWithIds.put(R.id.thirdline_first, 39);
        sViewsWithIds.put(R.id.product_image_cover, 40);
        sViewsWithIds.put(R.id.product_img, 41);
        sViewsWithIds.put(R.id.product_price, 42);
        sViewsWithIds.put(R.id.product_price_icon, 43);
        sViewsWithIds.put(R.id.go_to_free_get_coins_wrapper, 44);
        sViewsWithIds.put(R.id.go_to_free_get_coins_text, 45);
        sViewsWithIds.put(R.id.go_to_free_get_coins_img, 46);
        sViewsWithIds.put(R.id.ranking_title, 47);
        sViewsWithIds.put(R.id.rankingList, 48);
        sViewsWithIds.put(R.id.next_song_start_btn, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 50 slots cover indexes 0 to 49. The slot count, the sViewsWithIds table and the casts in
     * the private constructor must all agree, or a view lands in the wrong field.
     */
    public ActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field listener slots. It matches cases 0 to 3 in
        // onFieldChange and the four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.fenlalin.coinsinger.view.ScrollViewExt) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the five views with expressions. setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.myCoin.setTag(null);
        this.myScore.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get view-model values without waiting for a
        // variable to change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the five listed flags, and every mask in executeBindings
                // includes it. The next pass therefore re-reads and re-applies all five values.
                // Calling this from the constructor also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The check takes the lock so it sees bits set
        // from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 6 are handled here; any other id returns false, telling the caller the
        // variable has no slot in this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setScoreVm((com.fenlalin.coinsinger.viewmodel.ScoreViewModel) variable);
        }
        else if (6 == variableId) {
            setSongListVm((com.fenlalin.coinsinger.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreVm(@Nullable com.fenlalin.coinsinger.viewmodel.ScoreViewModel ScoreVm) {
        // Bit 0x10 is in every mask of executeBindings, so a new view model, even null,
        // re-registers all four field listeners and refreshes all five views.
        // notifyPropertyChanged(4) uses the same id that setVariable maps to this setter.
        this.mScoreVm = ScoreVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSongListVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListViewModel SongListVm) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mSongListVm = SongListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 singer, 1 thumbnail, 2 title, 3
        // mycoin. Returning true lets the base class request a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreVmSinger((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScoreVmThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScoreVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScoreVmMycoin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreVmSinger(androidx.databinding.ObservableField<java.lang.String> ScoreVmSinger, int fieldId) {
        // ObservableField.set reports a change with fieldId 0. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmThumbnail(androidx.databinding.ObservableField<java.lang.String> ScoreVmThumbnail, int fieldId) {
        // Same rule as for the singer, marking bit 0x2 for the thumbnail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmTitle(androidx.databinding.ObservableField<java.lang.String> ScoreVmTitle, int fieldId) {
        // Same rule, marking bit 0x4 for the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreVmMycoin(androidx.databinding.ObservableField<java.lang.Integer> ScoreVmMycoin, int fieldId) {
        // Same rule, marking bit 0x8 for the coin count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single view model. If it is null,
        // every value below stays null or 0.
        com.fenlalin.coinsinger.viewmodel.ScoreViewModel scoreVm = mScoreVm;
        androidx.databinding.ObservableField<java.lang.String> scoreVmSinger = null;
        java.lang.Integer scoreVmMycoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmThumbnail = null;
        int scoreVmGetScore = 0;
        androidx.databinding.ObservableField<java.lang.Integer> scoreVmMycoin = null;
        java.lang.String scoreVmSingerGet = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmTitle = null;
        java.lang.String scoreVmThumbnailGet = null;
        java.lang.String scoreVmTitleGet = null;

        // 0x5f covers flags 0 to 4 plus 0x40. Each inner block then tests its own field's bit
        // together with 0x10 and 0x40. For example, a mycoin change sets only 0x8, so only the
        // 0x58 block reads a value, and only the coin view is updated later.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (scoreVm != null) {
                        // read scoreVm.singer
                        scoreVmSinger = scoreVm.getSinger();
                    }
                    // Runs even when the field is null, so the listener moves from a previous view
                    // model's field to the current one, or is dropped. Only after that is the
                    // value read.
                    updateRegistration(0, scoreVmSinger);


                    if (scoreVmSinger != null) {
                        // read scoreVm.singer.get()
                        scoreVmSingerGet = scoreVmSinger.get();
                    }
            }
            // Mask 0x52 is the thumbnail bit 0x2 plus the view-model and full-invalidate bits,
            // following the same register-then-read order as the singer.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (scoreVm != null) {
                        // read scoreVm.thumbnail
                        scoreVmThumbnail = scoreVm.getThumbnail();
                    }
                    updateRegistration(1, scoreVmThumbnail);


                    if (scoreVmThumbnail != null) {
                        // read scoreVm.thumbnail.get()
                        scoreVmThumbnailGet = scoreVmThumbnail.get();
                    }
            }
            // getScore has no listener slot, so the score view refreshes only when the view model
            // is replaced or everything is invalidated. It is never refreshed by a change of its
            // own.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (scoreVm != null) {
                        // read scoreVm.getScore
                        scoreVmGetScore = scoreVm.getScore();
                    }
            }
            // Mask 0x54 pairs the title bit 0x4 with 0x10 and 0x40.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (scoreVm != null) {
                        // read scoreVm.title
                        scoreVmTitle = scoreVm.getTitle();
                    }
                    updateRegistration(2, scoreVmTitle);


                    if (scoreVmTitle != null) {
                        // read scoreVm.title.get()
                        scoreVmTitleGet = scoreVmTitle.get();
                    }
            }
            // Mask 0x58 pairs the coin bit 0x8 with 0x10 and 0x40; the value is a boxed Integer
            // and may be null.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (scoreVm != null) {
                        // read scoreVm.mycoin
                        scoreVmMycoin = scoreVm.getMycoin();
                    }
                    updateRegistration(3, scoreVmMycoin);


                    if (scoreVmMycoin != null) {
                        // read scoreVm.mycoin.get()
                        scoreVmMycoinGet = scoreVmMycoin.get();
                    }
            }
        }
        // All reads finish before any view is touched. Each update below uses the same mask as the
        // read that fed it, so a view is written only when its value was actually re-read.
        if ((dirtyFlags & 0x58L) != 0) {

            // safeUnbox turns a null coin count, whether from a null view model or a field holding
            // null, into 0 before the adapter receives it.
            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScoreCoin(this.myCoin, androidx.databinding.ViewDataBinding.safeUnbox(scoreVmMycoinGet));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Receives 0 when the view model is null.
            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScore(this.myScore, scoreVmGetScore);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the singer string as read, null included, to the standard TextView text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, scoreVmSingerGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The thumbnail goes through MusicListItemViewModel's bindImage with the string held
            // in the field, which may be null.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindImage(this.thumbnail, scoreVmThumbnailGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Same standard text adapter as for the singer, fed by the title field's current
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scoreVmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreVm.singer
        flag 1 (0x2L): scoreVm.thumbnail
        flag 2 (0x4L): scoreVm.title
        flag 3 (0x8L): scoreVm.mycoin
        flag 4 (0x10L): scoreVm
    flag mapping end*/
}
