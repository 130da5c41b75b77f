/*
 * Completes the page binding by wiring in the included music list binding as a child.
 * Invalidation, pending checks, the lifecycle owner and binding passes on this page are all passed
 * on to songList. The page itself binds no values, so its own dirty flags only mark that a pass is
 * due, and each pass ends by running the child's bindings.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** The layout has no expressions, so this binding only looks up its views. */
public class ViewMainbannerFragmentPageBindingImpl extends ViewMainbannerFragmentPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares an include under view 0, the root. The layout
        // view_vertical_music_list_none_stroke sits at bindings index 1, so mapBindings puts the
        // included binding, not a view, in bindings[1].
        sIncludes.setIncludes(0,
            new String[] {"view_vertical_music_list_none_stroke"},
            new int[] {1},
            new int[] {R.layout.view_vertical_music_list_none_stroke});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMainbannerFragmentPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMainbannerFragmentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that onFieldChange accepts as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this page the container of songList, so a rebind requested by the list is routed
        // through the page.
        setContainedBinding(this.songList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the bit that onFieldChange can set, so a full invalidate stays
                // distinct from a field change.
                mDirtyFlags = 0x2L;
        }
        songList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (songList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        songList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                    // With localFieldId 0, the only id accepted here, the shift gives 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child pass runs after the page's flags are cleared, so a change that arrives during
        // it leaves a new bit set instead of being wiped.
        executeBindingsOn(songList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
