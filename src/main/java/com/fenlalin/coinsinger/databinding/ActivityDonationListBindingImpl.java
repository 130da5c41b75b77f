/*
 * Keeps the donation list's tab strip and pager in step through a TabViewModel. Setting the model
 * stores it, marks a dirty bit and requests a rebind. The rebind pass copies and clears the flags
 * under the lock, then takes the pager adapter and two cross-linking listeners from the model and
 * installs them. Construction marks the binding dirty, so one pass runs even when no model is set.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityDonationListBindingImpl extends ActivityDonationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by view id. The root in slot 0 and the tab layout and pager in
        // slots 1 and 2 are found by tag.
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.exchange_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDonationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the range the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDonationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers appear out of order because the arguments follow the parent's parameter
        // order, which is alphabetical by field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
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
        // 7 is the binding id of the "vm" variable
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            // Any other variable id returns false and leaves the current model untouched.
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
        // Observers of this binding hear that vm changed before the rebind is scheduled.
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
        synchronized(this) {
            // Copying and zeroing under one lock lets a concurrent setVm set a new bit that
            // schedules its own pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmGetTabLayoutOnPageChangeListener = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmGetViewPagerOnTabSelectedListener = null;
        androidx.fragment.app.FragmentStatePagerAdapter vmGetViewPagerAdapter = null;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 = 2, so this runs; with no model the
        // three locals stay null and nulls are installed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.getTabLayoutOnPageChangeListener()
                    vmGetTabLayoutOnPageChangeListener = vm.getTabLayoutOnPageChangeListener();
                    // read vm.getViewPagerOnTabSelectedListener()
                    vmGetViewPagerOnTabSelectedListener = vm.getViewPagerOnTabSelectedListener();
                    // read vm.getViewPagerAdapter()
                    vmGetViewPagerAdapter = vm.getViewPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Through these two listeners, tab clicks move the pager and page changes move the tab
            // indicator.
            this.tabLayout.addOnTabSelectedListener(vmGetViewPagerOnTabSelectedListener);
            this.viewPager.setAdapter(vmGetViewPagerAdapter);
            this.viewPager.addOnPageChangeListener(vmGetTabLayoutOnPageChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
