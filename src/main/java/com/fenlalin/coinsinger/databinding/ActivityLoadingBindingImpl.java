/*
 * Binds the loading layout's views to ActivityLoadingBinding, with no data variables. The static
 * table assigns seventeen view ids to slots 1 to 17. mapBindings walks the inflated root into an
 * eighteen-slot array with the root in slot 0, and the private constructor casts each slot to its
 * widget type, including the ad views, the four SpanTextView lines and the SegmentedProgressBar.
 * The single dirty bit only tracks a pending rebind; executeBindings clears it without touching
 * any view.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts needing their own bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's index in the bindings array; the constructor below must read
        // the same index for the same view, or the cast fails or the wrong field is set.
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.banner_ad, 3);
        sViewsWithIds.put(R.id.key_control, 4);
        sViewsWithIds.put(R.id.ready_text1, 5);
        sViewsWithIds.put(R.id.ready_text2, 6);
        sViewsWithIds.put(R.id.ready_text3, 7);
        sViewsWithIds.put(R.id.ready_text4, 8);
        sViewsWithIds.put(R.id.segmented_progressbar, 9);
        sViewsWithIds.put(R.id.singer, 10);
        sViewsWithIds.put(R.id.song_info_layout, 11);
        sViewsWithIds.put(R.id.sound_init_progress, 12);
        sViewsWithIds.put(R.id.sound_init_tv, 13);
        sViewsWithIds.put(R.id.tempo_control, 14);
        sViewsWithIds.put(R.id.thumbnail, 15);
        sViewsWithIds.put(R.id.thumbnailCover, 16);
        sViewsWithIds.put(R.id.title, 17);
    }

    public ActivityLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen id slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why the root from slot 0 comes ninth, between the last ready text and the progress bar;
        // the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[5]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[6]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[7]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenlalin.coinsinger.view.SegmentedProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's tag and then has setRootTag store this binding on the root, so the
        // root view can be mapped back to this binding.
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
            // Any nonzero value counts as pending, including the all-ones start value that the
            // constructor's invalidateAll replaces with 0x1.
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
        // No field ids are handled, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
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
