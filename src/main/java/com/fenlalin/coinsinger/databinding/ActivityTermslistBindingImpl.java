/*
 * Fills ActivityTermslistBinding from an activity_termslist tree: slot 1 takes the included
 * toolbar binding and slots 2 to 9 the row views found by id, then the toolbar binding is watched
 * as local field 0. The vm variable is stored but nothing here reads it, so every rebind only
 * clears flags and runs the toolbar's own bindings.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SettingListViewModel;

public class ActivityTermslistBindingImpl extends ActivityTermslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings: slot 0 is the root, slot 1 the toolbar
        // include, slots 2 to 9 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {R.layout.toolbar_top_action_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_group, 2);
        sViewsWithIds.put(R.id.using_terms_wrapper, 3);
        sViewsWithIds.put(R.id.terms_setting_title, 4);
        sViewsWithIds.put(R.id.terms_setting_arrow, 5);
        sViewsWithIds.put(R.id.personal_terms_wrapper, 6);
        sViewsWithIds.put(R.id.personal_terms_devide_Line, 7);
        sViewsWithIds.put(R.id.personal_terms_title, 8);
        sViewsWithIds.put(R.id.personal_terms_arrow, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTermslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTermslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the base constructor, so slots are taken out of
        // order, from 9 for personalTermsArrow to 3 for usingTermsWrapper.
        super(bindingComponent, root, 1
            , (ToolbarTopActionBarViewBinding) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            );
        // Makes toolbar changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; flag 1 does not appear in the mapping below.
                mDirtyFlags = 0x4L;
        }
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
        // A dirty toolbar keeps this binding pending even when its own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: vm
        if (7 == variableId) {
            setVm((SettingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingListViewModel Vm) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        // fieldId 0 marks the toolbar as changed through bit 0x1; other ids return false with no
        // flag set.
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
        // Clears the flags without looking at them, since the only work is running the toolbar
        // binding's pending expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
