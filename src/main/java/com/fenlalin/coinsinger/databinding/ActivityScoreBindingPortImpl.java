/*
 * Ties a ScoreViewModel to the singer, title, thumbnail, score and coin views of a layout rooted
 * in a ConstraintLayout. Construction resolves 50 view slots through mapBindings and then queues a
 * full bind. Changes arrive through setScoreVm and through listeners on four observable fields of
 * the view model; each only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and resets those bits, reads just the values whose mask is hit, renews the field
 * registrations and writes the values to the views via TextViewBindingAdapter and the static
 * binders on ScoreViewModel and MusicListItemViewModel.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

public class ActivityScoreBindingPortImpl extends ActivityScoreBinding {

    /**
     * Null: the layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives, for each view id, the index of that view in the array mapBindings returns. Indices 0
     * to 5 do not appear; they are the root and the five bound views located by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout, read from index 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Indices here span 6 to 49 with no gaps, which is why the constructor asks mapBindings
        // for 50 slots; a new id entry needs a matching increase there.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Bit layout: 0x1 singer, 0x2 thumbnail, 0x4 title, 0x8 mycoin, set by the field listeners;
     * 0x10 set by setScoreVm; 0x40 set by invalidateAll. The -1L start value has all bits on, so
     * the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityScoreBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 50 slots, indices 0 through 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivityScoreBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable-field listener slots to keep, used as ids
        // 0 to 3. A view whose type differs from its cast here makes the constructor throw
        // ClassCastException.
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
        // mapBindings finds these views by their binding tags; clearing them leaves the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.myCoin.setTag(null);
        this.myScore.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Placed last so the fields it will write are already assigned when the first bind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask in executeBindings includes 0x40, so one bit
            // forces a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock sees bits set from any thread; a nonzero value means a bind is
        // still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the two variable ids this layout declares, 4 for the score model and 6 for
        // the song list model. Returns false for any other id; the casts throw ClassCastException
        // if the value has the wrong type.
        if (4 == variableId) {
            setScoreVm((ScoreViewModel) variable);
        } else if (6 == variableId) {
            setSongListVm((MusicListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreVm(@Nullable ScoreViewModel ScoreVm) {
        // A null model is allowed; the next pass unregisters the four fields and writes null
        // strings and zeros.
        this.mScoreVm = ScoreVm;
        synchronized (this) {
            // Setting 0x10 hits every mask, so all five views are rebound.
            mDirtyFlags |= 0x10L;
        }
        // Uses property id 4, the same id setVariable checks, to notify listeners on this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSongListVm(@Nullable MusicListViewModel songListVm) {
        // Just keeps the reference; it sets no dirty bit and requests no rebind, and nothing in
        // executeBindings uses it.
        this.mSongListVm = songListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration: 0 singer, 1 thumbnail, 2 title, 3
        // mycoin. A true result makes the base class schedule a rebind; ids outside 0 to 3 give
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeScoreVmSinger((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeScoreVmThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeScoreVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeScoreVmMycoin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScoreVmSinger(androidx.databinding.ObservableField<java.lang.String> ScoreVmSinger, int fieldId) {
        // fieldId 0 is the change-all id that ObservableField sends when its value is set; any
        // other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScoreVmThumbnail(androidx.databinding.ObservableField<java.lang.String> ScoreVmThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 limits the next pass to the thumbnail.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScoreVmTitle(androidx.databinding.ObservableField<java.lang.String> ScoreVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 limits the next pass to the title.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScoreVmMycoin(androidx.databinding.ObservableField<java.lang.Integer> ScoreVmMycoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 limits the next pass to the coin count.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-reset happens under one lock so that a change landing mid-bind leaves its bit
        // for the following pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreVmSingerGet = null;
        int localMyCoin = 0;
        java.lang.String scoreVmTitleGet = null;
        com.fenlalin.coinsinger.viewmodel.ScoreViewModel scoreVm = mScoreVm;
        java.lang.String scoreVmThumbnailGet = null;
        int scoreVmScoreGet = 0;
        androidx.databinding.ObservableField<java.lang.String> scoreVmSinger = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmThumbnail = null;
        androidx.databinding.ObservableField<java.lang.String> scoreVmTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> scoreVmMycoin = null;

        // 0x5f combines every mask tested below, so nothing is read when none of them applies.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (scoreVm != null) {
                    // read ScoreVm.singer
                    scoreVmSinger = scoreVm.getSinger();
                }
                // Renewed each pass since a replaced view model may expose a different field
                // object; passing null removes the listener in slot 0.
                updateRegistration(0, scoreVmSinger);
                if (scoreVmSinger != null) {
                    scoreVmSingerGet = scoreVmSinger.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (scoreVm != null) {
                    // read ScoreVm.thumbnail
                    scoreVmThumbnail = scoreVm.getThumbnail();
                }
                updateRegistration(1, scoreVmThumbnail);
                if (scoreVmThumbnail != null) {
                    scoreVmThumbnailGet = scoreVmThumbnail.get();
                }
            }
            // score has no listener and is read only when the model is replaced or everything is
            // invalidated, so updates to it inside the same model stay off screen until then.
            if ((dirtyFlags & 0x50L) != 0) {
                if (scoreVm != null) {
                    // read ScoreVm.score
                    scoreVmScoreGet = scoreVm.getScore();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (scoreVm != null) {
                    // read ScoreVm.title
                    scoreVmTitle = scoreVm.getTitle();
                }
                updateRegistration(2, scoreVmTitle);
                if (scoreVmTitle != null) {
                    scoreVmTitleGet = scoreVmTitle.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (scoreVm != null) {
                    // read ScoreVm.mycoin
                    scoreVmMycoin = scoreVm.getMycoin();
                }
                updateRegistration(3, scoreVmMycoin);
                // A null field or null value unboxes to 0 here rather than throwing.
                localMyCoin = ViewDataBinding.safeUnbox(scoreVmMycoin != null ? scoreVmMycoin.get() : null);
            }
        }
        // Example: a new ScoreViewModel sets 0x10, dirtyFlags is 0x10, every mask such as 0x58 and
        // 0x51 matches, and all five views below are written.
        if ((dirtyFlags & 0x58L) != 0) {
            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScoreCoin(this.myCoin, localMyCoin);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The score reaches the view through the static ScoreViewModel.bindScore rather than
            // plain text setting.
            com.fenlalin.coinsinger.viewmodel.ScoreViewModel.bindScore(this.myScore, scoreVmScoreGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, scoreVmSingerGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Receives null when the model or thumbnail field is null, since the read above was
            // skipped.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindImage(this.thumbnail, scoreVmThumbnailGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Title is written last; like the others, it runs only when its read branch ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scoreVmTitleGet);
        }
    }

}
