/*
 * Holds the view references for the communication room screen and tracks whether a rebind is
 * pending, with no variables or observable fields to bind. The public constructor asks mapBindings
 * to collect the layout's views into a 26-slot array, using the id-to-slot table built in the
 * static block. The private constructor casts each slot to its view type and hands it to the
 * parent. Rebinding runs on one dirty-flag word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

public class ActivityCommunicationRoomBindingImpl extends ActivityCommunicationRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root layout, so the ids take slots 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.master_profile, 1);
        sViewsWithIds.put(R.id.master_nickname, 2);
        sViewsWithIds.put(R.id.speaker_one, 3);
        sViewsWithIds.put(R.id.speaker_two, 4);
        sViewsWithIds.put(R.id.speaker_three, 5);
        sViewsWithIds.put(R.id.speaker_four, 6);
        sViewsWithIds.put(R.id.speaker_five, 7);
        sViewsWithIds.put(R.id.speaker_six, 8);
        sViewsWithIds.put(R.id.speaker_seven, 9);
        sViewsWithIds.put(R.id.speaker_eight, 10);
        sViewsWithIds.put(R.id.chat_list_wrapper, 11);
        sViewsWithIds.put(R.id.chat_list, 12);
        sViewsWithIds.put(R.id.remain_time, 13);
        sViewsWithIds.put(R.id.top_info, 14);
        sViewsWithIds.put(R.id.roomname_tv, 15);
        sViewsWithIds.put(R.id.people_cnt, 16);
        sViewsWithIds.put(R.id.user_icon, 17);
        sViewsWithIds.put(R.id.mute_btn, 18);
        sViewsWithIds.put(R.id.blacklist_btn, 19);
        sViewsWithIds.put(R.id.voice_decibel, 20);
        sViewsWithIds.put(R.id.chat_view, 21);
        sViewsWithIds.put(R.id.chat_et, 22);
        sViewsWithIds.put(R.id.send_btn, 23);
        sViewsWithIds.put(R.id.middle_point, 24);
        sViewsWithIds.put(R.id.loading, 25);
    }

    public ActivityCommunicationRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is one more than the highest slot, 25, which is given to the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCommunicationRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order: slot 19, filled by
        // the view with id blacklist_btn, goes first, and slot 0, the root, goes where a
        // ConstraintLayout is expected. The 0 is the number of local observable fields, of which
        // there are none here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass through executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so the flag is
        // never read halfway through an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: any id is reported as set, and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind, which
        // fits having no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, since no expressions are bound. The
            // field starts at all ones, so a pending state is reported even before invalidateAll
            // runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
