/*
 * Binds a TabViewModel to the following-list screen by giving its pager adapter to the view pager
 * and hooking its two listeners into the tab strip and the pager. Pending work is tracked in a
 * 64-bit dirty mask: setVm sets bit 0x1 and invalidateAll sets bit 0x2, and each then asks the
 * base class to schedule a rebind. When the rebind runs, executeBindings takes a copy of the mask
 * and clears it under the object lock. It then reads the adapter and both listeners from the view
 * model and applies them if either bit was set.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityFollowingListBindingImpl extends ActivityFollowingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The back button and title are found by id and go into slots 3 and 4 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots (0 root, 1 tab strip, 2 pager, 3 back button, 4 title),
        // which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. The view model's getters are
        // read directly during executeBindings instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run the apply branch, even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is overwritten. Because
                // executeBindings tests the combined mask 0x3, the outcome is the same full
                // rebind.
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
        // 7 is the id of the "vm" variable
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            // Any id other than 7 returns false, which tells the caller this layout has no
            // variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the vm property before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm that arrives during this pass sets
            // a fresh bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmViewPagerOnTabSelectedListener = null;
        androidx.fragment.app.FragmentStatePagerAdapter vmViewPagerAdapter = null;
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmTabLayoutOnPageChangeListener = null;

        // Example: after setVm the mask is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so this branch
        // reads the model. After invalidateAll the mask is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, all three locals keep their null initial values and are applied
                // that way below.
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

            // Tab selection drives the pager and page changes drive the tab strip, so both
            // listeners come from the same view model.
            this.tabLayout.addOnTabSelectedListener(vmViewPagerOnTabSelectedListener);
            this.viewPager.setAdapter(vmViewPagerAdapter);
            this.viewPager.addOnPageChangeListener(vmTabLayoutOnPageChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
