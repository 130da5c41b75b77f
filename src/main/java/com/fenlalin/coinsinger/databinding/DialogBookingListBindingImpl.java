/*
 * Concrete binding for dialog_booking_list. Its static table assigns each of the eleven child view
 * ids a slot from 1 to 11, mapBindings fills a 12-entry array in one walk of the view tree, and
 * the constructor passes each slot to the matching parameter of DialogBookingListBinding. The
 * layout declares no variables, so the rebind cycle only sets and clears a dirty flag.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogBookingListBindingImpl extends DialogBookingListBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The order of these entries sets the array index each view lands in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 1; index 0 is kept for the root view.
        sViewsWithIds.put(R.id.board_layout, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.driving_mode_date, 4);
        sViewsWithIds.put(R.id.driving_mode_wrapper, 5);
        sViewsWithIds.put(R.id.driving_img, 6);
        sViewsWithIds.put(R.id.driving_text, 7);
        sViewsWithIds.put(R.id.driving_switch, 8);
        sViewsWithIds.put(R.id.booking_recyclerview, 9);
        sViewsWithIds.put(R.id.driving_mode_guide_text, 10);
        // Index 11, the highest, which is why the array size below is 12.
        sViewsWithIds.put(R.id.start_song_btn, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBookingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 12 gives room for the root plus the eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBookingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not the id order: bookingRecyclerview
        // is slot 9, the id put ninth above, but it is the second argument. Changing the table
        // without changing these indexes would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout from slot 0, held privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables whose changes need to be told apart.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work here, which makes hasPendingBindings false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
