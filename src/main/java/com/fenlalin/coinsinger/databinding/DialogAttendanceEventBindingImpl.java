/*
 * Concrete binding for dialog_attendance_event. Its constructor walks the inflated tree once
 * through mapBindings into a 52-slot array and casts 51 of those slots into the parent's typed
 * fields. It keeps slot 0 as the root and records itself on that root. With no layout variables
 * and no observed fields, the only mutable state is mDirtyFlags. invalidateAll raises that flag
 * and schedules a rebind, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class DialogAttendanceEventBindingImpl extends DialogAttendanceEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings works only from the id table below.
        sIncludes = null;
        // Assigns each view id a slot from 1 to 51. Slot 0 is kept for the root, which has no
        // entry here. The constructor indexes the array by these numbers, so renumbering an entry
        // means changing its index there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.first_day_wrapper, 3);
        sViewsWithIds.put(R.id.first_day_title, 4);
        sViewsWithIds.put(R.id.first_day_right_wrapper, 5);
        sViewsWithIds.put(R.id.first_day_check_iv, 6);
        sViewsWithIds.put(R.id.first_day_check_tv, 7);
        sViewsWithIds.put(R.id.first_day_receive, 8);
        sViewsWithIds.put(R.id.second_day_wrapper, 9);
        sViewsWithIds.put(R.id.second_day_title, 10);
        sViewsWithIds.put(R.id.second_day_right_wrapper, 11);
        sViewsWithIds.put(R.id.second_day_check_iv, 12);
        sViewsWithIds.put(R.id.second_day_check_tv, 13);
        sViewsWithIds.put(R.id.second_day_receive, 14);
        sViewsWithIds.put(R.id.third_day_wrapper, 15);
        sViewsWithIds.put(R.id.third_day_title, 16);
        sViewsWithIds.put(R.id.third_day_right_wrapper, 17);
        sViewsWithIds.put(R.id.third_day_check_iv, 18);
        sViewsWithIds.put(R.id.third_day_check_tv, 19);
        sViewsWithIds.put(R.id.third_day_receive, 20);
        sViewsWithIds.put(R.id.fourth_day_wrapper, 21);
        sViewsWithIds.put(R.id.fourth_day_title, 22);
        sViewsWithIds.put(R.id.fourth_day_right_wrapper, 23);
        sViewsWithIds.put(R.id.fourth_day_check_iv, 24);
        sViewsWithIds.put(R.id.fourth_day_check_tv, 25);
        sViewsWithIds.put(R.id.fourth_day_receive, 26);
        sViewsWithIds.put(R.id.fifth_day_wrapper, 27);
        sViewsWithIds.put(R.id.fifth_day_title, 28);
        sViewsWithIds.put(R.id.fifth_day_right_wrapper, 29);
        sViewsWithIds.put(R.id.fifth_day_check_iv, 30);
        sViewsWithIds.put(R.id.fifth_day_check_tv, 31);
        sViewsWithIds.put(R.id.fifth_day_receive, 32);
        sViewsWithIds.put(R.id.sixth_day_wrapper, 33);
        sViewsWithIds.put(R.id.sixth_day_title, 34);
        sViewsWithIds.put(R.id.sixth_day_right_wrapper, 35);
        sViewsWithIds.put(R.id.sixth_day_check_iv, 36);
        sViewsWithIds.put(R.id.sixth_day_check_tv, 37);
        sViewsWithIds.put(R.id.sixth_day_receive, 38);
        sViewsWithIds.put(R.id.seventh_day_wrapper, 39);
        sViewsWithIds.put(R.id.seventh_day_title, 40);
        sViewsWithIds.put(R.id.seventh_day_right_wrapper, 41);
        sViewsWithIds.put(R.id.seventh_day_right_sub_wrapper, 42);
        sViewsWithIds.put(R.id.seventh_day_check_iv, 43);
        sViewsWithIds.put(R.id.seventh_day_check_tv, 44);
        sViewsWithIds.put(R.id.seventh_day_receive, 45);
        sViewsWithIds.put(R.id.seventh_day_mic_iv, 46);
        sViewsWithIds.put(R.id.seventh_day_earphone_iv, 47);
        sViewsWithIds.put(R.id.event_detail_tv, 48);
        sViewsWithIds.put(R.id.event_detail_iv, 49);
        sViewsWithIds.put(R.id.event_description_tv, 50);
        sViewsWithIds.put(R.id.exit_btn, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAttendanceEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot: 51 ids plus the root gives 52,
        // and slot 51 (exit_btn) must still fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private DialogAttendanceEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged to fit the parent's alphabetical parameter list. For example,
        // R.id.seventh_day_mic_iv maps to slot 46, and bindings[46] is cast to ImageView and
        // passed as seventhDayMicIv. Likewise, R.id.exit_btn maps to 51 and becomes exitBtn, a
        // TextView. Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root, a ConstraintLayout in this layout, and it gets no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to a single bit, which is
                // enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is written, so the scheduled rebind finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag so hasPendingBindings turns false; no view is written to here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
