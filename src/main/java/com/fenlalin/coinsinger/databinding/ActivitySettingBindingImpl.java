/*
 * Binds a settings screen layout to a SettingListViewModel. The constructor resolves the view tree
 * into typed view references, builds one click or checked-change listener per interactive view,
 * and schedules a first full binding. Observable fields of the view model are subscribed through
 * numbered local field slots. A change to any of them sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings later pushes only the values whose bits are set into switches, text
 * views and volume controls, then binds the included toolbar. User input travels back through a
 * numeric source id that each listener carries, and is routed to the matching view model method
 * only while a view model is set.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlalin.coinsinger.R;

/**
 * Implementing both listener interfaces lets every listener object forward its event, tagged with
 * its source id, back into this one instance for dispatch.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener.Listener, com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's one include: the root view in slot 0 hosts the toolbar layout, whose
     * nested binding lands in slot 25, so mapBindings can inflate it as a
     * ToolbarTopActionBarViewBinding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs of views that carry no binding expression to slots 26 to 89, so
     * mapBindings can still store them by ID; slots 1 to 24 come from views the layout tags for
     * binding, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 90 must match the count given to mapBindings and stay above the highest slot used,
        // 89; a smaller value would leave slots outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(90);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_top_action_bar_view"},
            new int[] {25},
            new int[] {R.layout.toolbar_top_action_bar_view});
        // Each put pairs a view ID with a fixed slot, and the private constructor casts that slot
        // to a fixed type, so moving an ID to another slot must be mirrored there or inflation
        // fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_group, 26);
        sViewsWithIds.put(R.id.user_setting_title, 27);
        sViewsWithIds.put(R.id.user_setting_arrow, 28);
        sViewsWithIds.put(R.id.notice_group, 29);
        sViewsWithIds.put(R.id.notice_setting_title, 30);
        sViewsWithIds.put(R.id.notice_setting_arrow, 31);
        sViewsWithIds.put(R.id.update_setting_devide_Line, 32);
        sViewsWithIds.put(R.id.update_setting_title, 33);
        sViewsWithIds.put(R.id.update_setting_arrow, 34);
        sViewsWithIds.put(R.id.tutorial_setting_devide_Line, 35);
        sViewsWithIds.put(R.id.tutorial_setting_title, 36);
        sViewsWithIds.put(R.id.tutorial_setting_arrow, 37);
        sViewsWithIds.put(R.id.promotion_code_devide_Line, 38);
        sViewsWithIds.put(R.id.promotion_code_title, 39);
        sViewsWithIds.put(R.id.alram_setting_group, 40);
        sViewsWithIds.put(R.id.push_setting_wrapper, 41);
        sViewsWithIds.put(R.id.push_setting_title, 42);
        sViewsWithIds.put(R.id.push_setting_subtitle, 43);
        sViewsWithIds.put(R.id.user_push_setting_wrapper, 44);
        sViewsWithIds.put(R.id.user_push_setting_devide_Line, 45);
        sViewsWithIds.put(R.id.user_push_setting_title, 46);
        sViewsWithIds.put(R.id.user_push_setting_subtitle, 47);
        sViewsWithIds.put(R.id.liveroom_push_setting_wrapper, 48);
        sViewsWithIds.put(R.id.liveroom_push_setting_devide_Line, 49);
        sViewsWithIds.put(R.id.liveroom_push_setting_title, 50);
        sViewsWithIds.put(R.id.liveroom_push_setting_subtitle, 51);
        sViewsWithIds.put(R.id.control_setting_group, 52);
        sViewsWithIds.put(R.id.autoPlay_setting_wrapper, 53);
        sViewsWithIds.put(R.id.autoPlay_setting_title, 54);
        sViewsWithIds.put(R.id.autoRecord_setting_wrapper, 55);
        sViewsWithIds.put(R.id.autoRecord_setting_devide_Line, 56);
        sViewsWithIds.put(R.id.autoRecord_setting_title, 57);
        sViewsWithIds.put(R.id.showScore_setting_wrapper, 58);
        sViewsWithIds.put(R.id.showScore_setting_devide_Line, 59);
        sViewsWithIds.put(R.id.showScore_setting_title, 60);
        sViewsWithIds.put(R.id.showSubLyric_setting_wrapper, 61);
        sViewsWithIds.put(R.id.showSubLyric_setting_devide_Line, 62);
        sViewsWithIds.put(R.id.showSubLyric_setting_title, 63);
        sViewsWithIds.put(R.id.select_background_setting_wrapper, 64);
        sViewsWithIds.put(R.id.select_background_setting_devide_Line, 65);
        sViewsWithIds.put(R.id.select_background_setting_title, 66);
        sViewsWithIds.put(R.id.soundlevel_setting_wrapper, 67);
        sViewsWithIds.put(R.id.soundlevel_setting_devide_Line, 68);
        sViewsWithIds.put(R.id.soundlevel_setting_title, 69);
        sViewsWithIds.put(R.id.soundlevel_control_setting_wrapper, 70);
        sViewsWithIds.put(R.id.cashbutton_setting_wrapper, 71);
        sViewsWithIds.put(R.id.cashbutton_setting_title, 72);
        sViewsWithIds.put(R.id.terms_group, 73);
        sViewsWithIds.put(R.id.terms_setting_title, 74);
        sViewsWithIds.put(R.id.terms_setting_arrow, 75);
        sViewsWithIds.put(R.id.license_setting_wrapper, 76);
        sViewsWithIds.put(R.id.license_setting_devide_Line, 77);
        sViewsWithIds.put(R.id.license_setting_arrow, 78);
        sViewsWithIds.put(R.id.question_setting_devide_Line, 79);
        sViewsWithIds.put(R.id.question_setting_title, 80);
        sViewsWithIds.put(R.id.question_setting_arrow, 81);
        sViewsWithIds.put(R.id.version_setting_wrapper, 82);
        sViewsWithIds.put(R.id.version_setting_devide_Line, 83);
        sViewsWithIds.put(R.id.version_setting_title, 84);
        sViewsWithIds.put(R.id.invite_group, 85);
        sViewsWithIds.put(R.id.invite_setting_title, 86);
        sViewsWithIds.put(R.id.invite_setting_sub_title, 87);
        sViewsWithIds.put(R.id.invite_setting_description, 88);
        sViewsWithIds.put(R.id.invite_btn, 89);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback55;
    /**
     * Each listener field is created once in the constructor and attached only during a full pass.
     * The number in a field's name is not its source id: mCallback56 carries id 11 and ends in
     * onCheckedChangedShowScoreView.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback57;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view once and fills a 90-element array by slot, using binding
     * tags, sViewsWithIds and sIncludes; the private constructor then reads typed views from that
     * array.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing the same 90, sIncludes and sViewsWithIds here keeps the array size and slot
        // layout consistent with the casts that follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local field slots, matching onFieldChange cases 0 to
        // 10 and the indices passed to updateRegistration. Each cast must match the real view type
        // stored in that slot.
        super(bindingComponent, root, 11
            , (com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.Switch) bindings[10]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.ImageView) bindings[78]
            , (android.view.View) bindings[77]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.Switch) bindings[8]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[81]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.Switch) bindings[11]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.Switch) bindings[12]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.Switch) bindings[15]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Switch) bindings[7]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            );
        // Makes the included toolbar binding a child of this one, so a rebind requested by the
        // include is handled through this binding.
        setContainedBinding(this.actionBar);
        // These views were found through binding tags that mapBindings has already read; clearing
        // the tags frees each view's tag for other use. The same holds for every setTag(null) that
        // follows.
        this.autoPlaySettingBtn.setTag(null);
        this.autoRecordSettingBtn.setTag(null);
        this.backgroundSettingArrow.setTag(null);
        this.cashbuttonSettingBtn.setTag(null);
        this.licenseSettingTitle.setTag(null);
        this.liveroomPushSettingBtn.setTag(null);
        // Slot 0 holds the root layout; it is not passed to the super constructor, so it is read
        // from the array here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeSettingWrapper.setTag(null);
        this.promotionCodeWrapper.setTag(null);
        this.pushSettingBtn.setTag(null);
        this.questionSettingWrapper.setTag(null);
        this.selectBackgroundSettingBtn.setTag(null);
        this.showScoreSettingBtn.setTag(null);
        this.showSubLyricSettingBtn.setTag(null);
        this.soundlevelControlSettingTitle.setTag(null);
        this.soundlevelSettingBtn.setTag(null);
        this.termsSettingWrapper.setTag(null);
        this.tutorialSettingWrapper.setTag(null);
        this.updateSettingWrapper.setTag(null);
        this.userPushSettingBtn.setTag(null);
        this.userSettingWrapper.setTag(null);
        this.versionInfo.setTag(null);
        this.volumeDonw.setTag(null);
        this.volumeText.setTag(null);
        this.volumeUp.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 10);
        // The second argument is the source id the listener reports back. Ids 1 to 21 are each
        // used exactly once: 6, 7, 8, 9, 10, 11, 12, 15 and 18 go to
        // _internalCallbackOnCheckedChanged, and all the others go to _internalCallbackOnClick.
        mCallback56 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback49 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 20);
        mCallback52 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback64 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 19);
        mCallback54 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback66 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 21);
        mCallback53 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback47 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 14);
        mCallback50 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 17);
        mCallback48 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback51 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback57 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback60 = new com.fenlalin.coinsinger.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback58 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 13);
        mCallback46 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 16);
        // Schedules the first complete binding. The listeners above are created first because only
        // a full pass attaches them to their views.
        invalidateAll();
    }

    /**
     * Marks everything stale for this binding and for the include, then asks for one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the catch-all bit, and every mask in executeBindings contains it. This
                // single bit therefore makes the next pass read every value and attach every
                // listener. Plain assignment also drops any single pending bits, which this bit
                // already covers.
                mDirtyFlags = 4096L;
        }
        // The include keeps its own dirty state, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings applies it.
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar include still has
     * unapplied bindings. The flags are read under the same lock that writers use.
     */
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

    /**
     * Variable id 7 is the view model variable, the same id setVm announces. Any other id returns
     * false and changes nothing. An object of another type passed with id 7 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.SettingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.SettingListViewModel Vm) {
        // The field is written before the dirty bit, so the pass that requestRebind triggers
        // already sees the new model. Null is accepted: the next pass unregisters every
        // observable, unchecks each bound switch and clears the version text, and both callback
        // dispatchers drop events.
        this.mVm = Vm;
        synchronized(this) {
            // Every read mask contains 0x800, so replacing the model re-reads and re-registers all
            // values. It does not re-attach listeners, since that block needs 0x1000, and none is
            // needed because the callbacks read mVm when they fire.
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing property 7 of this binding learn that the model changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the include the same owner keeps both bindings tied to one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration. Returning true tells the data binding
     * base class that a dirty bit was set and a rebind is needed. Unknown slots return false, and
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVolumeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsUserPushReceive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowSubLyric((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAutoRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowScoreView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsCashButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsPushReceive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActionBar((com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding) object, fieldId);
            case 8 :
                return onChangeVmIsAutoVoiceLevel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsAutoPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsLiveRoomPushReceive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set; any other property id
     * is ignored. Example: a new volume value sets 0x1, and the next pass enters only the 0x1901
     * and 0x1801 blocks. It re-reads the volume and redraws the volume buttons and text while
     * leaving every switch alone.
     */
    private boolean onChangeVmVolumeLevel(androidx.databinding.ObservableField<java.lang.Integer> VmVolumeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x1802 blocks, so just the user push switch is re-read and
     * re-checked.
     */
    private boolean onChangeVmIsUserPushReceive(androidx.databinding.ObservableField<java.lang.Boolean> VmIsUserPushReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSubLyric(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowSubLyric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoRecord(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowScoreView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowScoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCashButton(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCashButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPushReceive(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPushReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside the 0x1f7f read mask and every apply mask. A toolbar change reads
     * nothing from the model here; it only leaves work pending so that
     * executeBindingsOn(actionBar) runs.
     */
    private boolean onChangeActionBar(com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches both the 0x1900 blocks and the 0x1901 blocks. One auto-level change
     * redraws the sound level switch, the title and volume text backgrounds, and both volume
     * buttons.
     */
    private boolean onChangeVmIsAutoVoiceLevel(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoVoiceLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoPlay(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLiveRoomPushReceive(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLiveRoomPushReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads observables and registers them for
     * each dirty group, then it pushes the values to views using the same masks, so a value is
     * written to a view only in a pass that read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null and false, reach the views only when mVm or the matching observable
        // is null, because each apply block uses the same mask as its read block.
        java.lang.Integer vmVolumeLevelGet = null;
        java.lang.String vmVersionName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsUserPushReceive = null;
        boolean vmIsUserPushReceiveJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAutoVoiceLevel = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmVolumeLevel = null;
        boolean vmIsAutoVoiceLevelGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowSubLyric = null;
        boolean vmIsShowSubLyricGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAutoRecord = null;
        boolean vmIsAutoRecordGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowScoreView = null;
        boolean vmIsShowScoreViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCashButton = null;
        boolean vmIsCashButtonGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPushReceive = null;
        boolean vmIsPushReceiveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAutoPlay = null;
        boolean vmIsAutoPlayGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLiveRoomPushReceive = null;
        boolean vmIsLiveRoomPushReceiveGet = false;

        // 0x1f7f covers every bit except 0x80, so a pass caused only by the toolbar skips all
        // model reads.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // 0x1901 combines volumeLevel (0x1), isAutoVoiceLevel (0x100), vm (0x800) and the
            // catch-all bit. Both observables are fetched together because the volume button
            // backgrounds need both, so slots 0 and 8 are re-registered even when only one of them
            // changed.
            if ((dirtyFlags & 0x1901L) != 0) {
                    if (mVm != null) {
                        // read vm.volumeLevel
                        vmVolumeLevel = mVm.getVolumeLevel();
                        // read vm.isAutoVoiceLevel
                        vmIsAutoVoiceLevel = mVm.getIsAutoVoiceLevel();
                    }
                    // updateRegistration points slot 0 at the current observable. A different
                    // object moves the subscription, null removes it, and the same object keeps
                    // the existing subscription.
                    updateRegistration(0, vmVolumeLevel);
                    updateRegistration(8, vmIsAutoVoiceLevel);


                    // A change to isAutoVoiceLevel alone (0x100) fails this test, so the volume
                    // value is read only when the volume itself, the model or everything changed.
                    if ((dirtyFlags & 0x1801L) != 0) {
                            if (vmVolumeLevel != null) {
                                // read vm.volumeLevel.get()
                                vmVolumeLevelGet = vmVolumeLevel.get();
                            }
                    }
                    // safeUnbox turns a null Boolean into false, so an observable holding no value
                    // shows its switch unchecked.
                    if ((dirtyFlags & 0x1900L) != 0) {

                            if (vmIsAutoVoiceLevel != null) {
                                // read vm.isAutoVoiceLevel.get()
                                vmIsAutoVoiceLevelGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoVoiceLevel.get());
                            }
                    }
            }
            // versionName comes from a plain getter and is never registered, so a later change to
            // it shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (mVm != null) {
                        // read vm.versionName
                        vmVersionName = mVm.getVersionName();
                    }
            }
            // Each switch follows the same pattern: fetch its observable, register it under its
            // own slot, then unbox the value. Example: a user push change sets 0x2, which matches
            // 0x1802 and no other read mask.
            if ((dirtyFlags & 0x1802L) != 0) {


                if (mVm != null) {
                    // read vm.isUserPushReceive
                    vmIsUserPushReceive = mVm.getIsUserPushReceive();
                }
                updateRegistration(1, vmIsUserPushReceive);


                // When the model or its observable is null, the value stays false, and the switch
                // is bound unchecked.
                if (vmIsUserPushReceive != null) {
                    // read vm.isUserPushReceive.get()
                    vmIsUserPushReceiveJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUserPushReceive.get());
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                if (mVm != null) {
                    // read vm.isShowSubLyric
                    vmIsShowSubLyric = mVm.getIsShowSubLyric();
                }
                updateRegistration(2, vmIsShowSubLyric);


                if (vmIsShowSubLyric != null) {
                    // read vm.isShowSubLyric.get()
                    vmIsShowSubLyricGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowSubLyric.get());
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                if (mVm != null) {
                    // read vm.isAutoRecord
                    vmIsAutoRecord = mVm.getIsAutoRecord();
                }
                updateRegistration(3, vmIsAutoRecord);


                if (vmIsAutoRecord != null) {
                    // read vm.isAutoRecord.get()
                    vmIsAutoRecordGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoRecord.get());
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                if (mVm != null) {
                    // read vm.isShowScoreView
                    vmIsShowScoreView = mVm.getIsShowScoreView();
                }
                updateRegistration(4, vmIsShowScoreView);


                if (vmIsShowScoreView != null) {
                    // read vm.isShowScoreView.get()
                    vmIsShowScoreViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowScoreView.get());
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                if (mVm != null) {
                    // read vm.isCashButton
                    vmIsCashButton = mVm.getIsCashButton();
                }
                updateRegistration(5, vmIsCashButton);


                if (vmIsCashButton != null) {
                    // read vm.isCashButton.get()
                    vmIsCashButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCashButton.get());
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                if (mVm != null) {
                    // read vm.isPushReceive
                    vmIsPushReceive = mVm.getIsPushReceive();
                }
                updateRegistration(6, vmIsPushReceive);


                if (vmIsPushReceive != null) {
                    // read vm.isPushReceive.get()
                    vmIsPushReceiveGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPushReceive.get());
                }
            }
            // 0x1a00 is isAutoPlay (0x200) plus vm and the catch-all bit; slot 9 here matches case
            // 9 in onFieldChange.
            if ((dirtyFlags & 0x1a00L) != 0) {


                if (mVm != null) {
                    // read vm.isAutoPlay
                    vmIsAutoPlay = mVm.getIsAutoPlay();
                }
                updateRegistration(9, vmIsAutoPlay);


                if (vmIsAutoPlay != null) {
                    // read vm.isAutoPlay.get()
                    vmIsAutoPlayGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoPlay.get());
                }
            }
            // 0x1c00 is isLiveRoomPushReceive (0x400) plus vm and the catch-all bit, and it is
            // registered under slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {


                if (mVm != null) {
                    // read vm.isLiveRoomPushReceive
                    vmIsLiveRoomPushReceive = mVm.getIsLiveRoomPushReceive();
                }
                updateRegistration(10, vmIsLiveRoomPushReceive);


                if (vmIsLiveRoomPushReceive != null) {
                    // read vm.isLiveRoomPushReceive.get()
                    vmIsLiveRoomPushReceiveGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLiveRoomPushReceive.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoPlaySettingBtn, vmIsAutoPlayGet);
        }
        // Runs only on a full pass. The listeners are final and never depend on the model, so
        // attaching them once is enough. The null second argument of setListeners means no inverse
        // listener is attached, so the switch state is not written back into the observable.
        // Example: mCallback54 carries id 9, so a tap on the auto play switch reaches
        // onCheckedChangedAutoPlay.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoPlaySettingBtn, mCallback54, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRecordSettingBtn, mCallback55, null);
            // The background arrow (id 14) and the background setting button (id 13) both end in
            // onClickBackgroundSetting.
            this.backgroundSettingArrow.setOnClickListener(mCallback59);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cashbuttonSettingBtn, mCallback63, null);
            this.licenseSettingTitle.setOnClickListener(mCallback65);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.liveroomPushSettingBtn, mCallback53, null);
            this.noticeSettingWrapper.setOnClickListener(mCallback47);
            this.promotionCodeWrapper.setOnClickListener(mCallback50);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushSettingBtn, mCallback51, null);
            this.questionSettingWrapper.setOnClickListener(mCallback66);
            this.selectBackgroundSettingBtn.setOnClickListener(mCallback58);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showScoreSettingBtn, mCallback56, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showSubLyricSettingBtn, mCallback57, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.soundlevelSettingBtn, mCallback60, null);
            this.termsSettingWrapper.setOnClickListener(mCallback64);
            this.tutorialSettingWrapper.setOnClickListener(mCallback49);
            this.updateSettingWrapper.setOnClickListener(mCallback48);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userPushSettingBtn, mCallback52, null);
            this.userSettingWrapper.setOnClickListener(mCallback46);
            this.volumeDonw.setOnClickListener(mCallback61);
            this.volumeUp.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRecordSettingBtn, vmIsAutoRecordGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cashbuttonSettingBtn, vmIsCashButtonGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.liveroomPushSettingBtn, vmIsLiveRoomPushReceiveGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSettingBtn, vmIsPushReceiveGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showScoreSettingBtn, vmIsShowScoreViewGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showSubLyricSettingBtn, vmIsShowSubLyricGet);
        }
        // These adapters receive the ObservableField itself rather than its unboxed value, so when
        // the model is null they receive null.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            com.fenlalin.coinsinger.viewmodel.SettingListViewModel.setVolumeTextBg(this.soundlevelControlSettingTitle, vmIsAutoVoiceLevel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundlevelSettingBtn, vmIsAutoVoiceLevelGet);
            com.fenlalin.coinsinger.viewmodel.SettingListViewModel.setVolumeTextBg(this.volumeText, vmIsAutoVoiceLevel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userPushSettingBtn, vmIsUserPushReceiveJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionInfo, vmVersionName);
        }
        // Either a volume change or an auto-level change redraws both buttons, because each
        // adapter takes both observables.
        if ((dirtyFlags & 0x1901L) != 0) {
            // api target 1

            com.fenlalin.coinsinger.viewmodel.SettingListViewModel.setVolumeLeftBtnBg(this.volumeDonw, vmIsAutoVoiceLevel, vmVolumeLevel);
            com.fenlalin.coinsinger.viewmodel.SettingListViewModel.setVolumeRightBtnBg(this.volumeUp, vmIsAutoVoiceLevel, vmVolumeLevel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            com.fenlalin.coinsinger.viewmodel.SettingListViewModel.setVolumeText(this.volumeText, vmVolumeLevel);
        }
        // Runs the include's pending bindings after this binding's own views on every pass, even
        // one where no local bit was set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.SettingListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was copied once above, so a setVm on another thread cannot change the target between
        // the null check and the call. While no model is set, every event is dropped.
        // callbackArg_1 is the switch's new checked state, and it is passed on unchanged. A source
        // id without a case does nothing.
        switch(sourceId) {
            case 15: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 15 is the sound level switch listener, mCallback60.
                    vm.onCheckedChangedAutoVoiceLevel(callbackArg_1);
                }
                break;
            }
            case 18: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 18 is the cash button switch listener, mCallback63.
                    vm.onCheckedChangedCashButton(callbackArg_1);
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onCheckedChangedPushReceive(callbackArg_1);
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onCheckedChangedUserPushReceive(callbackArg_1);
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 8 is the live room push switch listener, mCallback53.
                    vm.onCheckedChangedLiveRoomPushReceive(callbackArg_1);
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onCheckedChangedAutoPlay(callbackArg_1);
                }
                break;
            }
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onCheckedChangedAutoRecord(callbackArg_1);
                }
                break;
            }
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onCheckedChangedShowScoreView(callbackArg_1);
                }
                break;
            }
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 12 is the sub lyric switch listener, mCallback57.
                    vm.onCheckedChangedUserShowSubLyric(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenlalin.coinsinger.viewmodel.SettingListViewModel vm = mVm;



        // Dispatches click source ids in the same way as the checked-change dispatcher: the model
        // captured once, a null model drops the click, and ids without a case do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 1 is the user settings row listener, mCallback46.
                    vm.onClickModifyUserProfile();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickNotice();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickUpdate();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickTutorial();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickPromotion();
                }
                break;
            }
            // Sources 13 and 14 share one action, so the background setting button and its arrow
            // behave the same.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickBackgroundSetting();
                }
                break;
            }
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickBackgroundSetting();
                }
                break;
            }
            case 16: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Sources 16 and 17 are the volume down and volume up buttons; the new level
                    // reaches the screen only if the model then sets its volumeLevel observable,
                    // which raises bit 0x1.
                    vm.onClickVolumeDown();
                }
                break;
            }
            case 17: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickVolumeUp();
                }
                break;
            }
            case 19: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickTerms();
                }
                break;
            }
            // Source 20 is the license title listener, mCallback65.
            case 20: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.onClickAPILicense();
                }
                break;
            }
            case 21: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // Source 21 is the question row listener, mCallback66.
                    vm.onClickQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.volumeLevel
        flag 1 (0x2L): vm.isUserPushReceive
        flag 2 (0x4L): vm.isShowSubLyric
        flag 3 (0x8L): vm.isAutoRecord
        flag 4 (0x10L): vm.isShowScoreView
        flag 5 (0x20L): vm.isCashButton
        flag 6 (0x40L): vm.isPushReceive
        flag 7 (0x80L): actionBar
        flag 8 (0x100L): vm.isAutoVoiceLevel
        flag 9 (0x200L): vm.isAutoPlay
        flag 10 (0x400L): vm.isLiveRoomPushReceive
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
