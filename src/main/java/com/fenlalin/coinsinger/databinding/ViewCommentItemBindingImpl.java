/*
 * Concrete comment-row binding. The constructor has mapBindings fill thirteen slots, the root in
 * slot 0 and twelve id-mapped views in slots 1 to 12, then hands them to the parent in its
 * alphabetical parameter order. With no variables or observables, the binding cycle only clears a
 * single dirty bit on its first pass.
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
public class ViewCommentItemBindingImpl extends ViewCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is matched to the slot it fills; this table and the bindings indices cast in the
        // constructor must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.profileStrokeImg, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.delete_comment, 6);
        sViewsWithIds.put(R.id.comment_reply, 7);
        sViewsWithIds.put(R.id.favorite_wrapper, 8);
        sViewsWithIds.put(R.id.favorite_img, 9);
        sViewsWithIds.put(R.id.favorite_cnt, 10);
        sViewsWithIds.put(R.id.more_comment_wrapper, 11);
        sViewsWithIds.put(R.id.more_comment, 12);
    }

    public ViewCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, comment_reply fills slot 7, so bindings[7] is passed first as commentReply,
        // and profile_image in slot 1 becomes profileImage. The leading 0 means no observable
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.loopj.android.image.SmartImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings has nothing to bind; it only
                // marks a pass as pending.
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
