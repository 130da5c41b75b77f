/*
 * Binds one horizontal song row to a MusicListItemViewModel. setVm, or setVariable with BR.vm,
 * stores the vm and queues a pass. executeBindings copies and clears the dirty bits under the
 * lock, then reads title, singer and image URL from the vm. It writes those values into two
 * TextViews and the thumbnail ImageView. A click on the root reaches _internalCallbackOnClick,
 * which forwards it to whichever vm is bound at that moment.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

/**
 * Shows the vm's thumbnail, title and singer; a click on the row opens the song. Dirty bit 0x1 is
 * the vm, 0x2 a full invalidate.
 */
public class HorizontalMusicListItemBindingImpl extends HorizontalMusicListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the CardView cover is looked up by id, as slot 4. mapBindings finds slots 1 to 3,
        // the views carrying bound expressions, through their tags.
        sViewsWithIds.put(R.id.thumbnailCover, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public HorizontalMusicListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HorizontalMusicListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MusicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MusicListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so the click listener still gets set if
            // the vm arrives before the first pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding and schedules the pass. The views only change later,
        // when executeBindings runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicListItemViewModel vm = mVm;
        String vmTitle = null;
        String vmSinger = null;
        String vmImgUrl = null;

        // 0x3 covers both a new vm and a full invalidate. With a null vm the three values stay
        // null, so both texts are cleared and bindImage receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.title, vm.singer, vm.imgUrl
                    vmTitle = vm.getTitle();
                    vmSinger = vm.getSinger();
                    vmImgUrl = vm.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.singer, vmSinger);
            MusicListItemViewModel.bindImage(this.thumbnail, vmImgUrl);
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback. With no vm
        // bound, the click does nothing.
        MusicListItemViewModel vm = mVm;
        if (vm != null) {
            vm.onClickMusicItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
