/*
 * Concrete data binding for the default view_midi_processor layout. A static id-to-slot table lets
 * mapBindings collect the fifteen named views and the root into a sixteen-element array, and the
 * constructor hands those entries to the base class fields by slot. The layout has no variables or
 * observable fields, so binding work comes down to one dirty-flag word. Construction and
 * invalidateAll set it, requestRebind schedules a pass, and executeBindings clears it without
 * touching any view.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

@SuppressWarnings("unchecked")
public class ViewMidiProcessorBindingImpl extends ViewMidiProcessorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the array indexes the constructor reads back, and slot 0 is kept
        // for the root. For example, R.id.background_view lands in bindings[2] and becomes
        // backgroundView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_surface_view, 1);
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.count_lyric, 3);
        sViewsWithIds.put(R.id.sub_top_lyric, 4);
        sViewsWithIds.put(R.id.top_lyric, 5);
        sViewsWithIds.put(R.id.center_lyric, 6);
        sViewsWithIds.put(R.id.sub_bottom_lyric, 7);
        sViewsWithIds.put(R.id.bottom_lyric, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.progress_horizontal, 10);
        sViewsWithIds.put(R.id.current_position, 11);
        sViewsWithIds.put(R.id.durationTv, 12);
        sViewsWithIds.put(R.id.player_menu_wrapper, 13);
        sViewsWithIds.put(R.id.play_button, 14);
        sViewsWithIds.put(R.id.full_screen_button, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMidiProcessorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewMidiProcessorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[8]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[6]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.SeekBar) bindings[10]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[7]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[4]
            , (com.fenlalin.coinsinger.view.SpanTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until the scheduled pass runs.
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
            // No variables exist here, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor resets it to 1. Any nonzero value
     * means a pass is pending; for example, 1 goes to 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
