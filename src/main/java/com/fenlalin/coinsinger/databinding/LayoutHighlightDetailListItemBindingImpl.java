/*
 * Maps the views of layout_highlight_detail_list_item into the fields of its abstract binding and
 * tracks whether a rebind is pending. A static table gives each view id a slot in a 17-element
 * array; mapBindings fills that array from the inflated view tree, and the private constructor
 * casts each slot to its field. The layout has no variables or observed fields, so the dirty-flag
 * cycle (invalidateAll sets the flag, executeBindings clears it) only records whether a bind pass
 * is still pending.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class LayoutHighlightDetailListItemBindingImpl extends LayoutHighlightDetailListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 16 in the binding array; slot 0 is not listed because it is
     * taken by the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.thumbnailCover, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.play_iv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.singer, 6);
        sViewsWithIds.put(R.id.feedback_rating_view, 7);
        sViewsWithIds.put(R.id.rating_text, 8);
        sViewsWithIds.put(R.id.rating_cnt, 9);
        sViewsWithIds.put(R.id.ratingbar, 10);
        sViewsWithIds.put(R.id.feedback_iv, 11);
        sViewsWithIds.put(R.id.feedback_text, 12);
        sViewsWithIds.put(R.id.ranking_iv, 13);
        sViewsWithIds.put(R.id.ranking_text, 14);
        sViewsWithIds.put(R.id.posting_iv, 15);
        sViewsWithIds.put(R.id.posting_text, 16);
    }

    public LayoutHighlightDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the 16 id-mapped views plus the root at index 0, so adding a view to
        // this table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutHighlightDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, R.id.date maps to 1 and bindings[1]
        // becomes the date field; the root at bindings[0] becomes musicItemWrapper.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root; setRootTag then stores this binding on the root so the view
        // can be traced back to its binding.
        this.musicItemWrapper.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x1
        // and a first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or observed fields need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is neither stored nor used, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, the runtime has no field change to report, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only marks the binding as
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
