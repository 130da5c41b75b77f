/*
 * Maps the views of the feedback filter dialog layout into the fields of
 * DialogFeedbackFilterBinding and tracks whether a rebind is pending. The public constructor has
 * mapBindings walk the root and fill a 17-slot array using the id-to-slot table from the static
 * block. The private constructor then casts each slot into the matching superclass constructor
 * argument. With no variables or observables, a rebind only clears the dirty flag.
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
public class DialogFeedbackFilterBindingImpl extends DialogFeedbackFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Each put pairs a view id with its array slot. Slot 0 is kept for the root LinearLayout,
        // so the sixteen ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_viewpager, 1);
        sViewsWithIds.put(R.id.guide_indicator, 2);
        sViewsWithIds.put(R.id.show_time_30min, 3);
        sViewsWithIds.put(R.id.show_time_60min, 4);
        sViewsWithIds.put(R.id.show_time_24hour, 5);
        sViewsWithIds.put(R.id.filter_no, 6);
        sViewsWithIds.put(R.id.filter_male, 7);
        sViewsWithIds.put(R.id.filter_female, 8);
        sViewsWithIds.put(R.id.filter_age10, 9);
        sViewsWithIds.put(R.id.filter_age20, 10);
        sViewsWithIds.put(R.id.filter_age30, 11);
        sViewsWithIds.put(R.id.filter_age40, 12);
        sViewsWithIds.put(R.id.filter_age50, 13);
        sViewsWithIds.put(R.id.cost_point, 14);
        sViewsWithIds.put(R.id.cancel_btn, 15);
        sViewsWithIds.put(R.id.ok_btn, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeedbackFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root in slot 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, cancel_btn
        // was put at slot 15, so bindings[15] is the first view argument, and ok_btn at slot 16
        // goes thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root so a later lookup by view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, replacing the field's all-bits
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears during the scheduled rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, yet any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views; resetting the flag is what makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
