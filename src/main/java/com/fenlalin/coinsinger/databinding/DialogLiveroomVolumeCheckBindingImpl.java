/*
 * Builds the volume-check dialog binding by mapping the root and sixteen id-tagged views into a
 * seventeen-slot array and handing them to the base constructor. No variables or observed fields
 * exist, so the dirty flag only tracks whether a bind pass is still pending.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class DialogLiveroomVolumeCheckBindingImpl extends DialogLiveroomVolumeCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed here, from title at 1 to ok_btn at 16; slot 0 is
        // kept for the root ConstraintLayout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sub_title, 2);
        sViewsWithIds.put(R.id.current_volume_max, 3);
        sViewsWithIds.put(R.id.current_volume, 4);
        sViewsWithIds.put(R.id.current_volume_tv, 5);
        sViewsWithIds.put(R.id.ballance_volume_max, 6);
        sViewsWithIds.put(R.id.ballance_volume, 7);
        sViewsWithIds.put(R.id.ballance_volume_tv, 8);
        sViewsWithIds.put(R.id.connect_earphone_iv, 9);
        sViewsWithIds.put(R.id.connect_earphone_tv, 10);
        sViewsWithIds.put(R.id.bluetooth_earphone_iv, 11);
        sViewsWithIds.put(R.id.bluetooth_earphone_tv, 12);
        sViewsWithIds.put(R.id.bluetooth_mic_iv, 13);
        sViewsWithIds.put(R.id.bluetooth_mic_tv, 14);
        sViewsWithIds.put(R.id.no_show_btn, 15);
        sViewsWithIds.put(R.id.ok_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets all bits, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DialogLiveroomVolumeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: one root slot plus sixteen id slots. Adding a view id here
        // requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLiveroomVolumeCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter list, so slots are picked out
        // of order. ballanceVolume, the first argument, reads bindings[7], and title, the last,
        // reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this one lock with hasPendingBindings and
        // executeBindings.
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
        // No observable objects are registered, so a change callback never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
