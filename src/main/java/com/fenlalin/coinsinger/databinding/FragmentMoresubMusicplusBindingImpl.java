/*
 * Builds the concrete binding for fragment_moresub_musicplus by mapping the root ConstraintLayout
 * and the included music list binding out of the inflated view. It keeps a dirty-flag word that
 * records whether a rebind is pending. The layout has no bound variables, so a rebind only clears
 * the flags and hands off to the nested list binding. Invalidation, pending checks and lifecycle
 * owners are all passed down to mysongList, which keeps the include in step with this binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class FragmentMoresubMusicplusBindingImpl extends FragmentMoresubMusicplusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Registers one include under the root view at index 0: its layout name, the bindings slot
        // it lands in (1), and the layout resource it comes from.
        sIncludes.setIncludes(0, 
            new String[] {"view_vertical_music_list_none_stroke"},
            new int[] {1},
            new int[] {R.layout.view_vertical_music_list_none_stroke});
        // No views here have ids that need mapping, so only the root and the include are
        // collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoresubMusicplusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 entries: slot 0 holds the root ConstraintLayout and
        // slot 1 holds the included list binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMoresubMusicplusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0 observes the included binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers mysongList as a contained binding so that its rebind requests are routed
        // through this one.
        setContainedBinding(this.mysongList);
        setRootTag(root);
        // Marks everything dirty once mapping is done so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and it has no source field, so this marks a full refresh
                // without claiming that mysongList itself changed.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so it also redraws on the next pass.
        mysongList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list alone also counts as pending here.
        if (mysongList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mysongList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other id falls through to false and schedules
                // nothing.
                return onChangeMysongList((com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMysongList(com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding MysongList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to field 0 of the nested binding sets flag 0 (0x1L), and
                        // returning true tells the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so changes that arrive during it stay
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mysongList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mysongList
        flag 1 (0x2L): null
    flag mapping end*/
}
