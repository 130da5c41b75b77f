/*
 * Builds the concrete binding for fragment_myrecord. It maps six views from the inflated root,
 * using ids for three of them and binding indices for the tab layout and pager. Setting the
 * TabViewModel marks flag 0 and requests a rebind. executeBindings then reads the pager adapter
 * and two cross-linking listeners from the view model and applies them to the TabLayout and
 * ViewPager. The dirty-flag word is guarded by synchronized blocks so that setters and the binding
 * pass can meet on different threads.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class FragmentMyrecordBindingImpl extends FragmentMyrecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so title, search_wrapper and the search
        // button land in slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search_wrapper, 4);
        sViewsWithIds.put(R.id.action_bar_main_search_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: slot 0 is the root, slots 1 and 2 are the tab layout and pager,
        // and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so only setVm and
        // invalidateAll make this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab layout and pager have their tags cleared like the root, while the id-mapped
        // views are left as they are.
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no source of its own and marks a full refresh.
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
        // 7 is the same id that setVm reports through notifyPropertyChanged, so both refer to the
        // vm variable.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 (0x1L) records that the view model changed, so the next executeBindings
            // reapplies its values.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVm that runs during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses a single view model even if
        // setVm is called during it.
        com.fenlalin.coinsinger.viewmodel.TabViewModel vm = mVm;
        com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener vmViewPagerAdapterVmTabOnPageChangeListener = null;
        androidx.fragment.app.FragmentStatePagerAdapter vmViewPagerAdapter = null;
        com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener vmTabOnTabSelectedListener = null;

        // Mask 0x3L covers flag 0 and flag 1. For example, the constructor leaves 0x2L, and 0x2L &
        // 0x3L = 2, which is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, and the writes below still
                // run with them, which clears the pager's adapter.
                if (vm != null) {
                    vmViewPagerAdapterVmTabOnPageChangeListener = vm.getTabLayoutOnPageChangeListener();
                    vmTabOnTabSelectedListener = vm.getViewPagerOnTabSelectedListener();
                    // read vm.viewPagerAdapter
                    vmViewPagerAdapter = vm.getViewPagerAdapter();
                }
        }
        // This uses the same mask as above, so the writes run in exactly the passes in which the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With Material's listener classes, selecting a tab moves the pager and scrolling the
            // pager updates the tabs, which links the two in both directions.
            this.tabLayout.addOnTabSelectedListener(vmTabOnTabSelectedListener);
            this.viewPager.setAdapter(vmViewPagerAdapter);
            this.viewPager.addOnPageChangeListener(vmViewPagerAdapterVmTabOnPageChangeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
