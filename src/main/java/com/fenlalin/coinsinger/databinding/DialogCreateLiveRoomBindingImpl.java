/*
 * Looks up the create-live-room dialog's views and passes them to the parent binding. mapBindings
 * fills 24 slots, one for the root and one for each of 23 ids. The ids cover the thumbnail, the
 * name field, two radio groups with five limit buttons, the two ratio inputs and the create
 * button. The private constructor casts every slot to its widget class in the parent's parameter
 * order, then links the binding to root and requests a rebind. The only state kept is the dirty
 * flag that the rebind cycle sets and clears.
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
public class DialogCreateLiveRoomBindingImpl extends DialogCreateLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 23 and the root takes slot 0, so mapBindings is asked for 24 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.liveroom_thumbnail_tv, 3);
        sViewsWithIds.put(R.id.liveroom_thumbnail_iv, 4);
        sViewsWithIds.put(R.id.liveroom_thumbnail_edit_btn, 5);
        sViewsWithIds.put(R.id.liveroom_name_tv, 6);
        sViewsWithIds.put(R.id.liveroom_name_et, 7);
        sViewsWithIds.put(R.id.liveroom_people_limit_tv, 8);
        sViewsWithIds.put(R.id.liveroom_people_limit_disable_tn, 9);
        sViewsWithIds.put(R.id.liveroom_people_limit_first_rg, 10);
        sViewsWithIds.put(R.id.first_limit, 11);
        sViewsWithIds.put(R.id.second_limit, 12);
        sViewsWithIds.put(R.id.third_limit, 13);
        sViewsWithIds.put(R.id.liveroom_people_limit_second_rg, 14);
        sViewsWithIds.put(R.id.fourth_limit, 15);
        sViewsWithIds.put(R.id.fifth_limit, 16);
        sViewsWithIds.put(R.id.liveroom_ratio_tv, 17);
        sViewsWithIds.put(R.id.liveroom_ratio_disable_tn, 18);
        sViewsWithIds.put(R.id.liveroom_ratio_roommaster_tv, 19);
        sViewsWithIds.put(R.id.liveroom_ratio_roommaster_et, 20);
        sViewsWithIds.put(R.id.liveroom_ratio_singer_tv, 21);
        sViewsWithIds.put(R.id.liveroom_ratio_singer_et, 22);
        sViewsWithIds.put(R.id.liveroom_create_btn, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCreateLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogCreateLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order, not slot order. exit_btn from slot 2 is first, fifth_limit
        // from slot 16 second and first_limit from slot 11 third. The five limit slots must hold
        // RadioButtons, slots 10 and 14 RadioGroups, and slots 7, 20 and 22 EditTexts, or a
        // ClassCastException stops construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag links this binding to root. invalidateAll runs
        // last so no rebind is requested before the fields are assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, 0x1; hasPendingBindings stays true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so this read agrees with writes made under the same lock by invalidateAll
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, since no view has a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
