/*
 * Binds one MusicListItemViewModel to a vertical song-list row. It reads nine ObservableField
 * values from the view model, pushes them into the row's views through the view model's static
 * adapter methods, and routes four row clicks back to view-model methods. Changes arrive through
 * setVm or onFieldChange, which only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and reruns only the branches whose mask
 * overlaps them. Bits 0x1 through 0x100 stand for observable slots 0 through 8, 0x200 for a new vm
 * and 0x400 for a full invalidation.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;

/**
 * 세로 노래방 음곡 리스트 항목을 나타내는 데이터 바인딩 클래스
 */
public class VerticalMusicListItemBindingImpl extends VerticalMusicListItemBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; mapBindings stores them in slots 9 to
        // 13, after the bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.thumbnailCover, 10);
        sViewsWithIds.put(R.id.thumbnail_guide, 11);
        sViewsWithIds.put(R.id.singer, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback120;
    /**
     * Each click listener carries a source id from 1 to 4 and hands it back to
     * _internalCallbackOnClick, so one method serves all four clickable views.
     */
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;

    public VerticalMusicListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: indexes 0 to 8 hold views touched by expressions and 9 to 13
        // hold the id-only views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerticalMusicListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (ids 0 to 8) that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 9
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag of each view that mapBindings resolved into a slot, once the slot is
        // filled.
        this.bookingWrapper.setTag(null);
        this.favoriteWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicItemWrapper.setTag(null);
        this.playWrapper.setTag(null);
        this.rankArrow.setTag(null);
        this.rankTitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback120 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback122 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind; the views receive no data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x400 is part of every mask in
                // executeBindings, so the next pass refreshes every branch no matter which other
                // bits were set. It also replaces the field's starting value of -1.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, meaning a setVm, field change or invalidation
            // has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for vm, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every data branch mask, so a new view model (or null) makes every field
            // be re-read and every listener registration move to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // that slot fixes the cast for each case. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRankPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsRankVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmChangedRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLongClickListener((androidx.databinding.ObservableField<com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setOnLongClick>) object, fieldId);
            case 5 :
                return onChangeVmIsBookingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsFavoriteVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsBooking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsWhiteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRankPosition(androidx.databinding.ObservableField<java.lang.String> VmRankPosition, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change marks bit 0x1
        // and returns true. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRankVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRankVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangedRank(androidx.databinding.ObservableField<java.lang.Integer> VmChangedRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> VmIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLongClickListener(androidx.databinding.ObservableField<com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setOnLongClick> VmLongClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookingVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBookingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavoriteVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsFavoriteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBooking(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also lies in the masks of the favorite, booking and rank-arrow branches, because
     * those adapters take white mode as a second input.
     */
    private boolean onChangeVmIsWhiteMode(androidx.databinding.ObservableField<java.lang.Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A field that changes while this pass runs
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRankPositionGet = null;
        com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setOnLongClick vmLongClickListenerGet = null;
        com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel vm = mVm;
        java.lang.Boolean vmIsFavoriteGet = null;
        java.lang.Boolean vmIsBookingVisibleGet = null;
        java.lang.Boolean vmIsRankVisibleGetVmIsRankVisibleIntegerOne = null;
        int vmIsRankVisibleVmIsRankVisibleInteger8VmIsRankVisibleInteger0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmChangedRank = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRankVisible = null;
        java.lang.Boolean vmIsBookingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRankPosition = null;
        com.fenlalin.coinsinger.model.dao.SongDAO vmSongDAO = null;
        java.lang.Boolean vmIsFavoriteVisibleGet = null;
        androidx.databinding.ObservableField<com.fenlalin.coinsinger.viewmodel.MusicListViewModel.setOnLongClick> vmLongClickListener = null;
        java.lang.String vmImgUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsFavorite = null;
        java.lang.Integer vmChangedRankGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBookingVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsFavoriteVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsBooking = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsWhiteMode = null;
        java.lang.Boolean vmIsWhiteModeGet = null;

        // 0x7ff covers every bit from 0x1 to 0x400, so a pass with any pending change reads the
        // view model.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x600 means the vm was replaced or everything was invalidated. imgUrl comes from a
            // plain getter with no observable, so only these two bits re-read it.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (vm != null) {
                        // read vm.imgUrl
                        vmImgUrl = vm.getImgUrl();
                    }
            }
            // Each branch mask is its own field bit plus 0x600; here 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {


                    // read vm.rankPosition
                    vmRankPosition = vm != null ? vm.getRankPosition() : null;
                    // Moves slot 0's listener onto the current field, so later changes to it reach
                    // onFieldChange case 0. A null field leaves the slot unregistered.
                    updateRegistration(0, vmRankPosition);


                    if (vmRankPosition != null) {
                        // read vm.rankPosition.get()
                        vmRankPositionGet = vmRankPosition.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    // read vm.isRankVisible
                    vmIsRankVisible = vm != null ? vm.getIsRankVisible() : null;
                    updateRegistration(1, vmIsRankVisible);


                    // read vm.isRankVisible.get()
                    vmIsRankVisibleGetVmIsRankVisibleIntegerOne = vmIsRankVisible != null ? vmIsRankVisible.get() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRankVisible.get())
                vmIsRankVisibleGetVmIsRankVisibleIntegerOne = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRankVisibleGetVmIsRankVisibleIntegerOne);
            // safeUnbox turns a null vm or null field into false. true yields 0 (View.VISIBLE) and
            // false yields 8 (View.GONE) for both rankArrow and rankTitle.
            if((dirtyFlags & 0x602L) != 0) {
                if(vmIsRankVisibleGetVmIsRankVisibleIntegerOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRankVisible.get()) ? 0 : 8
                vmIsRankVisibleVmIsRankVisibleInteger8VmIsRankVisibleInteger0 = ((vmIsRankVisibleGetVmIsRankVisibleIntegerOne) ? (0) : (8));
            }
            // 0x704 adds the white-mode bit 0x100. When only white mode changes, the field object
            // is re-fetched for setRankArrow, but the get() below is skipped because 0x604 lacks
            // 0x100.
            if ((dirtyFlags & 0x704L) != 0) {


                    // read vm.changedRank
                    vmChangedRank = vm != null ? vm.getChangedRank() : null;
                    updateRegistration(2, vmChangedRank);


                    if ((dirtyFlags & 0x604L) != 0 && vmChangedRank != null) {
                        // read vm.changedRank.get()
                        vmChangedRankGet = vmChangedRank.get();
                    }
            }
            // Same pattern as the changedRank branch: the object is refreshed for
            // bindSingListFavoriteImage on a white-mode change, and the value is read only under
            // 0x608.
            if ((dirtyFlags & 0x708L) != 0) {


                    // read vm.isFavorite
                    vmIsFavorite = vm != null ? vm.getIsFavorite() : null;
                    updateRegistration(3, vmIsFavorite);


                    if ((dirtyFlags & 0x608L) != 0 && vmIsFavorite != null) {
                        // read vm.isFavorite.get()
                        vmIsFavoriteGet = vmIsFavorite.get();
                    }
            }
            // songDAO is not observable. It is read together with the long-click field and
            // refreshed only when that field, the vm or a full invalidation marks this branch.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (vm != null) {
                        // read vm.songDAO
                        vmSongDAO = vm.getSongDAO();
                        // read vm.longClickListener
                        vmLongClickListener = vm.getLongClickListener();
                    }


                    updateRegistration(4, vmLongClickListener);


                    if (vmLongClickListener != null) {
                        // read vm.longClickListener.get()
                        vmLongClickListenerGet = vmLongClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // read vm.isBookingVisible
                    vmIsBookingVisible = vm != null ? vm.getIsBookingVisible() : null;
                    updateRegistration(5, vmIsBookingVisible);


                    if (vmIsBookingVisible != null) {
                        // read vm.isBookingVisible.get()
                        vmIsBookingVisibleGet = vmIsBookingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    // read vm.isFavoriteVisible
                    vmIsFavoriteVisible = vm != null ? vm.getIsFavoriteVisible() : null;
                    updateRegistration(6, vmIsFavoriteVisible);


                    if (vmIsFavoriteVisible != null) {
                        // read vm.isFavoriteVisible.get()
                        vmIsFavoriteVisibleGet = vmIsFavoriteVisible.get();
                    }
            }
            // 0x780 is the booking bit 0x80 plus white mode 0x100 plus 0x600, matching the two
            // inputs of bindSingListBookImage.
            if ((dirtyFlags & 0x780L) != 0) {


                    // read vm.isBooking
                    vmIsBooking = vm != null ? vm.getIsBooking() : null;
                    updateRegistration(7, vmIsBooking);


                    if ((dirtyFlags & 0x680L) != 0 && vmIsBooking != null) {
                        // read vm.isBooking.get()
                        vmIsBookingGet = vmIsBooking.get();
                    }
            }
            // The white-mode field is fetched under 0x78c, the union of the changedRank, favorite,
            // booking and white-mode bits with 0x600, since three adapters take it. Example: only
            // white mode toggles (0x100), so the branches for 0x704, 0x708, 0x780 and 0x78c run.
            // setRankArrow, bindSingListBookImage and bindSingListFavoriteImage rerun, while rank
            // text, thumbnail, visibility and long click stay as they were.
            if ((dirtyFlags & 0x78cL) != 0) {


                    // read vm.isWhiteMode
                    vmIsWhiteMode = vm != null ? vm.getIsWhiteMode() : null;
                    updateRegistration(8, vmIsWhiteMode);


                    if ((dirtyFlags & 0x700L) != 0 && vmIsWhiteMode != null) {
                        // read vm.isWhiteMode.get()
                        vmIsWhiteModeGet = vmIsWhiteMode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners are attached only on a full invalidation. They read mVm at click
            // time, so setVm does not need to attach them again.
            this.bookingWrapper.setOnClickListener(mCallback122);
            this.favoriteWrapper.setOnClickListener(mCallback123);
            this.musicItemWrapper.setOnClickListener(mCallback120);
            this.playWrapper.setOnClickListener(mCallback121);
        }
        // The adapter receives the ObservableField itself, not its value, so it handles a null
        // field on its own terms.
        if ((dirtyFlags & 0x620L) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.setVisibleBookingIcon(this.bookingWrapper, vmIsBookingVisible);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindSingListBookImage(this.bookingWrapper, vmIsBooking, vmIsWhiteMode);
        }
        // The favorite icon reuses setVisibleBookingIcon, driven by its own isFavoriteVisible
        // field instead of the booking one.
        if ((dirtyFlags & 0x640L) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.setVisibleBookingIcon(this.favoriteWrapper, vmIsFavoriteVisible);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindSingListFavoriteImage(this.favoriteWrapper, vmIsFavorite, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The long-click adapter gets the listener field and the song record together, since
            // both come from the same branch.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.onLongClickItem(this.musicItemWrapper, vmLongClickListener, vmSongDAO);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rankArrow.setVisibility(vmIsRankVisibleVmIsRankVisibleInteger8VmIsRankVisibleInteger0);
            this.rankTitle.setVisibility(vmIsRankVisibleVmIsRankVisibleInteger8VmIsRankVisibleInteger0);
            // setMarginLeft also receives the raw isRankVisible field, so the title's margin
            // follows the same flag that hides the rank views.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.setMarginLeft(this.title, vmIsRankVisible);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.setRankArrow(this.rankArrow, vmChangedRank, vmIsWhiteMode);
        }
        // vmRankPositionGet stays null when vm or its field is null, so setText then receives
        // null.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTitle, vmRankPositionGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // bindImage runs only on a vm change or full invalidation, because imgUrl has no
            // observable to signal changes.
            com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel.bindImage(this.thumbnail, vmImgUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel vm = mVm;



        // sourceId is the id each listener got in the constructor: 1 row, 2 play, 3 booking, 4
        // favorite. mVm was read once into a local, so the null check and the call use the same
        // object. With no vm, a click does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickMusicItem();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickStartNextSong();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickBookingAdd();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickFavoriteAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
