/*
 * Connects a TabViewModel to the fragment_more TabLayout and ViewPager. setVm, or setVariable with
 * BR.vm, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. Either bit makes executeBindings read the adapter and both listeners from the model and
 * install them, so tab selection drives the pager and page swipes drive the tabs. The model is not
 * observed, so later changes inside it appear only after another setVm or invalidateAll.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed. The three slots are filled from the binding tags on the root, the
        // tab layout and the pager, and the constructor then clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags served to place the views in the bindings array and are cleared once that is
        // done.
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (com.fenlalin.coinsinger.BR.vm == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is ORed in, so a pending invalidate bit set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenlalin.coinsinger.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentStatePagerAdapter vmViewPagerAdapter = null;
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmViewPagerOnTabSelectedListener = null;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmTabLayoutOnPageChangeListener = null;

        // Mask 0x3 covers both the vm bit and the invalidate bit. For example, a setVm call leaves
        // 0x1, and 0x1 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three locals stay null and are passed on as null below.
                if (vm != null) {
                    // read vm.tabLayoutOnPageChangeListener
                    vmTabLayoutOnPageChangeListener = vm.getTabLayoutOnPageChangeListener();
                    // read vm.viewPagerOnTabSelectedListener
                    vmViewPagerOnTabSelectedListener = vm.getViewPagerOnTabSelectedListener();
                    // read vm.viewPagerAdapter
                    vmViewPagerAdapter = vm.getViewPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabLayout.addOnTabSelectedListener(vmViewPagerOnTabSelectedListener);
            this.viewPager.setAdapter(vmViewPagerAdapter);
            this.viewPager.addOnPageChangeListener(vmTabLayoutOnPageChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
