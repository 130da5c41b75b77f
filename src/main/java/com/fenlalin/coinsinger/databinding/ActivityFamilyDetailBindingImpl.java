/*
 * Holds the family detail layout's views with no bound expressions: every child view is located by
 * id, so the binding only keeps view references. setVm stores the TabViewModel, but
 * executeBindings never reads it and does nothing beyond clearing the dirty flags. A rebind is
 * requested only through invalidateAll, which the constructor calls once.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityFamilyDetailBindingImpl extends ActivityFamilyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All twenty child slots, 1 through 20, are found by view id. No child is found by a
        // binding tag, which is why only the root's tag is cleared below.
        sViewsWithIds.put(R.id.top_action_bar_view, 1);
        sViewsWithIds.put(R.id.action_bar_main_back_button, 2);
        sViewsWithIds.put(R.id.action_bar_title, 3);
        sViewsWithIds.put(R.id.family_name, 4);
        sViewsWithIds.put(R.id.family_notice_title, 5);
        sViewsWithIds.put(R.id.add_notice, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.notice_empty_title, 8);
        sViewsWithIds.put(R.id.image_banner_indicator, 9);
        sViewsWithIds.put(R.id.family_user_list_title, 10);
        sViewsWithIds.put(R.id.family_user_list_cnt_title, 11);
        sViewsWithIds.put(R.id.family_user_recyclerview, 12);
        sViewsWithIds.put(R.id.more_btn, 13);
        sViewsWithIds.put(R.id.left_arrow, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tab_liveroom, 16);
        sViewsWithIds.put(R.id.tab_posting, 17);
        sViewsWithIds.put(R.id.empty_text, 18);
        sViewsWithIds.put(R.id.family_liveroom_list, 19);
        sViewsWithIds.put(R.id.family_posting_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFamilyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 plus children 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slots appear out of
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.fenlalin.coinsinger.view.ExpandableHeightGridView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.fenlalin.coinsinger.view.ExpandableHeightGridView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (me.relex.circleindicator.CircleIndicator) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a lookup tag to clear, because every child was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind; that pass only clears the flags, since this layout binds
        // no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings, because setVm sets
            // no bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the "vm" variable
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            // An unknown id returns false; id 7 still routes to setVm.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        // Only stores the model: no dirty bit, no notifyPropertyChanged and no rebind, so the
        // views see no effect from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags here; clearing them is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
