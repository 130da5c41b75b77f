/*
 * Binds the time-picker layout by walking its view tree once: mapBindings fills a five-slot array
 * with the root and the four views listed in sViewsWithIds, and the private constructor passes
 * those slots to the parent in its own parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share one long of dirty bits guarded by the instance lock; with no values bound,
 * a binding pass only clears those bits.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array positions in the mapBindings result; slot 0 belongs to the root,
        // so ids start at 1.
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.picker, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is the root slot plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; slots go in parent parameter order, e.g.
        // cancel_btn was put in slot 4 and arrives as cancelBtn, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TimePicker) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once slot 0 is filled, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used here; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than binding inline; until executeBindings clears the bits,
        // hasPendingBindings returns true.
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
        // Nothing is stored, and every id, known or not, gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bits is the entire pass, as no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
