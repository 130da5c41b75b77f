/*
 * Completes the comment binding, mapping every id'd view in a single pass. mapBindings returns a
 * twenty-slot array with the root in slot 0 and the nineteen mapped views after it, and the
 * private constructor casts each slot into the parent's alphabetical field order. The layout
 * declares no variables or observables. As a result, the dirty flag is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without writing to
 * any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentCommentBindingImpl extends FragmentCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the order listed here, from title at 1 to empty_view at 19, and slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.exit_btn, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.parent_comment, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.profileStrokeImg, 6);
        sViewsWithIds.put(R.id.comment_type, 7);
        sViewsWithIds.put(R.id.nickname, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.favorite_img, 11);
        sViewsWithIds.put(R.id.favorite_cnt, 12);
        sViewsWithIds.put(R.id.recyclerview_margin_left_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.input_wrapper_devide_line, 15);
        sViewsWithIds.put(R.id.input_wrapper, 16);
        sViewsWithIds.put(R.id.input_text, 17);
        sViewsWithIds.put(R.id.send_btn, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size is 20, which is the root plus the nineteen ids above. Adding a view to
        // the table means raising this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument picks its slot by table entry, for example emptyView takes slot 19,
        // inputText takes slot 17, and title takes slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (EditText) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (CircleImageView) bindings[5]
            , (SmartImageView) bindings[6]
            , (RecyclerView) bindings[14]
            , (View) bindings[13]
            , (ImageView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After its own tag is cleared, the root is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as a pending rebind.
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
        // There are no variables, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never triggers a rebind.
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
