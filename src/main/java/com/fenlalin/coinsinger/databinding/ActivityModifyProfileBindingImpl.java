/*
 * Implements the profile-editing binding: it maps the inflated view tree into the typed fields,
 * keeps the birthday text and two visibility switches in step with three ObservableFields of
 * ModifyProfileViewModel, and sends clicks and switch toggles back to the view model. Pending work
 * is kept as bits in mDirtyFlags: 0x1 toolbar, 0x2 isPublicBirth, 0x4 birthDay, 0x8
 * isPublicGender, 0x10 a new vm, 0x20 full invalidation. Change callbacks and setVm set bits and
 * ask for a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views those bits cover.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityModifyProfileBindingImpl extends ActivityModifyProfileBinding implements com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener.Listener, com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains the toolbar layout, whose
     * binding lands at index 4 of the 29-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {4},
            new int[] {com.fenlalin.coinsinger.R.layout.toolbar_top_action_bar_view});
        // Maps view ids to their indexes 5 to 28 in the bindings array. Index 0 is the root and 4
        // is the toolbar; 1 to 3, the three views with bound values, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.profileImg, 5);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.profileStrokeImg, 6);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.profileAddImg, 7);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.idTitle, 8);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.email, 9);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.nicknameTitle, 10);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.nicknameEdit, 11);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.changeToNicknameTv, 12);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.nickname_check, 13);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.birthdayTitle, 14);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.changeToBirthdayTv, 15);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.genderTitle, 16);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.gender_wrapper, 17);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.button21, 18);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.gender_midline, 19);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.button22, 20);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.changeToGenderTv, 21);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.private_setting_devide_Line, 22);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.private_title, 23);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.birthday_setting_title, 24);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.gender_setting_title, 25);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.logout_user, 26);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.delete_user, 27);
        sViewsWithIds.put(com.fenlalin.coinsinger.R.id.save_btn, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mGenderCheckedListener;
    @Nullable
    private final android.view.View.OnClickListener mBirthdayClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mBirthdayCheckedListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x20 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array, which the private constructor
     * then casts into the typed fields.
     */
    public ActivityModifyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 reserves observable slots 0 to 3, which are the toolbar, isPublicBirth, birthDay and
     * isPublicGender and match the cases in onFieldChange. The arguments must follow the
     * superclass parameter order, e.g. bindings[1] is birthdayEdit and bindings[3] is
     * genderSettingBtn.
     */
    private ActivityModifyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.loopj.android.image.SmartImageView) bindings[6]
            , (android.widget.Button) bindings[28]
            );
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.actionBar);
        this.birthdayEdit.setTag(null);
        this.birthdaySettingBtn.setTag(null);
        this.genderSettingBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mGenderCheckedListener = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 3);
        mBirthdayClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mBirthdayCheckedListener = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 2);
        // Schedules the first full bind, which also attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses no pending state: 0x20 passes every mask that
                // executeBindings tests, e.g. 0x20 & 0x32 is non-zero, so all views and listeners
                // are refreshed.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in masks 0x32, 0x34 and 0x38, so a new view model makes all three fields
            // be read again and their observers registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeVmIsPublicBirth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPublicGender((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsPublicBirth(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPublicBirth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBirthDay(androidx.databinding.ObservableField<java.lang.String> VmBirthDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsPublicGender(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPublicGender, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means changes that arrive while binding
        // runs set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or one of its fields is null.
        java.lang.Boolean vmIsPublicBirthGet = false;
        java.lang.String vmBirthDayGet = null;
        com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel vm = mVm;
        java.lang.Boolean vmIsPublicGenderGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPublicBirth = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthDay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPublicGender = null;

        // 0x3e is 0x2|0x4|0x8|0x10|0x20, so the view model is read only when one of its fields,
        // the vm itself or a full invalidation is pending.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isPublicBirth
                        vmIsPublicBirth = vm.getIsPublicBirth();
                    }
                    // Called even with null, so when vm becomes null or returns a different field
                    // the observer on the old field is dropped.
                    updateRegistration(1, vmIsPublicBirth);


                    if (vmIsPublicBirth != null) {
                        // read vm.isPublicBirth.get()
                        vmIsPublicBirthGet = vmIsPublicBirth.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.birthDay
                        vmBirthDay = vm.getBirthDay();
                    }
                    updateRegistration(2, vmBirthDay);


                    if (vmBirthDay != null) {
                        // read vm.birthDay.get()
                        vmBirthDayGet = vmBirthDay.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.isPublicGender
                        vmIsPublicGender = vm.getIsPublicGender();
                    }
                    updateRegistration(3, vmIsPublicGender);


                    if (vmIsPublicGender != null) {
                        // read vm.isPublicGender.get()
                        vmIsPublicGenderGet = vmIsPublicGender.get();
                    }
            }
        }
        // Birthday text is rewritten only when birthDay, vm or everything changed; e.g. flags 0x2
        // alone skip it, since 0x2 & 0x34 is 0.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEdit, vmBirthDayGet);
        }
        // Listeners are attached only on full invalidation; they read mVm when an event fires, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.birthdayEdit.setOnClickListener(mBirthdayClickListener);
            // The null InverseBindingListener means the checked state is not written back into the
            // field by binding; the view model learns it only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.birthdaySettingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mBirthdayCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.genderSettingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mGenderCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // If isPublicBirth holds null, vmIsPublicBirthGet is null and the switch is left
        // unchecked.
        if ((dirtyFlags & 0x32L) != 0) {
            // a null value unboxes to false
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.birthdaySettingBtn, safeUnbox(vmIsPublicBirthGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.genderSettingBtn, safeUnbox(vmIsPublicGenderGet));
        }
        // Runs every pass so that pending toolbar bindings are applied along with this layout's.
        executeBindingsOn(actionBar);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // With no view model bound, the toggle still changes the switch on screen but
                // reaches no handler.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckedChangedPublicBirth(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckedChangedPublicGender(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only listener 1 is a click listener; with a null vm the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickBirthday();
        }
    }
}
