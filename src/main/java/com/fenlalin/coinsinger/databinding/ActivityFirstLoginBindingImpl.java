/*
 * Connects a LoginViewModel to the first-login screen in both directions. Four ObservableFields of
 * the model (the birthday text and three agreement booleans) are registered in local slots 0 to 3.
 * Each change sets its dirty bit, and executeBindings uses the dirty bits to re-read only the
 * values affected and push them into the views. A full rebind (bit 0x20) also installs click and
 * check listeners. Each listener carries a numeric source id that the two callback methods switch
 * on to call the matching model method, but only when a model is set. setVm sets bit 0x10, which
 * re-reads every value.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public class ActivityFirstLoginBindingImpl extends ActivityFirstLoginBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener, com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views with no bound expression, in slots 10 to 22. Slots 1 to 9 are the bound
        // views that the constructor untags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_main_back_button, 10);
        sViewsWithIds.put(R.id.top_title, 11);
        sViewsWithIds.put(R.id.login_sub_title, 12);
        sViewsWithIds.put(R.id.birthdayTitle, 13);
        sViewsWithIds.put(R.id.genderTitle, 14);
        sViewsWithIds.put(R.id.gender_wrapper, 15);
        sViewsWithIds.put(R.id.button21, 16);
        sViewsWithIds.put(R.id.button22, 17);
        sViewsWithIds.put(R.id.all_agree_text, 18);
        sViewsWithIds.put(R.id.mid_line, 19);
        sViewsWithIds.put(R.id.age_agree_text, 20);
        sViewsWithIds.put(R.id.google_login_btn, 21);
        sViewsWithIds.put(R.id.google_lg_btn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding together with a source id, and that id, not the field name,
     * picks the case in the callback methods. For example, mCallback172 carries id 3, so a click
     * on allAgreeCheckbox reaches case 3 and calls onClickAllAgreeCheckBox.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback171;

    public ActivityFirstLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 views reached through tags or through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFirstLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which executeBindings fills through
        // updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[22]
            , (com.google.android.gms.common.SignInButton) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Removes the binding tags from the bound views once mapBindings has located them.
        this.ageAgreeCheckbox.setTag(null);
        this.allAgreeCheckbox.setTag(null);
        this.birthdayEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalTermsAgreeCheckbox.setTag(null);
        this.personalTermsAgreeText.setTag(null);
        this.personalTermsArrow.setTag(null);
        this.usingTermsAgreeCheckbox.setTag(null);
        this.usingTermsAgreeText.setTag(null);
        this.usingTermsArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback172 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback177 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 8);
        mCallback173 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback178 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 9);
        mCallback174 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback170 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback179 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback175 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 6);
        mCallback171 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every value is still loaded, because each value mask
                // includes it. For example, 0x20 & 0x31 = 0x20 and 0x20 & 0x3e = 0x20, so the
                // birthday block, the agreement block and the listener block all run on this pass.
                mDirtyFlags = 0x20L;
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
        // Id 7 is the model variable, the same id that setVm passes to notifyPropertyChanged. Any
        // other id is reported as not set.
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of 0x31, 0x32, 0x34, 0x38 and 0x3e, so a new model re-reads and
            // re-registers all four fields. The listener block needs 0x20, so listeners are not
            // reinstalled; they read mVm when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it now, so several changes can be handled
        // in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPersonalAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsUsingAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAgeAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthDay(androidx.databinding.ObservableField<java.lang.String> VmBirthDay, int fieldId) {
        // ObservableField.set reports field id 0, so that id marks the birthday bit. Other ids
        // leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPersonalAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPersonalAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUsingAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmIsUsingAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgeAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAgeAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // its bit again and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if setVm runs
        // meanwhile.
        com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
        java.lang.String birthDayGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPersonalAgree = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPersonalAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsUsingAgree = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsUsingAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmBirthDay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAgeAgree = null;
        java.lang.Boolean vmIsAgeAgreeGetGet = null;
        java.lang.Boolean vmIsPersonalAgreeGetGet = null;
        java.lang.Boolean vmIsUsingAgreeGetGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgeAgreeGet = false;

        // 0x3f is the union of all six bits, and nothing is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.birthDay
                        vmBirthDay = vm.getBirthDay();
                    }
                    // Moves the slot 0 listener onto the current birthday field. Passing null when
                    // there is no model unregisters it, so an old model's field stops triggering
                    // rebinds.
                    updateRegistration(0, vmBirthDay);


                    if (vmBirthDay != null) {
                        // read vm.birthDay.get()
                        birthDayGet = vmBirthDay.get();
                    }
            }
            // Any agreement bit, the model bit or the full-rebind bit re-fetches all three boolean
            // fields together. The per-field masks below then limit which values are read.
            if ((dirtyFlags & 0x3eL) != 0) {


                    if (vm != null) {
                        // read vm.isPersonalAgree
                        vmIsPersonalAgree = vm.getIsPersonalAgree();
                        // read vm.isUsingAgree
                        vmIsUsingAgree = vm.getIsUsingAgree();
                        // read vm.isAgeAgree
                        vmIsAgeAgree = vm.getIsAgeAgree();
                    }
                    // The order of registration fixes the slots that onFieldChange depends on: 1
                    // for personal, 2 for using, 3 for age.
                    updateRegistration(1, vmIsPersonalAgree);
                    updateRegistration(2, vmIsUsingAgree);
                    updateRegistration(3, vmIsAgeAgree);


                    if ((dirtyFlags & 0x32L) != 0) {
                            if (vmIsPersonalAgree != null) {
                                // read vm.isPersonalAgree.get()
                                vmIsPersonalAgreeGetGet = vmIsPersonalAgree.get();
                            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPersonalAgree.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsPersonalAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPersonalAgreeGetGet);
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                            if (vmIsUsingAgree != null) {
                                // read vm.isUsingAgree.get()
                                vmIsUsingAgreeGetGet = vmIsUsingAgree.get();
                            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUsingAgree.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsUsingAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUsingAgreeGetGet);
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                            if (vmIsAgeAgree != null) {
                                // read vm.isAgeAgree.get()
                                vmIsAgeAgreeGetGet = vmIsAgeAgree.get();
                            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgeAgree.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsAgeAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgeAgreeGetGet);
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter changes the check state only when it differs from the current state, so
            // the checked-change callback fires only on a real change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ageAgreeCheckbox, androidxDatabindingViewDataBindingSafeUnboxVmIsAgeAgreeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This block runs only when 0x20 is set, which only the constructor's first
            // invalidateAll does in this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ageAgreeCheckbox, mCallback179, (androidx.databinding.InverseBindingListener)null);
            // allAgreeCheckbox has both a click callback (id 3) and a checked-change callback (id
            // 2), so a tap can reach both onClickAllAgreeCheckBox and onCheckedChangedAllTerms.
            this.allAgreeCheckbox.setOnClickListener(mCallback172);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allAgreeCheckbox, mCallback171, null);
            this.birthdayEdit.setOnClickListener(mCallback170);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personalTermsAgreeCheckbox, mCallback176, (androidx.databinding.InverseBindingListener)null);
            this.personalTermsAgreeText.setOnClickListener(mCallback177);
            this.personalTermsArrow.setOnClickListener(mCallback178);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.usingTermsAgreeCheckbox, mCallback173, (androidx.databinding.InverseBindingListener)null);
            this.usingTermsAgreeText.setOnClickListener(mCallback174);
            this.usingTermsArrow.setOnClickListener(mCallback175);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Receives the three fields themselves, not their values, and runs whenever any of
            // them or the model changes. All three are null when there is no model.
            com.fenlalin.coinsinger.viewmodel.LoginViewModel.setAllAgree(this.allAgreeCheckbox, vmIsUsingAgree, vmIsPersonalAgree, vmIsAgeAgree);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when either the model or its birthday field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEdit, birthDayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalTermsAgreeCheckbox, androidxDatabindingViewDataBindingSafeUnboxVmIsPersonalAgreeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usingTermsAgreeCheckbox, androidxDatabindingViewDataBindingSafeUnboxVmIsUsingAgreeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click source ids are 1, 3, 5, 6, 8 and 9. Ids 8 and 9 both call onClickPersonalTerms,
        // and ids 5 and 6 both call onClickUsingTerms, so the terms text and its arrow act the
        // same. An unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickAllAgreeCheckBox();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPersonalTerms();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPersonalTerms();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickBirthday();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickUsingTerms();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onClickUsingTerms();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Checked-change source ids are 2, 4, 7 and 10, and callbackArg_1 is the new checked
        // state. For example, checking the personal terms box fires mCallback176 with id 7, which
        // calls onCheckedChangedPersonalTerms(true).
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onCheckedChangedPersonalTerms(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onCheckedChangedUsingTerms(callbackArg_1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    // Id 10 belongs to ageAgreeCheckbox, whose model field is written back only
                    // through this call, since no inverse listener is set.
                    vm.onCheckedChangedAge(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenlalin.coinsinger.viewmodel.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.onCheckedChangedAllTerms(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.birthDay
        flag 1 (0x2L): vm.isPersonalAgree
        flag 2 (0x4L): vm.isUsingAgree
        flag 3 (0x8L): vm.isAgeAgree
        flag 4 (0x10L): vm
        flag 5 (0x20L): listeners, set on full rebind
    flag mapping end*/
}
