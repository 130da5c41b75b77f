/*
 * Connects the total-list layout's TabLayout and ViewPager to a TabViewModel. Dirty bit 0x1 means
 * the model was replaced and 0x2 means a full invalidation. Either bit makes executeBindings read
 * the model's pager adapter and its two listeners and apply them. Each new listener is added only
 * after the one added on the previous pass is removed, and the mOld fields carry that previous
 * listener from one pass to the next. No observables are registered, so changes inside the model
 * reach the views only through setVm or invalidateAll.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveroomTotalListBindingImpl extends FragmentLiveroomTotalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, no view is found by id; slots 1 and 2 are filled from the views'
        // binding tags, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set so the binding reports pending work before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The tab listener added on the last pass; it starts null, so the first removal passes null.
     */
    @Nullable
    private com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener mOldVmViewPagerOnTabSelectedListener;
    /**
     * The page-change listener added on the last pass, kept so the next pass can remove exactly
     * that instance.
     */
    @Nullable
    private com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener mOldVmTabLayoutOnPageChangeListener;

    public FragmentLiveroomTotalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tabLayout at 1 and viewPager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveroomTotalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model's values are read but never observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the model bit 0x1; both fall in the 0x3 mask used by
                // executeBindings.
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
        // Variable id 7 is this layout's id for vm; any other id returns false.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there are no cases and every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVm during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentStatePagerAdapter vmViewPagerAdapter = null;
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmViewPagerOnTabSelectedListener = null;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmTabLayoutOnPageChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter and both listeners stay null, and those nulls are
                // what the views receive.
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

            // Removing the previous listener first keeps one listener per pass attached; without
            // it each rebind would stack another listener on the TabLayout.
            this.tabLayout.removeOnTabSelectedListener(mOldVmViewPagerOnTabSelectedListener);
            this.tabLayout.addOnTabSelectedListener(vmViewPagerOnTabSelectedListener);
            mOldVmViewPagerOnTabSelectedListener = vmViewPagerOnTabSelectedListener;
            // The adapter is swapped before the page-change listener is replaced, so the new
            // listener is added to a pager that already holds the new adapter.
            this.viewPager.setAdapter(vmViewPagerAdapter);
            this.viewPager.removeOnPageChangeListener(mOldVmTabLayoutOnPageChangeListener);
            this.viewPager.addOnPageChangeListener(vmTabLayoutOnPageChangeListener);
            // Remembered for the next pass, which removes it before adding the model's current
            // listener.
            mOldVmTabLayoutOnPageChangeListener = vmTabLayoutOnPageChangeListener;
        }
    }
}
