/*
 * Binds a UserPageViewModel held in mVm to the user page layout. Each of the view model's eleven
 * ObservableField properties owns one bit in mDirtyFlags, and a field change, a new view model or
 * a full invalidation sets bits and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the fields whose bits are set, and re-registers a listener on
 * each so later changes come back through onFieldChange. It writes the values into the matching
 * TextViews, the newMessages visibility and the profile image. Clicks on modiProfile arrive
 * through a callback with source id 1 and are passed to the view model when one is set.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class FragmentUserPageBindingImpl extends FragmentUserPageBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // here slots 12 to 33. Slots 0 to 11 hold the root and the views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alram, 12);
        sViewsWithIds.put(R.id.new_alram, 13);
        sViewsWithIds.put(R.id.setting, 14);
        sViewsWithIds.put(R.id.profileStrokeImg, 15);
        sViewsWithIds.put(R.id.posting_title, 16);
        sViewsWithIds.put(R.id.follower_title, 17);
        sViewsWithIds.put(R.id.follow_title, 18);
        sViewsWithIds.put(R.id.following_btn, 19);
        sViewsWithIds.put(R.id.message_wrapper, 20);
        sViewsWithIds.put(R.id.message_btn, 21);
        sViewsWithIds.put(R.id.decoration_btn, 22);
        sViewsWithIds.put(R.id.user_info_tv, 23);
        sViewsWithIds.put(R.id.devideLine, 24);
        sViewsWithIds.put(R.id.dia_wrapper, 25);
        sViewsWithIds.put(R.id.dia_img, 26);
        sViewsWithIds.put(R.id.coin_wrapper, 27);
        sViewsWithIds.put(R.id.coin_img, 28);
        sViewsWithIds.put(R.id.cash_wrapper, 29);
        sViewsWithIds.put(R.id.cash_img, 30);
        sViewsWithIds.put(R.id.empty_view, 31);
        sViewsWithIds.put(R.id.refresh_layout, 32);
        sViewsWithIds.put(R.id.grid_view, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, created once in the constructor. It is attached to modiProfile
     * only on a full binding pass (flag 0x1000).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback169;

    /**
     * mapBindings walks the inflated tree and fills a 34-entry array (indices 0 to 33) with views
     * found by tag or by the sViewsWithIds map. The private constructor then hands the entries
     * out.
     */
    public FragmentUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange.
        // Each bindings entry is cast to the type the base constructor expects at that position,
        // so a slot that holds a different view type throws ClassCastException here.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.loopj.android.image.SmartImageView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // These views were located through tags set in the layout. Once the references are held,
        // the tags are reset to null so the views' tag slot is left free.
        this.followCnt.setTag(null);
        this.followerCnt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modiProfile.setTag(null);
        this.myCash.setTag(null);
        this.myCoin.setTag(null);
        this.myDia.setTag(null);
        this.newMessages.setTag(null);
        this.postingCnt.setTag(null);
        this.profileImg.setTag(null);
        this.removeAdText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback169 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. Until then the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits,
                // including the all-ones initial value. Every mask tested in executeBindings
                // includes 0x1000, so the next pass reads every field, writes every view and
                // attaches the click listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work is exactly a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this class also passes to notifyPropertyChanged for vm. Any other
        // id returns false so the caller can tell the layout has no such variable. A value of the
        // wrong type throws ClassCastException in the cast.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.UserPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting flag 11 (0x800), which every per-field mask includes, makes the next pass re-read
     * all eleven fields from the new object and move each registration to its observables. A null
     * Vm clears every bound text and hides newMessages. The click listener is not reattached; it
     * reads mVm at click time.
     */
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.UserPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, from 0
        // for followers to 10 for newMesesages. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFollowers((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRemoveAdTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsNewMesesages((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMyDia((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMyGem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFollowings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMyCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPostings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmNewMesesages((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed, which is what ObservableField reports on
     * set. Only then is the field's own bit set. Any other fieldId returns false and leaves the
     * flags unchanged. The ten helpers below follow the same pattern, each with its own bit from
     * the flag map.
     */
    private boolean onChangeVmFollowers(androidx.databinding.ObservableField<java.lang.String> VmFollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveAdTime(androidx.databinding.ObservableField<java.lang.String> VmRemoveAdTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfile(androidx.databinding.ObservableField<java.lang.String> VmProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Boolean here drives only the visibility of newMessages, not any text, through bit 0x8.
     */
    private boolean onChangeVmIsNewMesesages(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNewMesesages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyDia(androidx.databinding.ObservableField<java.lang.String> VmMyDia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyGem(androidx.databinding.ObservableField<java.lang.String> VmMyGem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowings(androidx.databinding.ObservableField<java.lang.String> VmFollowings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyCoin(androidx.databinding.ObservableField<java.lang.String> VmMyCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostings(androidx.databinding.ObservableField<java.lang.String> VmPostings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewMesesages(androidx.databinding.ObservableField<java.lang.String> VmNewMesesages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives while views
        // are being written therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsNewMesesagesGet = null;
        boolean safeUnboxVmIsNewMesesagesGet = false;
        java.lang.String vmFollowersGet = null;
        java.lang.String vmFollowingsGet = null;
        java.lang.String vmRemoveAdTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfile = null;
        java.lang.String vmProfileGet = null;
        java.lang.String vmMyCoinGet = null;
        int newMessagesVmIsNewMesesagesGetViewVISIBLEViewGONE = 0;
        com.fenlalin.coinsinger.viewmodel.UserPageViewModel vm = mVm;
        java.lang.String vmNewMesesagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPostings = null;
        java.lang.String vmNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFollowings = null;
        java.lang.String vmMyDiaGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewMesesages = null;
        java.lang.String vmMyGemGet = null;
        java.lang.String vmPostingsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNewMesesages = null;
        androidx.databinding.ObservableField<java.lang.String> vmFollowers = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        androidx.databinding.ObservableField<java.lang.String> vmMyCoin = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemoveAdTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmMyDia = null;
        androidx.databinding.ObservableField<java.lang.String> vmMyGem = null;

        // 0x1fff covers bits 0 to 12. If none is set, nothing is read and the view writes below
        // are skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the field's own bit ORed with 0x800 (vm replaced) and 0x1000 (full
            // invalidation). For example, 0x1801 = 0x1000 | 0x800 | 0x1, so followers is re-read
            // in any of those three cases.
            if ((dirtyFlags & 0x1801L) != 0) {

                        // With no view model, vmFollowers stays null. The registration below then
                        // drops the listener from the old observable, and the text is set to null.
                        if (vm != null) {
                            // read vm.followers
                            vmFollowers = vm.getFollowers();
                        }
                        // Moves slot 0's listener to the current observable, so a field that
                        // belonged to a replaced view model stops triggering rebinds.
                        updateRegistration(0, vmFollowers);


                        if (vmFollowers != null) {
                            // read vm.followers.get()
                            vmFollowersGet = vmFollowers.get();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (vm != null) {
                            // read vm.removeAdTime
                            vmRemoveAdTime = vm.getRemoveAdTime();
                        }
                        updateRegistration(1, vmRemoveAdTime);


                        if (vmRemoveAdTime != null) {
                            // read vm.removeAdTime.get()
                            vmRemoveAdTimeGet = vmRemoveAdTime.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (vm != null) {
                            // read vm.profile
                            vmProfile = vm.getProfile();
                        }
                        updateRegistration(2, vmProfile);


                        if (vmProfile != null) {
                            // read vm.profile.get()
                            vmProfileGet = vmProfile.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (vm != null) {
                            // read vm.isNewMesesages
                            vmIsNewMesesages = vm.getIsNewMesesages();
                        }
                        updateRegistration(3, vmIsNewMesesages);


                        if (vmIsNewMesesages != null) {
                            // read vm.isNewMesesages.get()
                            vmIsNewMesesagesGet = vmIsNewMesesages.get();
                        }
                // safeUnbox maps a null Boolean to false. A missing observable, a null value or
                // false therefore all give View.GONE.
                safeUnboxVmIsNewMesesagesGet = ViewDataBinding.safeUnbox(vmIsNewMesesagesGet);
                // This repeats the enclosing mask test, so it always passes here. It records the
                // chosen branch as bit 0x4000 (true) or 0x2000 (false) in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(safeUnboxVmIsNewMesesagesGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read vm.isNewMesesages.get() ? View.VISIBLE : View.GONE
                newMessagesVmIsNewMesesagesGetViewVISIBLEViewGONE = ((safeUnboxVmIsNewMesesagesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (vm != null) {
                            // read vm.myDia
                            vmMyDia = vm.getMyDia();
                        }
                        updateRegistration(4, vmMyDia);


                        if (vmMyDia != null) {
                            // read vm.myDia.get()
                            vmMyDiaGet = vmMyDia.get();
                        }
            }
            // vm.myGem is read here but is written to the myCash view below.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (vm != null) {
                            // read vm.myGem
                            vmMyGem = vm.getMyGem();
                        }
                        updateRegistration(5, vmMyGem);


                        if (vmMyGem != null) {
                            // read vm.myGem.get()
                            vmMyGemGet = vmMyGem.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (vm != null) {
                            // read vm.nickname
                            vmNickname = vm.getNickname();
                        }
                        updateRegistration(6, vmNickname);


                        if (vmNickname != null) {
                            // read vm.nickname.get()
                            vmNicknameGet = vmNickname.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (vm != null) {
                            // read vm.followings
                            vmFollowings = vm.getFollowings();
                        }
                        updateRegistration(7, vmFollowings);


                        if (vmFollowings != null) {
                            // read vm.followings.get()
                            vmFollowingsGet = vmFollowings.get();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (vm != null) {
                            // read vm.myCoin
                            vmMyCoin = vm.getMyCoin();
                        }
                        updateRegistration(8, vmMyCoin);


                        if (vmMyCoin != null) {
                            // read vm.myCoin.get()
                            vmMyCoinGet = vmMyCoin.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (vm != null) {
                            // read vm.postings
                            vmPostings = vm.getPostings();
                        }
                        updateRegistration(9, vmPostings);


                        if (vmPostings != null) {
                            // read vm.postings.get()
                            vmPostingsGet = vmPostings.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (vm != null) {
                            // read vm.newMesesages
                            vmNewMesesages = vm.getNewMesesages();
                        }
                        updateRegistration(10, vmNewMesesages);


                        if (vmNewMesesages != null) {
                            // read vm.newMesesages.get()
                            vmNewMesesagesGet = vmNewMesesages.get();
                        }
            }
        }
        // Views are written only after all reads, and each write is gated by the same mask as its
        // read. A view is touched only when its source, the view model or the whole binding was
        // invalidated.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCnt, vmFollowingsGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCnt, vmFollowersGet);
        }
        // Only a full invalidation sets 0x1000, so the listener is attached on the first pass and
        // again after invalidateAll, but not after setVm.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.modiProfile.setOnClickListener(mCallback169);
        }
        // myCash shows vm.myGem, not a field named cash.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCash, vmMyGemGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCoin, vmMyCoinGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDia, vmMyDiaGet);
        }
        // newMessages takes its text from flag 10 and its visibility from flag 3. The two are
        // updated independently, so the text can change while the view stays hidden.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessages, vmNewMesesagesGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.newMessages.setVisibility(newMessagesVmIsNewMesesagesGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postingCnt, vmPostingsGet);
        }
        // Passes the ObservableField itself, not its value, to the static
        // UserPageViewModel.setProfile. The argument is null when there is no view model.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.fenlalin.coinsinger.viewmodel.UserPageViewModel.setProfile(this.profileImg, vmProfile);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeAdText, vmRemoveAdTimeGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmNicknameGet);
        }
    }
    /**
     * mVm is copied into a local once, so the null check and the call use the same reference even
     * if setVm runs concurrently. With no view model the click does nothing. sourceId is ignored
     * because 1 is the only source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.UserPageViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickModiProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.followers
        flag 1 (0x2L): vm.removeAdTime
        flag 2 (0x4L): vm.profile
        flag 3 (0x8L): vm.isNewMesesages
        flag 4 (0x10L): vm.myDia
        flag 5 (0x20L): vm.myGem
        flag 6 (0x40L): vm.nickname
        flag 7 (0x80L): vm.followings
        flag 8 (0x100L): vm.myCoin
        flag 9 (0x200L): vm.postings
        flag 10 (0x400L): vm.newMesesages
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.isNewMesesages.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.isNewMesesages.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
