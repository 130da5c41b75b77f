/*
 * Binds a TabViewModel to a layout with a TabLayout and a ViewPager inside a root
 * ConstraintLayout. setVm, or setVariable with id 7, stores the model, sets bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings clears the flags under the lock. When either
 * bit was set, it reads the pager adapter and the two listeners from the model and wires them, so
 * tab selection moves the pager and page swipes move the tab indicator.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the views are found by binding tags: 0 is the root, 1 the tab layout
        // and 2 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the model is read through plain getters, so changes inside it reach
        // the views only through setVm or invalidateAll.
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
        // 7 is the variable id of vm
        if (7 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        // Bit 0x1 falls inside mask 0x3, so the next pass rewires both views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a later setVm sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentStatePagerAdapter tabViewPagerAdapter = null;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener pageChangeListener = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = null;
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null and are passed on as null.
                if (vm != null) {
                    // read vm.tabLayoutOnPageChangeListener
                    pageChangeListener = vm.getTabLayoutOnPageChangeListener();
                    // read vm.viewPagerOnTabSelectedListener
                    tabSelectedListener = vm.getViewPagerOnTabSelectedListener();
                    // read vm.viewPagerAdapter
                    tabViewPagerAdapter = vm.getViewPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The addOn calls append to the listener lists of TabLayout and ViewPager without
            // removing earlier entries, so each pass with 0x3 dirty adds the model's listeners
            // again. setAdapter replaces the previous adapter.
            this.tabLayout.addOnTabSelectedListener(tabSelectedListener);
            this.viewPager.setAdapter(tabViewPagerAdapter);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
