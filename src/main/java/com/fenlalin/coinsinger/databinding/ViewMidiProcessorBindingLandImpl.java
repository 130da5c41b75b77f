/*
 * Concrete data binding for the land variant of view_midi_processor, built the same way as the
 * default variant but with a fourteen-id table and a fifteen-slot array. Its table has no
 * center_lyric entry, so centerLyric is set to null while every other base field gets a mapped
 * view. Dirty-flag handling matches the default variant: construction and invalidateAll set the
 * flag to 1, requestRebind schedules a pass, and executeBindings resets it to 0 without updating
 * views.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

@SuppressWarnings("unchecked")
public class ViewMidiProcessorBindingLandImpl extends ViewMidiProcessorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots differ from the default variant: count_lyric takes 2 and background_view takes 3,
        // and the constructor reads them to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_surface_view, 1);
        sViewsWithIds.put(R.id.count_lyric, 2);
        sViewsWithIds.put(R.id.background_view, 3);
        sViewsWithIds.put(R.id.sub_top_lyric, 4);
        sViewsWithIds.put(R.id.top_lyric, 5);
        sViewsWithIds.put(R.id.sub_bottom_lyric, 6);
        sViewsWithIds.put(R.id.bottom_lyric, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.progress_horizontal, 9);
        sViewsWithIds.put(R.id.current_position, 10);
        sViewsWithIds.put(R.id.durationTv, 11);
        sViewsWithIds.put(R.id.player_menu_wrapper, 12);
        sViewsWithIds.put(R.id.play_button, 13);
        sViewsWithIds.put(R.id.full_screen_button, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMidiProcessorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMidiProcessorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, centerLyric, is null because no slot maps to it. Code using this
        // binding must not assume centerLyric exists.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[7]
            , null
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[6]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[4]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending, so hasPendingBindings is true right after construction.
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
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised before the constructor body runs, then overwritten to 1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
