/*
 * Concrete binding for the decoration profile item. mapBindings fills five slots: the private root
 * LinearLayout in slot 0 and four views found by id in slots 1 to 4, handed to the parent in its
 * field order. With no variables or observables, the dirty bit set by invalidateAll is simply
 * cleared by executeBindings.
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
public class ViewDecorationProfileItemBindingImpl extends ViewDecorationProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the bindings indices cast in the constructor.
        sViewsWithIds.put(R.id.stroke_wrapper, 1);
        sViewsWithIds.put(R.id.item_iv, 2);
        sViewsWithIds.put(R.id.select_tv, 3);
        sViewsWithIds.put(R.id.bottom_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDecorationProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDecorationProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, item_iv fills slot 2, so bindings[2] becomes itemIv, and select_tv in slot
        // 3 becomes selectTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.loopj.android.image.SmartImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
