/*
 * Looks up the four text buttons of a dialog layout whose root is a LinearLayout and hands them to
 * DialogThreeTogleBinding. No data flows into the views. The public constructor has mapBindings
 * fill an array from the root and the id table, and the private one casts each slot into the
 * parent's fields. invalidateAll then sets one dirty bit, and executeBindings only clears it
 * again.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** The layout has no expressions, so this binding only looks up its views. */
public class DialogThreeTogleBindingImpl extends DialogThreeTogleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot in the bindings array, starting at 1 because slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.first_btn, 1);
        sViewsWithIds.put(R.id.second_btn, 2);
        sViewsWithIds.put(R.id.third_btn, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogThreeTogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus the four ids in slots 1 to 4; sIncludes is null, so no
        // included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogThreeTogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order, so ok_btn from slot 4 is
        // passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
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
        // Any variable id is reported as set and the value is dropped, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push to the views, a pass only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
