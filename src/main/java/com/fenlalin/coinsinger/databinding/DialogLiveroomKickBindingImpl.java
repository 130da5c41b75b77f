/*
 * Fills the kick dialog's twelve view fields from one pass over its layout. mapBindings walks the
 * tree into a thirteen-slot array: slot 0 is the root ConstraintLayout, and sViewsWithIds places
 * each view with an id in slots 1 to 12. The constructor casts each slot to its view type, clears
 * the root tag, records the binding on the root and marks it dirty. Afterwards, only the dirty
 * flag changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * since the layout has no variables or observed fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogLiveroomKickBindingImpl extends DialogLiveroomKickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each of the twelve ids its own slot from 1 to 12; slot 0 stays free for the root.
        // So the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.profile, 3);
        sViewsWithIds.put(R.id.profileStrokeImg, 4);
        sViewsWithIds.put(R.id.kick_btn, 5);
        sViewsWithIds.put(R.id.kick_tv, 6);
        sViewsWithIds.put(R.id.blacklist_btn, 7);
        sViewsWithIds.put(R.id.blacklist_tv, 8);
        sViewsWithIds.put(R.id.report_btn, 9);
        sViewsWithIds.put(R.id.report_tv, 10);
        sViewsWithIds.put(R.id.profile_btn, 11);
        sViewsWithIds.put(R.id.profile_tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveroomKickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must stay equal to the highest slot plus one; if a new id got slot 13
        // without raising it, that view would have no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLiveroomKickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not numerically. For example,
        // profileStrokeImg sits in slot 4, is cast to SmartImageView and is passed ninth; profile,
        // in slot 3, is cast to CircleImageView and passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.loopj.android.image.SmartImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root takes slot 0 and is typed as ConstraintLayout, so the layout's outermost
        // element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned, so the scheduled pass never
        // sees a half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so executeBindings on another thread cannot clear it halfway.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply; it only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
