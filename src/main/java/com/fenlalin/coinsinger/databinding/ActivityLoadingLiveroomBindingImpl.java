/*
 * Wires the views of its layout to ActivityLoadingLiveroomBinding; no data variables are bound.
 * Twenty-two view ids get slots 1 to 22 in the static table. mapBindings collects them from the
 * inflated root into a twenty-three-slot array with the root at slot 0. The private constructor
 * casts each slot, including a CircleImageView, a SmartImageView, four SpanTextView lines and a
 * SegmentedProgressBar, before passing them up. A single dirty bit marks a pending rebind, and
 * executeBindings only clears it.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityLoadingLiveroomBindingImpl extends ActivityLoadingLiveroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout includes no sub-layouts that would need bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices. Each must match the index the private constructor reads for
        // that view, so adding or removing an id means renumbering both places and the slot count.
        sViewsWithIds.put(R.id.access_age_limit_tv, 1);
        sViewsWithIds.put(R.id.like_img, 2);
        sViewsWithIds.put(R.id.like_text, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.password_iv, 5);
        sViewsWithIds.put(R.id.people_img, 6);
        sViewsWithIds.put(R.id.people_text, 7);
        sViewsWithIds.put(R.id.profile, 8);
        sViewsWithIds.put(R.id.profileStrokeImg, 9);
        sViewsWithIds.put(R.id.ready_text1, 10);
        sViewsWithIds.put(R.id.ready_text2, 11);
        sViewsWithIds.put(R.id.ready_text3, 12);
        sViewsWithIds.put(R.id.ready_text4, 13);
        sViewsWithIds.put(R.id.segmented_progressbar, 14);
        sViewsWithIds.put(R.id.sing_title, 15);
        sViewsWithIds.put(R.id.singer, 16);
        sViewsWithIds.put(R.id.song_info_layout, 17);
        sViewsWithIds.put(R.id.song_info_wrapper, 18);
        sViewsWithIds.put(R.id.sound_init_progress, 19);
        sViewsWithIds.put(R.id.sound_init_tv, 20);
        sViewsWithIds.put(R.id.thumbnail, 21);
        sViewsWithIds.put(R.id.title, 22);
    }

    public ActivityLoadingLiveroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the twenty-two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingLiveroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The root from slot 0 lands between the
        // fourth ready text (slot 13) and the progress bar (slot 14), and song_info_layout and
        // song_info_wrapper are both ConstraintLayouts, from slots 17 and 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.loopj.android.image.SmartImageView) bindings[9]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[10]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[11]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[12]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenlalin.coinsinger.view.SegmentedProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root's tag, stores this binding on the root via setRootTag, then invalidates
        // so the first pass is scheduled.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false because no field ids are handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
