/*
 * Binds the dialog_user_profile layout by walking its view tree once: mapBindings fills a 21-slot
 * array with the root and the twenty views listed in sViewsWithIds. The private constructor
 * re-orders those slots into the parent's alphabetical parameter list. One long of dirty bits,
 * guarded by the instance lock, records whether a pass is due: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings, which binds no values, clears it.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class DialogUserProfileBindingImpl extends DialogUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take 1 to 20; changing a number here means changing the
        // matching bindings index in the constructor.
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.profileImg, 3);
        sViewsWithIds.put(R.id.follower_title, 4);
        sViewsWithIds.put(R.id.follower_cnt, 5);
        sViewsWithIds.put(R.id.follow_title, 6);
        sViewsWithIds.put(R.id.follow_cnt, 7);
        sViewsWithIds.put(R.id.following_btn, 8);
        sViewsWithIds.put(R.id.message_btn, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.photo_title, 11);
        sViewsWithIds.put(R.id.age_title, 12);
        sViewsWithIds.put(R.id.gender_title, 13);
        sViewsWithIds.put(R.id.detail_layout, 14);
        sViewsWithIds.put(R.id.user_profile, 15);
        sViewsWithIds.put(R.id.age, 16);
        sViewsWithIds.put(R.id.gender_iv, 17);
        sViewsWithIds.put(R.id.question_mark, 18);
        sViewsWithIds.put(R.id.loading, 19);
        sViewsWithIds.put(R.id.ok_btn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, the root plus twenty ids; a smaller value would leave high slots
        // such as 20 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot for a parameter in alphabetical field order: age sits in slot
        // 16 and comes first, ageTitle in slot 12 comes second, and okBtn, slot 20, is fourteenth;
        // 0 observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once slot 0 is filled, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass; hasPendingBindings stays true until that pass clears the bits.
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
        // Nothing is kept, and any id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound values, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
