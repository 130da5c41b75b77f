/*
 * Binds one recording list-item card to a RecordListItemViewModel. Text, image, score, seek-bar
 * and visibility values flow from the model's observable fields into the card's views, and four
 * button clicks flow back into the model. Changes are tracked as bits in mDirtyFlags: 0x1 to 0x100
 * stand for the nine observed fields (bit 1 << local field id), 0x200 for a new model and 0x400
 * for a full refresh. setVm, onFieldChange and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, then updates only the
 * views whose bits are set, re-registering field listeners as it reads them.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Implements the callback Listener interface so that each of the four click callbacks built in the
 * constructor reports back through _internalCallbackOnClick with its own source id.
 */
public class ViewRecordListItemBindingImpl extends ViewRecordListItemBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because no bound layouts are included; it is passed to mapBindings together with the id
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views by resource id. Slots 15 to 17 are views with an id but no bound
     * value; the other slots are found through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_view_wrapper, 15);
        sViewsWithIds.put(R.id.coin_img, 16);
        sViewsWithIds.put(R.id.record_play, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // OnClick Callbacks
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    // Structure of Properties
    private static class PROPERTY_ID {
        /**
         * Each id is both the slot the base class uses to watch one observable field of the model
         * and the bit position (1 << id) in mDirtyFlags. The nine ids match the 9 passed to the
         * super constructor.
         */
        public static final int null_IntegerTotalDuration = 0;
        public static final int null_RecordDao = 1;
        public static final int null_CurrentPosition = 2;
        public static final int null_IsDownloadFile = 3;
        public static final int null_Coin = 4;
        public static final int null_IsProgressWrapperVisible = 5;
        public static final int null_IsScoreVisible = 6;
        public static final int null_TotalDuration = 7;
        public static final int null_IntegerCurrentPosition = 8;
    }

    /**
     * mapBindings walks root and collects its 18 views into an array indexed by binding slot, and
     * the private constructor then casts that array into the typed fields.
     */
    public ViewRecordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewRecordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed model fields, one per PROPERTY_ID. The remaining arguments
        // hand each slot's view to the parent class in its declared field order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenlalin.coinsinger.view.CircleProgressBar) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.coin.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.playCurrentTime.setTag(null);
        this.playTotalTime.setTag(null);
        this.point.setTag(null);
        this.progressHorizontal.setTag(null);
        this.recordEditBtn.setTag(null);
        this.recordFileName.setTag(null);
        this.recordFilenameModi.setTag(null);
        this.recordProgressWrapper.setTag(null);
        this.recordRemove.setTag(null);
        this.recordShare.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view as its tag, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback124 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 are handled as rename, share, edit and delete in
        // _internalCallbackOnClick. executeBindings puts them on recordFilenameModi, recordShare,
        // recordEditBtn and recordRemove respectively.
        mCallback125 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        // Replaces the initial all-ones mDirtyFlags with 0x400, so the first pass reads every
        // field and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x400 on its own matches every 0x6xx mask in
                // executeBindings, so every read, registration and view update runs on the next
                // pass.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations can be
        // served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, even a single field change, means some view may show a stale
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding-variable id for vm, which is a separate numbering from the PROPERTY_ID
        // local field ids. Any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel Vm) {
        // The new model, possibly null, is what executeBindings and every click read. Bit 0x200
        // forces all nine field blocks to re-read from it and to re-register their listeners on
        // its fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed field fires. localFieldId is the slot that
        // field was registered under in updateRegistration, so each case casts to that slot's
        // field type. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case PROPERTY_ID.null_IntegerTotalDuration :
                return onChangeVmIntegerTotalDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case PROPERTY_ID.null_RecordDao :
                return onChangeVmRecordDao((androidx.databinding.ObservableField<com.fenlalin.coinsinger.model.dao.RecordDAO>) object, fieldId);
            case PROPERTY_ID.null_CurrentPosition :
                return onChangeVmCurrentPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case PROPERTY_ID.null_IsDownloadFile :
                return onChangeVmIsDownloadFile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case PROPERTY_ID.null_Coin :
                return onChangeVmCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case PROPERTY_ID.null_IsProgressWrapperVisible :
                return onChangeVmIsProgressWrapperVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case PROPERTY_ID.null_IsScoreVisible :
                return onChangeVmIsScoreVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case PROPERTY_ID.null_TotalDuration :
                return onChangeVmTotalDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case PROPERTY_ID.null_IntegerCurrentPosition :
                return onChangeVmIntegerCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntegerTotalDuration(androidx.databinding.ObservableField<java.lang.Integer> VmIntegerTotalDuration, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what set() reports. Only
        // then is bit 0x1 marked and true returned, so that the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordDao(androidx.databinding.ObservableField<com.fenlalin.coinsinger.model.dao.RecordDAO> VmRecordDao, int fieldId) {
        // The remaining handlers follow the same pattern: each marks the bit 1 << its PROPERTY_ID
        // (here 0x2) for a whole-field change and ignores every other field id.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPosition(androidx.databinding.ObservableField<java.lang.String> VmCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDownloadFile(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDownloadFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoin(androidx.databinding.ObservableField<java.lang.String> VmCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgressWrapperVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsProgressWrapperVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsScoreVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsScoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalDuration(androidx.databinding.ObservableField<java.lang.String> VmTotalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntegerCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> VmIntegerCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change arriving while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. When vm, a field or the record is null, the
        // matching view receives null text, GONE visibility or a score of 0.
        java.lang.Integer vmIntegerTotalDurationGet = null;
        com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel vm = mVm;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.model.dao.RecordDAO> vmRecordDao = null;
        com.fenlalin.coinsinger.model.dao.RecordDAO vmRecordDaoGet = null;
        java.lang.Boolean vmIsProgressWrapperVisibleGet = null;
        java.lang.Boolean vmIsScoreVisibleGet1 = null;
        int vmRecordDaoScore = 0;
        java.lang.String vmRecordDaoTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmIntegerCurrentPosition = null;
        java.lang.String vmRecordDaoName = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDownloadFile = null;
        java.lang.String vmRecordDaoThumbnail = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmIntegerTotalDuration = null;
        java.lang.String vmCurrentPositionGet = null;
        int vmIsProgressWrapperVisibleBooleanGetVisibilityVmIsProgressWrapperVisibleIsProgressWrapperVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmRecordDaoSinger = null;
        int vmIsScoreVisibleBooleanGetVisibilityVmIsScoreVisibleIsScoreVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCoin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsProgressWrapperVisible = null;
        java.lang.Boolean vmIsDownloadFileGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsScoreVisible = null;
        java.lang.String vmCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalDuration = null;
        java.lang.Integer vmIntegerCurrentPositionGet = null;
        java.lang.String vmTotalDurationGet = null;

        // 0x7ff covers bits 0x1 through 0x400, which is every source of change.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600, so a block runs when its field fired,
            // when a new model was set, or on a full refresh. For example, a set() on the coin
            // field marks 0x10, which matches 0x610 but none of the other masks, so only the coin
            // text is re-read and re-set.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.getIntegerTotalDuration()
                        vmIntegerTotalDuration = vm.getIntegerTotalDuration();
                    }
                    // Moves slot 0's listener onto the field the model now returns, or drops it
                    // when that field is null, so later set() calls on this field arrive through
                    // onFieldChange.
                    updateRegistration(0, vmIntegerTotalDuration);


                    if (vmIntegerTotalDuration != null) {
                        // read vm.getIntegerTotalDuration().get()
                        vmIntegerTotalDurationGet = vmIntegerTotalDuration.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {



                    if (vm != null) {
                        // read vm.getRecordDao()
                        vmRecordDao = vm.getRecordDao();
                    }
                    // The whole record is one observed field. Replacing it re-reads all five
                    // properties, but changes made inside the record object are not observed here.
                    updateRegistration(1, vmRecordDao);


                    if (vmRecordDao != null) {
                        // read vm.getRecordDao().get()
                        vmRecordDaoGet = vmRecordDao.get();
                    }


                    // With no record, every derived value keeps its default: the text views get
                    // null and the score adapter gets 0.
                    if (vmRecordDaoGet != null) {
                        // read vm.recordDao.get().title
                        vmRecordDaoTitle = vmRecordDaoGet.getTitle();
                        // read vm.recordDao.get().name
                        vmRecordDaoName = vmRecordDaoGet.getName();
                        // read vm.recordDao.get().thumbnail
                        vmRecordDaoThumbnail = vmRecordDaoGet.getThumbnail();
                        // read vm.recordDao.get().singer
                        vmRecordDaoSinger = vmRecordDaoGet.getSinger();
                        // read vm.recordDao.get().score
                        vmRecordDaoScore = vmRecordDaoGet.getScore();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {



                    if (vm != null) {
                        // read vm.getCurrentPosition()
                        vmCurrentPosition = vm.getCurrentPosition();
                    }
                    updateRegistration(2, vmCurrentPosition);


                    if (vmCurrentPosition != null) {
                        // read vm.getCurrentPosition().get()
                        vmCurrentPositionGet = vmCurrentPosition.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {



                    if (vm != null) {
                        // read vm.getIsDownloadFile()
                        vmIsDownloadFile = vm.getIsDownloadFile();
                    }
                    updateRegistration(3, vmIsDownloadFile);


                    if (vmIsDownloadFile != null) {
                        // read vm.getIsDownloadFile().get()
                        vmIsDownloadFileGet = vmIsDownloadFile.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {



                    if (vm != null) {
                        // read vm.getCoin()
                        vmCoin = vm.getCoin();
                    }
                    updateRegistration(4, vmCoin);


                    if (vmCoin != null) {
                        // read vm.getCoin().get()
                        vmCoinGet = vmCoin.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {



                    if (vm != null) {
                        // read vm.getIsProgressWrapperVisible()
                        vmIsProgressWrapperVisible = vm.getIsProgressWrapperVisible();
                    }
                    updateRegistration(5, vmIsProgressWrapperVisible);


                    if (vmIsProgressWrapperVisible != null) {
                        // read vm.getIsProgressWrapperVisible().get()
                        vmIsProgressWrapperVisibleGet = vmIsProgressWrapperVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing field or value hides
                    // the wrapper (View.GONE) instead of throwing.
                    boolean vmIsProgressWrapperVisibleGetSafeUnbox = ViewDataBinding.safeUnbox(vmIsProgressWrapperVisibleGet);
                    if ((dirtyFlags & 0x620L) != 0) {
                        if (vmIsProgressWrapperVisibleGetSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                    // read vm.getIsProgressWrapperVisible().get() ? View.VISIBLE : View.GONE
                    vmIsProgressWrapperVisibleBooleanGetVisibilityVmIsProgressWrapperVisibleIsProgressWrapperVisibleViewVISIBLEViewGONE = vmIsProgressWrapperVisibleGetSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {



                    if (vm != null) {
                        // read vm.getIsScoreVisible()
                        vmIsScoreVisible = vm.getIsScoreVisible();
                    }
                    updateRegistration(6, vmIsScoreVisible);


                    if (vmIsScoreVisible != null) {
                        // read vm.getIsScoreVisible().get()
                        vmIsScoreVisibleGet1 = vmIsScoreVisible.get();
                    }

                    // Same null-to-false rule as the progress wrapper: a null isScoreVisible value
                    // hides point.
                    boolean vmIsScoreVisibleGetSafeUnbox = ViewDataBinding.safeUnbox(vmIsScoreVisibleGet1);
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (vmIsScoreVisibleGetSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                    // read vm.getIsScoreVisible().get() ? View.VISIBLE : View.GONE
                    vmIsScoreVisibleBooleanGetVisibilityVmIsScoreVisibleIsScoreVisibleViewVISIBLEViewGONE = vmIsScoreVisibleGetSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0) {



                    if (vm != null) {
                        // read vm.getTotalDuration()
                        vmTotalDuration = vm.getTotalDuration();
                    }
                    updateRegistration(7, vmTotalDuration);


                    if (vmTotalDuration != null) {
                        // read vm.getTotalDuration().get()
                        vmTotalDurationGet = vmTotalDuration.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {



                    if (vm != null) {
                        // read vm.getIntegerCurrentPosition()
                        vmIntegerCurrentPosition = vm.getIntegerCurrentPosition();
                    }
                    updateRegistration(8, vmIntegerCurrentPosition);


                    if (vmIntegerCurrentPosition != null) {
                        // read vm.getIntegerCurrentPosition().get()
                        vmIntegerCurrentPositionGet = vmIntegerCurrentPosition.get();
                    }
            }
        }
        // View updates run after all reads. Each is guarded by the same mask as its read block, so
        // a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, vmCoinGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCurrentTime, vmCurrentPositionGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTotalTime, vmTotalDurationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.point.setVisibility(vmIsScoreVisibleBooleanGetVisibilityVmIsScoreVisibleIsScoreVisibleViewVISIBLEViewGONE);
        }
        // The score goes through the model's setScore adapter and the thumbnail value through
        // MusicListItemViewModel.bindImage. point's visibility is set separately, by the
        // isScoreVisible block.
        if ((dirtyFlags & 0x602L) != 0) {

            com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel.setScore(this.point, vmRecordDaoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordFileName, vmRecordDaoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, vmRecordDaoSinger);
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindImage(this.thumbnail, vmRecordDaoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmRecordDaoTitle);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Both seek-bar adapters target the same progressHorizontal view. Like setShareIcon
            // below, they receive the ObservableField itself rather than its current value.
            com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel.setDurationSeekBar(this.progressHorizontal, vmIntegerTotalDuration);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel.setCurrentPositionSeekBar(this.progressHorizontal, vmIntegerCurrentPosition);
        }
        // Listeners are attached only on a full refresh because they never change. They resolve
        // the current model at click time, so replacing vm needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.recordEditBtn.setOnClickListener(mCallback126);
            this.recordFilenameModi.setOnClickListener(mCallback124);
            this.recordRemove.setOnClickListener(mCallback127);
            this.recordShare.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.recordProgressWrapper.setVisibility(vmIsProgressWrapperVisibleBooleanGetVisibilityVmIsProgressWrapperVisibleIsProgressWrapperVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel.setShareIcon(this.recordShare, vmIsDownloadFile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
// Read once, so the null check and the call use the same model. sourceId is the number given to
// each callback in the constructor.
com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel vm = mVm;
        switch(sourceId) {
            case 4: {
                // vm::onClickDelete, skipped while vm is unset
                if ((vm) != (null)) {

                        vm.onClickDelete();
                }
                break;
            }
            case 3: {
                // vm::onClickEdit, skipped while vm is unset
                if ((vm) != (null)) {

                        vm.onClickEdit();
                }
                break;
            }
            case 2: {
                // vm::onClickShare, skipped while vm is unset
                if ((vm) != (null)) {

                        vm.onClickShare();
                }
                break;
            }
            case 1: {
                // vm::onClickRename, skipped while vm is unset
                if ((vm) != (null)) {

                        vm.onClickRename();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
