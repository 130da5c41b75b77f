/*
 * Keeps a top toolbar's views in step with a TopActionBarViewModel and sends four button taps back
 * to it. Setting the view model, a full invalidation, or a change in one of its six observable
 * fields sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the fields whose bits are set, and pushes the results into the title
 * text, the back button's image and each button's visibility. Click listeners are installed only
 * on a full invalidation and read the current view model at tap time, so swapping the view model
 * needs no listener rebinding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;

public class ToolbarTopActionBarViewBindingImpl extends ToolbarTopActionBarViewBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapping them puts them in slots 7 and 8 of
     * the bindings array, the last two view arguments passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_action_bar_view, 7);
        sViewsWithIds.put(R.id.right_btn_wrapper, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There are four tap listeners, one per clickable view, each created with an id from 1 to 4
     * that _internalCallbackOnClick switches on; the numbers in the field names are not those ids
     * (mCallback112 carries id 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    /**
     * Nine slots are mapped: slot 0 is the root ConstraintLayout, slots 1 to 6 are the views that
     * carry binding expressions, and slots 7 and 8 are the id-only views listed in sViewsWithIds.
     */
    public ToolbarTopActionBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarTopActionBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable fields this binding watches, matching localFieldId
        // values 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.actionBarMainBackButton.setTag(null);
        this.actionBarMainSearchButton.setTag(null);
        this.actionBarMainSearchIconBox.setTag(null);
        this.actionBarTitle.setTag(null);
        this.alram.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with only flag 0x80 and schedules
        // the first pass. That pass installs the click listeners and, because every block mask
        // includes 0x80, reads every field.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x80 alone is enough: every mask tested in
     * executeBindings contains it, so any pending field bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the next
     * executeBindings, which resets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is the only one accepted; it is passed to setVm and true is returned. Any
     * other id leaves the binding unchanged and returns false, and a null value for id 7 becomes a
     * null view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is in each of the six block masks in executeBindings, so a new view model, null
     * included, makes the next pass re-read and re-register all six fields. The click listeners
     * are not rebound, because flag 0x80 stays clear.
     */
    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot numbers are the ones given to updateRegistration: 0 to 5 map to title,
     * isVisibleSettingsBtn, backBtnDrawable, isVisibleSearchBtn, isVisibleBackBtn and
     * isVisibleAlram, and any other slot returns false. Each cast relies on executeBindings having
     * registered the matching field type in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisibleSettingsBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBackBtnDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmIsVisibleSearchBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsVisibleBackBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsVisibleAlram((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm method sets only its own bit (title 0x1, settings 0x2, drawable 0x4, search
     * 0x8, back 0x10, alram 0x20), and only when the notification is for BR._all. It then returns
     * true so a rebind follows; any other fieldId is ignored and gives false.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleSettingsBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVisibleSettingsBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackBtnDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackBtnDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleSearchBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVisibleSearchBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleBackBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVisibleBackBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleAlram(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVisibleAlram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and leads to another pass instead of being lost. As an example, a change to
     * isVisibleAlram sets 0x20; only the 0xe0 block then runs, and only the alram view's
     * visibility is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel vm = mVm;
        int vmIsVisibleSearchBtnViewVISIBLEViewGONE = 0;
        int vmIsVisibleSettingsBtnViewVISIBLEViewGONE = 0;
        int vmTitleVmEmptyTitleViewGoneViewVisible = 0;
        int vmIsVisibleAlramViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmBackBtnDrawableGet = null;
        int vmIsVisibleBackBtnViewVISIBLEViewGONE = 0;
        java.lang.String vmTitleString = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmEmptyTitle = null;
        java.lang.Boolean vmIsVisibleSettingsBtnGet = null;
        boolean vmIsVisibleSettingsBtnGetValue = false;
        boolean vmTitleVmEmptyTitle = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVisibleSettingsBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVisibleSearchBtn = null;
        java.lang.Boolean vmIsVisibleSearchBtnGet = null;
        boolean vmIsVisibleSearchBtnGetValue = false;
        java.lang.Boolean vmIsVisibleAlramGet = null;
        boolean vmIsVisibleAlramGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVisibleAlram = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVisibleBackBtn = null;
        java.lang.Boolean vmIsVisibleBackBtnGet = null;
        boolean vmIsVisibleBackBtnGetValue = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBackBtnDrawable = null;

        // Mask 0xff covers flags 0 to 7; when none of them is set, nothing is read and every view
        // write below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a title change (0x1), a new view model (0x40) or a full invalidation
            // (0x80). With a null view model, vmTitle stays null, so the title text is set to
            // null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                        // read vm.emptyTitle
                        vmEmptyTitle = vm.getEmptyTitle();
                    }

                    // Registering slot 0 with the current field, or with null, moves the change
                    // listener from any earlier title field to this one, so later title changes
                    // reach onChangeVmTitle.
                    updateRegistration(0, vmTitle);


                    // The title is hidden only when its text equals vm.emptyTitle. With title
                    // "Home" and emptyTitle "Home" it gets View.GONE, while a null text or a null
                    // field yields false and View.VISIBLE.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleString = vmTitle.get();
                    }


                    // read vm.title.get().equals(vm.emptyTitle)
                    vmTitleVmEmptyTitle = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleString != null ? vmTitleString.equals(vmEmptyTitle) : false);
                // Records the chosen branch as bit 0x20000 or 0x10000 in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmTitleVmEmptyTitle) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.title.get().equals(vm.emptyTitle) ? View.GONE : View.VISIBLE
                    vmTitleVmEmptyTitleViewGoneViewVisible = ((vmTitleVmEmptyTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Settings button: a null field or null value unboxes through safeUnbox to false and
            // gives View.GONE, so only Boolean.TRUE shows the button.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleSettingsBtn
                        vmIsVisibleSettingsBtn = vm.getIsVisibleSettingsBtn();
                    }

                    updateRegistration(1, vmIsVisibleSettingsBtn);


                    if (vmIsVisibleSettingsBtn != null) {
                        // read vm.isVisibleSettingsBtn.get()
                        vmIsVisibleSettingsBtnGet = vmIsVisibleSettingsBtn.get();
                    }


                    // read safeUnbox(vm.isVisibleSettingsBtn.get())
                    vmIsVisibleSettingsBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleSettingsBtnGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmIsVisibleSettingsBtnGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(vm.isVisibleSettingsBtn.get()) ? View.VISIBLE : View.GONE
                    vmIsVisibleSettingsBtnViewVISIBLEViewGONE = ((vmIsVisibleSettingsBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The drawable is passed on as read, so a null view model, field or value clears the
            // back button's image.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.backBtnDrawable
                        vmBackBtnDrawable = vm.getBackBtnDrawable();
                    }

                    updateRegistration(2, vmBackBtnDrawable);


                    if (vmBackBtnDrawable != null) {
                        // read vm.backBtnDrawable.get()
                        vmBackBtnDrawableGet = vmBackBtnDrawable.get();
                    }
            }
            // One visibility value is computed here and later applied to both the search button
            // and its icon box, so the two always show or hide together.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleSearchBtn
                        vmIsVisibleSearchBtn = vm.getIsVisibleSearchBtn();
                    }

                    updateRegistration(3, vmIsVisibleSearchBtn);


                    if (vmIsVisibleSearchBtn != null) {
                        // read vm.isVisibleSearchBtn.get()
                        vmIsVisibleSearchBtnGet = vmIsVisibleSearchBtn.get();
                    }


                    // read safeUnbox(vm.isVisibleSearchBtn.get())
                    vmIsVisibleSearchBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleSearchBtnGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmIsVisibleSearchBtnGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(vm.isVisibleSearchBtn.get()) ? View.VISIBLE : View.GONE
                    vmIsVisibleSearchBtnViewVISIBLEViewGONE = ((vmIsVisibleSearchBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 0x10 from onChangeVmIsVisibleBackBtn drives this block; as with the other
            // flags, a null value hides the back button.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleBackBtn
                        vmIsVisibleBackBtn = vm.getIsVisibleBackBtn();
                    }

                    updateRegistration(4, vmIsVisibleBackBtn);


                    if (vmIsVisibleBackBtn != null) {
                        // read vm.isVisibleBackBtn.get()
                        vmIsVisibleBackBtnGet = vmIsVisibleBackBtn.get();
                    }


                    // read safeUnbox(vm.isVisibleBackBtn.get())
                    vmIsVisibleBackBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleBackBtnGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(vmIsVisibleBackBtnGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.isVisibleBackBtn.get()) ? View.VISIBLE : View.GONE
                    vmIsVisibleBackBtnViewVISIBLEViewGONE = ((vmIsVisibleBackBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Flag 0x20 from onChangeVmIsVisibleAlram drives this block; a null value hides the
            // alram view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleAlram
                        vmIsVisibleAlram = vm.getIsVisibleAlram();
                    }

                    updateRegistration(5, vmIsVisibleAlram);


                    if (vmIsVisibleAlram != null) {
                        // read vm.isVisibleAlram.get()
                        vmIsVisibleAlramGet = vmIsVisibleAlram.get();
                    }


                    // read safeUnbox(vm.isVisibleAlram.get())
                    vmIsVisibleAlramGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleAlramGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmIsVisibleAlramGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(vm.isVisibleAlram.get()) ? View.VISIBLE : View.GONE
                    vmIsVisibleAlramViewVISIBLEViewGONE = ((vmIsVisibleAlramGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write repeats its block's mask, so a view is touched only when its value was
        // recomputed in this pass; otherwise the locals still hold their defaults of 0 or null.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.actionBarMainBackButton.setVisibility(vmIsVisibleBackBtnViewVISIBLEViewGONE);
        }
        // Listeners are set only with flag 0x80, which invalidateAll sets, including for the first
        // pass after construction. The ids match each view's action: back 1, search 2, setting 3,
        // alram 4.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionBarMainBackButton.setOnClickListener(mCallback112);
            this.actionBarMainSearchButton.setOnClickListener(mCallback113);
            this.alram.setOnClickListener(mCallback115);
            this.setting.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionBarMainBackButton, vmBackBtnDrawableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.actionBarMainSearchButton.setVisibility(vmIsVisibleSearchBtnViewVISIBLEViewGONE);
            this.actionBarMainSearchIconBox.setVisibility(vmIsVisibleSearchBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarTitle, vmTitleString);
            this.actionBarTitle.setVisibility(vmTitleVmEmptyTitleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.alram.setVisibility(vmIsVisibleAlramViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.setting.setVisibility(vmIsVisibleSettingsBtnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel vm = mVm;



        // mVm is read once into a local at tap time, and each id calls its action only when that
        // view model is non-null, so a tap before setVm, or after setVm(null), does nothing. Ids 1
        // to 4 lead to the back, search page, settings and alram page actions.
        switch(sourceId) {
            case 3: {
                // vm.onClickGoSettings()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickGoSettings();
                }
                break;
            }
            case 1: {
                // vm.onClickBackBtn()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickBackBtn();
                }
                break;
            }
            case 4: {
                // vm.onClickGoAlramPage()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickGoAlramPage();
                }
                break;
            }
            case 2: {
                // vm.onClickGoSearchPage()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickGoSearchPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isVisibleSettingsBtn
        flag 2 (0x4L): vm.backBtnDrawable
        flag 3 (0x8L): vm.isVisibleSearchBtn
        flag 4 (0x10L): vm.isVisibleBackBtn
        flag 5 (0x20L): vm.isVisibleAlram
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.isVisibleBackBtn.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isVisibleBackBtn.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isVisibleAlram.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isVisibleAlram.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isVisibleSettingsBtn.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.isVisibleSettingsBtn.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.isVisibleSearchBtn.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.isVisibleSearchBtn.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.title.get().equals(vm.emptyTitle) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): vm.title.get().equals(vm.emptyTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
