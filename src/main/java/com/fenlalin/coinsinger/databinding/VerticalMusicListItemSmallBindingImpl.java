/*
 * Binds one small vertical music list row to a MusicListItemViewModel: title, singer, thumbnail,
 * rank text and arrow, booking and favorite icons, and a long-click handler. Each observable field
 * of the view model gets one bit in mDirtyFlags; onFieldChange sets a field's bit, setVm sets
 * 0x200 and invalidateAll sets 0x400, and each of these ends in a rebind request. executeBindings
 * then takes a snapshot of the flags, clears them, and refreshes only the views whose masks
 * overlap the snapshot. Clicks on four wrapper views go through listeners tagged 1 to 4 into
 * _internalCallbackOnClick, which calls the matching view model method. All reads and writes of
 * mDirtyFlags hold the lock on this.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/**
 * Also serves as the click receiver: the four listeners built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class VerticalMusicListItemSmallBindingImpl extends VerticalMusicListItemSmallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression still need a field, so their ids are placed in
        // slots 10 to 13 of the 14-slot array that mapBindings fills; slots 0 to 9 hold the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.thumbnailCover, 11);
        sViewsWithIds.put(R.id.thumbnail_guide, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback253;
    @Nullable
    private final View.OnClickListener mCallback254;
    @Nullable
    private final View.OnClickListener mCallback255;
    @Nullable
    private final View.OnClickListener mCallback256;

    public VerticalMusicListItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from root, and the private constructor then casts each
        // slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerticalMusicListItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable slots (0 to 8) that updateRegistration and
        // onFieldChange use, one for each ObservableField read from the view model.
        super(bindingComponent, root, 9
            , (TemplateView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (CardView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to place these views in the array.
        this.bookingWrapper.setTag(null);
        this.favoriteWrapper.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicItemWrapper.setTag(null);
        this.playWrapper.setTag(null);
        this.rankArrow.setTag(null);
        this.rankTitle.setTag(null);
        this.singer.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new OnClickListener(this, 1);
        mCallback254 = new OnClickListener(this, 2);
        mCallback255 = new OnClickListener(this, 3);
        mCallback256 = new OnClickListener(this, 4);
        // Must run last, after every field and listener is set, so that the first executeBindings
        // attaches the click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x400 is part of every mask in
                // executeBindings; for example, 0x400 & 0x601 is nonzero, so every block runs and
                // every view is refreshed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including before the first binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for vm; any other id leaves the binding untouched and returns
        // false, so callers can tell the variable does not belong to this layout.
        if (7 == variableId) {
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
            // Every mask in executeBindings includes 0x200, so a new view model makes the next
            // pass re-read each getter and move each observer registration to the new model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells listeners on this binding that vm changed, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks the change as relevant and asks for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRankPosition((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmIsRankVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmChangedRank((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLongClickListener((ObservableField<MusicListViewModel.setOnLongClick>) object, fieldId);
            case 5 :
                return onChangeVmIsBookingVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsFavoriteVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsBooking((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsWhiteMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRankPosition(ObservableField<String> VmRankPosition, int fieldId) {
        // Only the whole-object change id BR._all, which ObservableField.set reports, marks
        // rankPosition (bit 0x1) dirty; any other property id is ignored.
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isRankVisible on bit 0x2, which drives rank visibility and the title
     * margin.
     */
    private boolean onChangeVmIsRankVisible(ObservableField<Boolean> VmIsRankVisible, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangedRank(ObservableField<Integer> VmChangedRank, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(ObservableField<Boolean> VmIsFavorite, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers only the onLongClickItem block, which also re-reads songDAO.
     */
    private boolean onChangeVmLongClickListener(ObservableField<MusicListViewModel.setOnLongClick> VmLongClickListener, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookingVisible(ObservableField<Boolean> VmIsBookingVisible, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavoriteVisible(ObservableField<Boolean> VmIsFavoriteVisible, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBooking(ObservableField<Boolean> VmIsBooking, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isWhiteMode's bit 0x100 appears in the masks for the rank arrow, booking and favorite
     * images, because all three adapters take it as a second argument.
     */
    private boolean onChangeVmIsWhiteMode(ObservableField<Boolean> VmIsWhiteMode, int fieldId) {
        if (fieldId == com.fenlalin.coinsinger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a field change that arrives during this
        // pass sets a fresh bit and causes another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmChangedRankGet = null;
        ObservableField<MusicListViewModel.setOnLongClick> vmLongClickListener = null;
        MusicListViewModel.setOnLongClick vmLongClickListenerGet = null;
        String vmThumbnailUrl = null;
        ObservableField<Boolean> vmIsWhiteMode = null;
        ObservableField<Integer> vmChangedRank = null;
        MusicListItemViewModel vm = mVm;
        Boolean vmIsFavoriteVisibleGet = null;
        Boolean vmIsFavoriteGet = null;
        ObservableField<Boolean> vmIsFavoriteVisible = null;
        ObservableField<Boolean> vmIsFavorite = null;
        Boolean vmIsWhiteModeGet = null;
        String vmSingerGet = null;
        String vmRankPositionGet = null;
        String vmTitleGet = null;
        SongDAO vmSongDAO = null;
        ObservableField<String> vmRankPosition = null;
        ObservableField<Boolean> vmIsBooking = null;
        Boolean vmIsBookingGet = null;
        ObservableField<Boolean> vmIsBookingVisible = null;
        Boolean vmIsBookingVisibleGet = null;
        ObservableField<Boolean> vmIsRankVisible = null;
        Boolean vmIsRankVisibleGet = null;
        int vmIsRankVisibleViewVISIBLEViewGONE = 0;

        // 0x7ff covers flags 0 to 10; bits 0x800 and 0x1000 are only set on the local copy within
        // this method.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Image URL, singer and title are plain getters with no observer, so they are re-read
            // only when vm is replaced (0x200) or everything is invalidated (0x400).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl
                        vmThumbnailUrl = vm.getImgUrl();
                        // read vm.singer
                        vmSingerGet = vm.getSinger();
                        // read vm.title
                        vmTitleGet = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.rankPosition
                        vmRankPosition = vm.getRankPosition();
                    }
                    // Runs even when vmRankPosition is null: registering slot 0 against null drops
                    // the observer on the old model's field, and a non-null field is then observed
                    // so its changes come back as localFieldId 0.
                    updateRegistration(0, vmRankPosition);


                    if (vmRankPosition != null) {
                        // read vm.rankPosition.get()
                        vmRankPositionGet = vmRankPosition.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.isRankVisible
                        vmIsRankVisible = vm.getIsRankVisible();
                    }
                    updateRegistration(1, vmIsRankVisible);


                    if (vmIsRankVisible != null) {
                        // read vm.isRankVisible.get()
                        vmIsRankVisibleGet = vmIsRankVisible.get();
                    }
                    if((dirtyFlags & 0x602L) != 0) {
                        // safeUnbox turns a null Boolean into false, so a missing vm or field
                        // hides the rank arrow and title (View.GONE).
                        if(ViewDataBinding.safeUnbox(vmIsRankVisibleGet)) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read vm.isRankVisible.get() ? View.VISIBLE : View.GONE
                    vmIsRankVisibleViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(vmIsRankVisibleGet)) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x704 adds isWhiteMode (0x100) to changedRank's mask because setRankArrow takes both
            // fields; for a white-mode change alone, 0x100 & 0x704 is nonzero so the field is
            // fetched again, but 0x100 & 0x604 is zero so get() is skipped.
            if ((dirtyFlags & 0x704L) != 0) {

                    if (vm != null) {
                        // read vm.changedRank
                        vmChangedRank = vm.getChangedRank();
                    }
                    updateRegistration(2, vmChangedRank);


                    if ((dirtyFlags & 0x604L) != 0 && vmChangedRank != null) {
                        // read vm.changedRank.get()
                        vmChangedRankGet = vmChangedRank.get();
                    }
            }
            // Same shape as changedRank: 0x708 re-fetches isFavorite for bindSingListFavoriteImage
            // when white mode changes, while get() runs only under 0x608.
            if ((dirtyFlags & 0x708L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorite
                        vmIsFavorite = vm.getIsFavorite();
                    }
                    updateRegistration(3, vmIsFavorite);


                    if ((dirtyFlags & 0x608L) != 0 && vmIsFavorite != null) {
                        // read vm.isFavorite.get()
                        vmIsFavoriteGet = vmIsFavorite.get();
                    }
            }
            // songDAO is not observed; it is read only when vm is replaced, on full invalidation,
            // or when the long-click field changes, and it is passed with that field to
            // onLongClickItem.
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

                    if (vm != null) {
                        // read vm.isBookingVisible
                        vmIsBookingVisible = vm.getIsBookingVisible();
                    }
                    updateRegistration(5, vmIsBookingVisible);


                    if (vmIsBookingVisible != null) {
                        // read vm.isBookingVisible.get()
                        vmIsBookingVisibleGet = vmIsBookingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isFavoriteVisible
                        vmIsFavoriteVisible = vm.getIsFavoriteVisible();
                    }
                    updateRegistration(6, vmIsFavoriteVisible);


                    if (vmIsFavoriteVisible != null) {
                        // read vm.isFavoriteVisible.get()
                        vmIsFavoriteVisibleGet = vmIsFavoriteVisible.get();
                    }
            }
            // 0x780 covers isBooking (0x80) and isWhiteMode (0x100), the two fields that
            // bindSingListBookImage takes.
            if ((dirtyFlags & 0x780L) != 0) {

                    if (vm != null) {
                        // read vm.isBooking
                        vmIsBooking = vm.getIsBooking();
                    }
                    updateRegistration(7, vmIsBooking);


                    if ((dirtyFlags & 0x680L) != 0 && vmIsBooking != null) {
                        // read vm.isBooking.get()
                        vmIsBookingGet = vmIsBooking.get();
                    }
            }
            // 0x78c fetches isWhiteMode whenever changedRank (0x4), isFavorite (0x8), isBooking
            // (0x80) or isWhiteMode itself (0x100) changes, so each adapter that needs it as a
            // second argument gets the current field.
            if ((dirtyFlags & 0x78cL) != 0) {

                    if (vm != null) {
                        // read vm.isWhiteMode
                        vmIsWhiteMode = vm.getIsWhiteMode();
                    }
                    updateRegistration(8, vmIsWhiteMode);


                    if ((dirtyFlags & 0x700L) != 0 && vmIsWhiteMode != null) {
                        // read vm.isWhiteMode.get()
                        vmIsWhiteModeGet = vmIsWhiteMode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners never change, so they are attached only on full invalidation (0x400), not
            // when vm is replaced.
            this.bookingWrapper.setOnClickListener(mCallback255);
            this.favoriteWrapper.setOnClickListener(mCallback256);
            this.musicItemWrapper.setOnClickListener(mCallback253);
            this.playWrapper.setOnClickListener(mCallback254);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Adapters receive the ObservableField objects rather than their values, and these are
            // null when vm is null.
            MusicListItemViewModel.setVisibleBookingIcon(this.bookingWrapper, vmIsBookingVisible);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            MusicListItemViewModel.bindSingListBookImage(this.bookingWrapper, vmIsBooking, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The favorite wrapper's visibility uses the same setVisibleBookingIcon adapter, fed
            // by isFavoriteVisible.
            MusicListItemViewModel.setVisibleBookingIcon(this.favoriteWrapper, vmIsFavoriteVisible);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            MusicListItemViewModel.bindSingListFavoriteImage(this.favoriteWrapper, vmIsFavorite, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            MusicListItemViewModel.onLongClickItem(this.musicItemWrapper, vmLongClickListener, vmSongDAO);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Arrow and rank title share one visibility value; the same isRankVisible field is
            // handed to setMarginLeft together with the title view.
            this.rankArrow.setVisibility(vmIsRankVisibleViewVISIBLEViewGONE);
            this.rankTitle.setVisibility(vmIsRankVisibleViewVISIBLEViewGONE);
            MusicListItemViewModel.setMarginLeft(this.title, vmIsRankVisible);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            MusicListItemViewModel.setRankArrow(this.rankArrow, vmChangedRank, vmIsWhiteMode);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.rankTitle, vmRankPositionGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            TextViewBindingAdapter.setText(this.singer, vmSingerGet);
            MusicListItemViewModel.bindImage(this.thumbnail, vmThumbnailUrl);
            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mVm at click time, so a click after setVm reaches the current model; when vm is
        // null the click is dropped.
        MusicListItemViewModel vm = mVm;

        switch(sourceId) {
            // Source id 4 is the favorite wrapper's listener.
            case 4: {
                boolean vmJavaLangObjectNull1 = (vm != null);
                if (vmJavaLangObjectNull1) {



                    vm.onClickFavoriteAdd();
                }
                break;
            }
            // Source id 2 is the play wrapper's listener.
            case 2: {
                boolean vmJavaLangObjectNull2 = (vm != null);
                if (vmJavaLangObjectNull2) {



                    vm.onClickStartNextSong();
                }
                break;
            }
            // Source id 3 is the booking wrapper's listener.
            case 3: {
                boolean vmJavaLangObjectNull3 = (vm != null);
                if (vmJavaLangObjectNull3) {



                    vm.onClickBookingAdd();
                }
                break;
            }
            // Source id 1 is the whole item wrapper's listener.
            case 1: {
                boolean vmJavaLangObjectNull4 = (vm != null);
                if (vmJavaLangObjectNull4) {



                    vm.onClickMusicItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rankPosition
        flag 1 (0x2L): vm.isRankVisible
        flag 2 (0x4L): vm.changedRank
        flag 3 (0x8L): vm.isFavorite
        flag 4 (0x10L): vm.longClickListener
        flag 5 (0x20L): vm.isBookingVisible
        flag 6 (0x40L): vm.isFavoriteVisible
        flag 7 (0x80L): vm.isBooking
        flag 8 (0x100L): vm.isWhiteMode
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.isRankVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isRankVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
