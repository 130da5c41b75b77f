/*
 * Keeps the fragment_mypage views in step with a MypageViewModel that exposes six
 * ObservableField<String> values: removeAdTime, myGem, profile, nickname, myCoin and email. A long
 * bit mask records what is stale. Bits 0x1 to 0x20 mark one field each, 0x40 marks a new view
 * model, and 0x80 marks a full refresh. Field changes and setVm set bits and request a rebind, and
 * executeBindings then reads only the stale fields and pushes them to the views. A tap on
 * modiProfile goes through mCallback4 to _internalCallbackOnClick, which forwards it to the
 * current view model.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

/**
 * Implements the click-listener callback interface so that one instance can route view clicks back
 * into this binding.
 */
public class FragmentMypageBindingImpl extends FragmentMypageBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values. mapBindings stores each at the index given
        // here (8 to 14), while indices 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devideLine, 8);
        sViewsWithIds.put(R.id.coin_wrapper, 9);
        sViewsWithIds.put(R.id.coin_img, 10);
        sViewsWithIds.put(R.id.cash_wrapper, 11);
        sViewsWithIds.put(R.id.cash_img, 12);
        sViewsWithIds.put(R.id.grid_view, 13);
        sViewsWithIds.put(R.id.product_more_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root and fills a 15-slot array, indices 0 to 14, which the private
     * constructor then unpacks.
     */
    public FragmentMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the registration slots 0 to 5 used in executeBindings. Each cast takes a
        // fixed array slot to a fixed field, for example bindings[12] to cashImg and bindings[1]
        // to profileImg.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The markers mapBindings used to find these views are cleared, leaving each view's tag
        // slot unused.
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modiProfile.setTag(null);
        this.myCash.setTag(null);
        this.myCoin.setTag(null);
        this.nickname.setTag(null);
        this.profileImg.setTag(null);
        this.removeAdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is created, because the 0x80 bit set here is what makes the first
        // executeBindings attach that listener to modiProfile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every field's mask and is the only bit
                // that attaches the click listener, so this one bit forces everything to be read
                // again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm.
        // Any other id is rejected with false and nothing is stored.
        if (6 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.MypageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.MypageViewModel Vm) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of all six field masks. For example, 0x40 & 0xc1 is 0x40, which is not
            // zero, so a new model causes every field to be read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells any listeners watching this binding's bindable properties that vm changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is removeAdTime and so on
        // through 5, which is email. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemoveAdTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMyGem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMyCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemoveAdTime(androidx.databinding.ObservableField<java.lang.String> VmRemoveAdTime, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, and myGem is later shown in the myCash view.
     */
    private boolean onChangeVmMyGem(androidx.databinding.ObservableField<java.lang.String> VmMyGem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives profileImg.
     */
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
     * Sets 0x8, which drives nickname.
     */
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives myCoin.
     */
    private boolean onChangeVmMyCoin(androidx.databinding.ObservableField<java.lang.String> VmMyCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which drives email.
     */
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmRemoveAdTime = null;
        java.lang.String vmEmailGet = null;
        java.lang.String vmRemoveAdTimeGet = null;
        // Reads mVm once, so a concurrent setVm cannot switch models partway through this pass.
        com.fenlalin.coinsinger.viewmodel.MypageViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmProfile = null;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmMyCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMyGem = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        androidx.databinding.ObservableField<java.lang.String> vmMyCoin = null;
        java.lang.String vmMyGemGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

        // 0xff covers all eight bits, so any stale field, a new model or a full refresh enters
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the removeAdTime bit plus the new-model and full-refresh bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm != null ? vm.removeAdTime : null
                    vmRemoveAdTime = (vm != null) ? vm.getRemoveAdTime() : null;
                    // Moves the change listener for slot 0 onto the current field, or removes it
                    // when the model or field is null, so later set calls reach onFieldChange.
                    updateRegistration(0, vmRemoveAdTime);


                    // When the field is missing, the text stays null and the view's text is
                    // cleared below.
                    if (vmRemoveAdTime != null) {
                        // read vm.removeAdTime.get()
                        vmRemoveAdTimeGet = vmRemoveAdTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm != null ? vm.myGem : null
                    vmMyGem = (vm != null) ? vm.getMyGem() : null;
                    updateRegistration(1, vmMyGem);


                    if (vmMyGem != null) {
                        // read vm.myGem.get()
                        vmMyGemGet = vmMyGem.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm != null ? vm.profile : null
                    vmProfile = (vm != null) ? vm.getProfile() : null;
                    updateRegistration(2, vmProfile);


                    if (vmProfile != null) {
                        // read vm.profile.get()
                        vmProfile.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm != null ? vm.nickname : null
                    vmNickname = (vm != null) ? vm.getNickname() : null;
                    updateRegistration(3, vmNickname);


                    if (vmNickname != null) {
                        // read vm.nickname.get()
                        vmNicknameGet = vmNickname.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm != null ? vm.myCoin : null
                    vmMyCoin = (vm != null) ? vm.getMyCoin() : null;
                    updateRegistration(4, vmMyCoin);


                    if (vmMyCoin != null) {
                        // read vm.myCoin.get()
                        vmMyCoinGet = vmMyCoin.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm != null ? vm.email : null
                    vmEmail = (vm != null) ? vm.getEmail() : null;
                    updateRegistration(5, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The view updates use the same masks as the reads above, so each view is written only
            // when its value was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmailGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh. A later setVm does not need to re-attach it,
            // because the callback looks up mVm at click time.
            this.modiProfile.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The myGem value goes to the myCash view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCash, vmMyGemGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCoin, vmMyCoinGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmNicknameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setProfile receives the ObservableField itself, which may be null, rather than its
            // string value.
            com.fenlalin.coinsinger.viewmodel.MypageViewModel.setProfile(this.profileImg, vmProfile);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeAdText, vmRemoveAdTimeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlalin.coinsinger.viewmodel.MypageViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap that comes before setVm, or after setVm(null), does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The click is handled entirely by the model. sourceId is not checked because
            // modiProfile is the only view wired to this callback.
            vm.onClickModiProfile();
        }
    }

}
