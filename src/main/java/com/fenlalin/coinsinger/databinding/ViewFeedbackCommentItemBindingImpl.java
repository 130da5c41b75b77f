/*
 * Connects an inflated comment item layout to its binding object. The constructor maps five ids to
 * slots 1 to 5 of the bindings array and takes the root ConstraintLayout from slot 0. It passes
 * all six views to the parent in that class's alphabetical parameter order, then marks the binding
 * dirty. There are no variables or observed fields. mDirtyFlags only moves from every bit set, to
 * 1 in invalidateAll, to 0 in executeBindings, and hasPendingBindings reads it.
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
public class ViewFeedbackCommentItemBindingImpl extends ViewFeedbackCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the views are listed here, starting at 1 because
        // slot 0 is the root.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.date, 5);
    }

    public ViewFeedbackCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFeedbackCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index comes from the id table, not the parameter position. For example, date is
        // the first parameter but is read from bindings[5] because R.id.date maps to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            );
        // musicItemWrapper is the root, bindings[0]. Its lookup tag is cleared once mapping is
        // done.
        this.musicItemWrapper.setTag(null);
        // Lets a later bind on the same root find this binding.
        setRootTag(root);
        // Called only after all fields are set, so the queued pass runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout binds nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and reports success for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no change callback applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need updating, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
