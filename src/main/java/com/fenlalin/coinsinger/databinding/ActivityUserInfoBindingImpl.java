/*
 * Fills the user info binding's view fields from the inflated layout and keeps a single dirty
 * flag. The public constructor asks mapBindings for 18 slots, one for the root and one per id in
 * the static table. The private constructor casts the slots into the parent's fields, clears the
 * root tag, links the binding to root and calls invalidateAll. Because the layout binds no
 * variables and observes no fields, the rebind cycle only sets and clears the flag.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17 and slot 0 is the root, giving the 18 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.menu_btn, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.profileImg, 5);
        sViewsWithIds.put(R.id.profileStrokeImg, 6);
        sViewsWithIds.put(R.id.user_info_tv, 7);
        sViewsWithIds.put(R.id.posting_cnt, 8);
        sViewsWithIds.put(R.id.follower_title, 9);
        sViewsWithIds.put(R.id.follower_cnt, 10);
        sViewsWithIds.put(R.id.follow_title, 11);
        sViewsWithIds.put(R.id.follow_cnt, 12);
        sViewsWithIds.put(R.id.following_btn, 13);
        sViewsWithIds.put(R.id.message_btn, 14);
        sViewsWithIds.put(R.id.decoration_btn, 15);
        sViewsWithIds.put(R.id.grid_view, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. back_btn from slot 1 is passed first,
        // decoration_btn from slot 15 second and empty_view from slot 17 third. A mismatched slot
        // or class breaks construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.loopj.android.image.SmartImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single flag bit 0x1 is the only bit left set.
                // hasPendingBindings then stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps reads of mDirtyFlags consistent with writes from invalidateAll and
        // executeBindings on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent there is no case to handle, and false tells the
        // caller no rebind is needed.
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
