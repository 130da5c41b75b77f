/*
 * Ties the decoration screen's tab strip and pager to a TabViewModel. The constructor fills a
 * twelve-slot view array through mapBindings, passes the views to the parent binding and marks the
 * binding dirty. setVm or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when either bit was set,
 * attaches the model's adapter and two listeners. The dirty-flag long, locked on this, is the
 * state shared between the setters and the binding pass.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityDecorationBindingImpl extends ActivityDecorationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag need an id-to-slot entry here; slots 0 (root), 1 (tab
        // layout) and 2 (pager) are absent because mapBindings finds them by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_profile_iv, 3);
        sViewsWithIds.put(R.id.background_total_iv, 4);
        sViewsWithIds.put(R.id.exit_btn, 5);
        sViewsWithIds.put(R.id.profile_image_wrapper, 6);
        sViewsWithIds.put(R.id.circle_profile_iv, 7);
        sViewsWithIds.put(R.id.deco_profile_iv, 8);
        sViewsWithIds.put(R.id.background_iv_wrapper, 9);
        sViewsWithIds.put(R.id.background_iv, 10);
        sViewsWithIds.put(R.id.background_skeletone_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDecorationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the array length, and it has to cover the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDecorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero observed local fields means onFieldChange has nothing to report. The casts
        // follow the parent's parameter order, so the slot numbers jump around.
        super(bindingComponent, root, 0
            , (com.loopj.android.image.SmartImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.loopj.android.image.SmartImageView) bindings[3]
            , (com.loopj.android.image.SmartImageView) bindings[11]
            , (com.loopj.android.image.SmartImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.loopj.android.image.SmartImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first binding pass runs the adapter and listener block even
        // if no model is ever supplied; in that case nulls are applied.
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
        // Tells observers of this binding that the vm property changed, then schedules
        // executeBindings.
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
            // Reading and zeroing the flags in one locked step means a setVm that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmGetTabLayoutOnPageChangeListener = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmGetViewPagerOnTabSelectedListener = null;
        androidx.fragment.app.FragmentStatePagerAdapter vmGetViewPagerAdapter = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs
        // with whatever model is set, or with nulls if there is none. After setVm, the 0x1 bit
        // passes the test too.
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
            // The two listeners link both ways: selecting a tab moves the pager, and page changes
            // move the tab indicator.
            this.tabLayout.addOnTabSelectedListener(vmGetViewPagerOnTabSelectedListener);
            this.viewpager.setAdapter(vmGetViewPagerAdapter);
            this.viewpager.addOnPageChangeListener(vmGetTabLayoutOnPageChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
