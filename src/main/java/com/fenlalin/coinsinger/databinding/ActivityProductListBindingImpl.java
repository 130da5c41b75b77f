/*
 * Implements the product list binding, which has no variables and no observable fields. The
 * constructor maps eleven views by id into slots 1 to 11 and the root into slot 0, then sets the
 * single dirty bit. executeBindings only clears that bit and writes nothing to the views. Its role
 * is to find the views and expose them through the base class fields.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 11 plus the root at slot 0 give the 12 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.actionBar, 1);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.top_action_bar_view, 2);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.action_bar_main_back_button, 3);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.action_bar_title, 4);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.category_spinner, 5);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.brand_spinner, 6);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.brand_arrow, 7);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.top_line, 8);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.empty_tv, 9);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.loading, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.grid_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 because nothing is observed. Each cast reads a fixed slot, e.g. the
        // loading view from slot 10 and grid_view from slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks that a first binding pass is due.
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
        // Returns true for any id without storing anything, since the binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and writes to no view, so after this hasPendingBindings returns false
        // until invalidateAll is called again.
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
