/*
 * Connects the search screen's layout to typed fields and keeps the included toolbar binding in
 * step with this one. A static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor passes those slots to the superclass by index. Rebinding runs
 * on mDirtyFlags: invalidateAll and toolbar changes set bits, hasPendingBindings reads them along
 * with the toolbar's own state, and executeBindings clears them and then runs the toolbar's
 * bindings.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPlaygroundSearchBindingImpl extends ActivityPlaygroundSearchBinding {

    /**
     * The root at slot 0 includes toolbar_top_action_bar_view, whose binding lands in slot 1; 20
     * is the total slot count and must equal the size passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Slots 2 to 19 hold views found by id, so with the root and toolbar every one of the 20
        // slots is used; a new view needs a new slot and a larger count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_text_wrapper, 2);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_text, 3);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.input_search_btn, 4);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_history_recyclerview, 5);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_history_close_btn, 6);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_option_user, 7);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.search_option_sing, 8);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.total_empty_view, 9);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.scrollView, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.liveroom_wrapper, 11);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.live_title, 12);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.live_list, 13);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.liveroom_empty_view, 14);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_wrapper, 15);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_title, 16);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_list, 17);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_empty_view, 18);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.posting_loading, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityPlaygroundSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPlaygroundSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the action bar at local field id 0; each
        // cast must match the view at its slot, for example slot 4 holds input_search_btn as an
        // ImageView.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.fenlalin.coinsinger.view.ScrollViewExt) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.fenlalin.coinsinger.view.AutoFirstTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes the
        // full-rebind bit before the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind of this screen also invalidates the included toolbar binding.
        actionBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.SearchViewModel Vm) {
        // Only stores the reference: no dirty bit is set and executeBindings reads nothing from
        // it, so a new view model causes no rebind here.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1L and counts as a change; other field ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change arriving during execution
            // sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag: 0x1L marks an action bar change, 0x4L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
