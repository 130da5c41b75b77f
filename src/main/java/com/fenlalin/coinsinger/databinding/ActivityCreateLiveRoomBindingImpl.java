/*
 * Concrete binding for activity_create_live_room that locates 48 id-mapped views and the included
 * toolbar binding in a 50-slot array and hands them to the parent's final fields. Construction
 * runs mapBindings once, registers the toolbar as a contained binding, tags the root and marks
 * everything dirty. mDirtyFlags, guarded by this object's monitor, records a toolbar change (0x1)
 * or a full invalidation (0x2). executeBindings clears it and then runs the toolbar's pending
 * bindings, since no variables are bound here.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityCreateLiveRoomBindingImpl extends ActivityCreateLiveRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 50 slots: 0 is the root, 1 the toolbar include and 2 to 49 the views in
        // sViewsWithIds; the same 50 is passed to mapBindings and the two must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Includes are declared only on the root (index 0), and the toolbar_top_action_bar_view
        // include lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {1},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // For example, R.id.liveroom_name_tv maps to slot 2 and R.id.liveroom_create_btn to 49,
        // the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveroom_name_tv, 2);
        sViewsWithIds.put(R.id.liveroom_name_et, 3);
        sViewsWithIds.put(R.id.liveroom_name_limit_tv, 4);
        sViewsWithIds.put(R.id.liveroom_thumbnail_tv, 5);
        sViewsWithIds.put(R.id.liveroom_thumbnail_edit_btn, 6);
        sViewsWithIds.put(R.id.thumbnail_layout, 7);
        sViewsWithIds.put(R.id.liveroom_thumbnail_iv, 8);
        sViewsWithIds.put(R.id.liveroom_greeting_tv, 9);
        sViewsWithIds.put(R.id.liveroom_greeting_et, 10);
        sViewsWithIds.put(R.id.liveroom_greeting_limit_tv, 11);
        sViewsWithIds.put(R.id.liveroom_notice_tv, 12);
        sViewsWithIds.put(R.id.liveroom_notice_et, 13);
        sViewsWithIds.put(R.id.liveroom_notice_limit_tv, 14);
        sViewsWithIds.put(R.id.liveroom_reservation_tv, 15);
        sViewsWithIds.put(R.id.liveroom_reservation_sub_tv, 16);
        sViewsWithIds.put(R.id.reservation_date_title, 17);
        sViewsWithIds.put(R.id.reservation_date, 18);
        sViewsWithIds.put(R.id.reservation_time_title, 19);
        sViewsWithIds.put(R.id.reservation_time, 20);
        sViewsWithIds.put(R.id.liveroom_auto_create_tv, 21);
        sViewsWithIds.put(R.id.liveroom_auto_create_sub_tv, 22);
        sViewsWithIds.put(R.id.auto_create_wrapper, 23);
        sViewsWithIds.put(R.id.autoCreate_fifteen, 24);
        sViewsWithIds.put(R.id.autoCreate_ten, 25);
        sViewsWithIds.put(R.id.autoCreate_five, 26);
        sViewsWithIds.put(R.id.autoCreate_aclock, 27);
        sViewsWithIds.put(R.id.liveroom_password_tv, 28);
        sViewsWithIds.put(R.id.liveroom_password_tv_second, 29);
        sViewsWithIds.put(R.id.liveroom_password_sub_tv, 30);
        sViewsWithIds.put(R.id.password_init_btn, 31);
        sViewsWithIds.put(R.id.password_group, 32);
        sViewsWithIds.put(R.id.first_password, 33);
        sViewsWithIds.put(R.id.second_password, 34);
        sViewsWithIds.put(R.id.third_password, 35);
        sViewsWithIds.put(R.id.fourth_password, 36);
        sViewsWithIds.put(R.id.liveroom_access_age_title, 37);
        sViewsWithIds.put(R.id.filter_no, 38);
        sViewsWithIds.put(R.id.filter_age_10, 39);
        sViewsWithIds.put(R.id.filter_age_20, 40);
        sViewsWithIds.put(R.id.filter_age_30, 41);
        sViewsWithIds.put(R.id.filter_age_40, 42);
        sViewsWithIds.put(R.id.filter_age_50, 43);
        sViewsWithIds.put(R.id.liveroom_ratio_tv, 44);
        sViewsWithIds.put(R.id.liveroom_ratio_first_rg, 45);
        sViewsWithIds.put(R.id.ratio_zero, 46);
        sViewsWithIds.put(R.id.ratio_one, 47);
        sViewsWithIds.put(R.id.ratio_two, 48);
        sViewsWithIds.put(R.id.liveroom_create_btn, 49);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All slots are resolved before delegating, so the private constructor can read views by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityCreateLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order:
        // autoCreateAclock is slot 27 and autoCreateFifteen is slot 24. Swapping two same-typed
        // casts would still compile and bind the wrong view. The 1 is the count of observed local
        // fields, the toolbar at id 0.
        super(bindingComponent, root, 1
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared first, and setRootTag then associates root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once actionBar is assigned, because invalidateAll dereferences it and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and the toolbar is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        // Schedules a later rebind instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the toolbar has work; for example, flags of 0x2 with
            // a clean toolbar still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that it is active under the same lifecycle as this
        // binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that an earlier full refresh is kept, turning 0x2 into 0x3;
                    // returning true asks the caller to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific toolbar field (a fieldId other than 0) sets no bit and requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar pass, so a change set during that pass stays pending for
            // the next one.
            mDirtyFlags = 0;
        }
        // The toolbar's own bindings are the only work; no view here gets a value from an
        // expression.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
