/*
 * Supplies the concrete feed-row binding. A static table assigns 27 view IDs to slots 1 to 27, one
 * walk of the row's view tree fills a 28-slot array, and the constructor casts each slot into the
 * parent's typed fields. With no variables or observed fields, binding work reduces to a dirty
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads, always under
 * the instance lock.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ViewPostingListItemBindingImpl extends ViewPostingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping walk resolves only views in this row's own
        // tree.
        sIncludes = null;
        // Slot 0 is absent from the table because it holds the root. Adding a view takes a new ID
        // here, a larger array size below and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.devide_line, 1);
        sViewsWithIds.put(R.id.user_profile, 2);
        sViewsWithIds.put(R.id.profileStrokeImg, 3);
        sViewsWithIds.put(R.id.user_nickname, 4);
        sViewsWithIds.put(R.id.menu_btn, 5);
        sViewsWithIds.put(R.id.posting_iv_wrapper, 6);
        sViewsWithIds.put(R.id.posting_iv, 7);
        sViewsWithIds.put(R.id.song_thumbnail_wrapper, 8);
        sViewsWithIds.put(R.id.top_dot_view, 9);
        sViewsWithIds.put(R.id.posting_thumbnail_title, 10);
        sViewsWithIds.put(R.id.posting_thumbnail_singer, 11);
        sViewsWithIds.put(R.id.bottom_dot_view, 12);
        sViewsWithIds.put(R.id.song_time, 13);
        sViewsWithIds.put(R.id.mute_btn, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
        sViewsWithIds.put(R.id.song_info_layout, 16);
        sViewsWithIds.put(R.id.song_info_warpper, 17);
        sViewsWithIds.put(R.id.song_info_iv, 18);
        sViewsWithIds.put(R.id.song_info, 19);
        sViewsWithIds.put(R.id.song_btn, 20);
        sViewsWithIds.put(R.id.like_iv, 21);
        sViewsWithIds.put(R.id.like_tv, 22);
        sViewsWithIds.put(R.id.view_iv, 23);
        sViewsWithIds.put(R.id.view_tv, 24);
        sViewsWithIds.put(R.id.comment_iv, 25);
        sViewsWithIds.put(R.id.comment_tv, 26);
        sViewsWithIds.put(R.id.posting_info_tv, 27);
    }

    public ViewPostingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the 27 mapped IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewPostingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example,
        // bottomDotView comes first but reads slot 12, while wrapper comes last and reads slot 0,
        // the root. A slot holding a view of a different class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.fenlalin.coinsinger.view.ImageVideoView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.loopj.android.image.SmartImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root layout's tag, then setRootTag stores this binding on the root view so
        // later binds of the same view can find it.
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty and asks for a rebind, which later calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind, which matches the zero
        // observed fields passed in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no values are written to any view
            // here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
