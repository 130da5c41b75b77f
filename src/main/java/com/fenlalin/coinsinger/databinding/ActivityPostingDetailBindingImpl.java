/*
 * Implements the posting detail binding as a fixed view lookup with nothing to bind. The static id
 * table gives views slots 1 to 32, mapBindings fills a 33-element array with the root at slot 0,
 * and the private constructor passes those slots to the superclass in its own parameter order. No
 * local fields are observed and no variables are stored, so onFieldChange always reports no change
 * and executeBindings only clears the dirty flag. invalidateAll still sets a bit and requests a
 * rebind, which keeps hasPendingBindings true until that pass runs.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPostingDetailBindingImpl extends ActivityPostingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts take slots.
        sIncludes = null;
        // The root ConstraintLayout takes slot 0 and the highest id slot here is 32, which makes
        // the 33 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.coordinator_layout, 1);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_iv, 3);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.back_btn, 4);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.user_profile, 5);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.profileStrokeImg, 6);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.user_nickname, 7);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.follow_btn, 8);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.menu_btn, 9);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.song_wrapper, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.play_btn, 11);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.song_title, 12);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.song_singer, 13);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.like_iv, 14);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.like_tv, 15);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.view_iv, 16);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.view_tv, 17);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.song_time, 18);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.scrollView, 19);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.description, 20);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.dot_view, 21);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.comment_iv, 22);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.comment_tv, 23);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.comment_list, 24);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.tag_wrapper, 25);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.tag_list, 26);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.reply_wrapper, 27);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.reply_title, 28);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.reply_end, 29);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.edit_comment_wrapper, 30);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.chat_et, 31);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.send_btn, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityPostingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's view tree once and returns the 33-element array read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPostingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; slots are read out of order to fit the
        // alphabetical parameters, for example edit_comment_wrapper sits at slot 30 and becomes
        // editCommentWrapper, the tenth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.fenlalin.coinsinger.view.ImageVideoView) bindings[3]
            , (com.loopj.android.image.SmartImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.fenlalin.coinsinger.view.ScrollViewExt) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is kept privately rather than exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1L and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses, since nothing else has a bit of its own.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
