/*
 * Keeps the views of one highlight screen layout in step with a HighlightViewModel and sends
 * clicks and rating-bar edits back to it. View-model field changes come in through onFieldChange
 * and set bits in mDirtyFlags, as do setVm and invalidateAll, and each of these asks for a rebind.
 * executeBindings then takes and clears those bits and re-reads only the fields the bits select.
 * It re-registers observers on those fields and pushes the values into views through static
 * HighlightViewModel adapters or the standard binding adapters. Five click wrappers funnel into
 * _internalCallbackOnClick by source id, and two inverse listeners copy either rating bar's value
 * into vm.getFeedbackRating().
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.fenlalin.coinsinger.BR;
import com.fenlalin.coinsinger.R;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper built in the constructor
 * call back _internalCallbackOnClick with the small integer id it was created with.
 */
public class FragmentMyrecordsubHighlightBindingImpl extends FragmentMyrecordsubHighlightBinding implements com.fenlalin.coinsinger.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to wire up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array so that mapBindings can place them by id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 24 to 26 are filled only through this table. The constructor casts slot 24 and
        // slot 26 to ConstraintLayout and slot 25 to ImageView, so each layout id here must keep
        // that view type.
        sViewsWithIds.put(R.id.total_view_wrapper, 24);
        sViewsWithIds.put(R.id.report_btn, 25);
        sViewsWithIds.put(R.id.count_wrapper, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView loadingLabel;
    /**
     * Taken from bindings[0], the layout root. Like loadingLabel in slot 21, it is held here
     * rather than passed to the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mPassClickListener;
    /**
     * Wraps source id 1. A click on userProfile reaches case 1 of _internalCallbackOnClick, which
     * calls vm.onClickUser().
     */
    @NonNull
    private final android.view.View.OnClickListener mUserProfileClickListener;
    /**
     * Wraps source id 5. A click on refeatSearch reaches case 5, which calls
     * vm.onClickGetHighlight().
     */
    @NonNull
    private final android.view.View.OnClickListener mRefeatSearchClickListener;
    /**
     * Wraps source id 2. userNickname clicks reach case 2, which calls the same vm.onClickUser()
     * as the profile image.
     */
    @NonNull
    private final android.view.View.OnClickListener mUserNicknameClickListener;
    /**
     * Wraps source id 3. playBtn clicks reach case 3, which calls vm.onClickPlaybtn();
     * mPassClickListener above uses id 4 and ends in vm.onClickPass().
     */
    @NonNull
    private final android.view.View.OnClickListener mPlayBtnClickListener;
    // listeners
    private InverseBindingListener ratingAttrChanged = new InverseBindingListener() {
        // Runs when the user changes ratingbar. It reads the bar's current float rating and stores
        // it into the view model's feedbackRating field, so the view-to-model direction of the
        // two-way binding lives here.
        @Override
        public void onChange() {
            // Inverse of vm.getFeedbackRating()
            //         is vm.getFeedbackRating().set((java.lang.Float) callbackArg_0)
            float callbackArg_0 = ratingbar.getRating();
            // localize variables for thread safety
            // vm
            com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
            // vm.getFeedbackRating()
            androidx.databinding.ObservableField<java.lang.Float> vmFeedbackRating = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFeedbackRating() != null
            boolean vmFeedbackRatingJavaLangObjectNull = false;



            // With no view model bound, or with a null feedbackRating field, the new rating is
            // dropped: the bar shows it but nothing in the model changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFeedbackRating = vm.getFeedbackRating();

                vmFeedbackRatingJavaLangObjectNull = (vmFeedbackRating) != (null);
                if (vmFeedbackRatingJavaLangObjectNull) {




                    // Setting the field fires its change callbacks; because this binding registers
                    // on it under local id 8, that sets bit 0x100 and schedules a rebind that
                    // writes the value back to both bars. RatingBarBindingAdapter.setRating leaves
                    // a bar alone when its rating already matches, so the write-back does not
                    // loop.
                    vmFeedbackRating.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as ratingAttrChanged but driven by ratingbarDisable. Both bars write into the one
     * feedbackRating field, and the rebind that follows copies the value onto the other bar.
     */
    private InverseBindingListener ratingDisableAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFeedbackRating()
            //         is vm.getFeedbackRating().set((java.lang.Float) callbackArg_0)
            float callbackArg_0 = ratingbarDisable.getRating();
            // localize variables for thread safety
            // vm
            com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
            // vm.getFeedbackRating()
            androidx.databinding.ObservableField<java.lang.Float> vmFeedbackRating = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFeedbackRating() != null
            boolean vmFeedbackRatingJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Read at change time rather than cached, so after setVm switches view models the
                // rating goes to the current one.
                vmFeedbackRating = vm.getFeedbackRating();

                vmFeedbackRatingJavaLangObjectNull = (vmFeedbackRating) != (null);
                if (vmFeedbackRatingJavaLangObjectNull) {




                    vmFeedbackRating.set(((float) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and collects 27 views into an array indexed by
     * binding slot (0 to 26). Tagged views fill most slots and sViewsWithIds fills slots 24 to 26.
     */
    public FragmentMyrecordsubHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable fields this binding can watch at once,
     * matching local field ids 0 to 15 in onFieldChange and updateRegistration. Every bindings
     * index is cast to a fixed view type, so a layout change that renumbers slots or swaps a view
     * type ends in a ClassCastException here.
     */
    private FragmentMyrecordsubHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.loopj.android.image.SmartImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Bound views have their tags reset to null once mapBindings has used them to locate the
        // views.
        this.cardWrapper.setTag(null);
        this.getCoinText.setTag(null);
        this.highlightNoResultText.setTag(null);
        this.loading.setTag(null);
        // The root layout and loadingLabel are kept in fields of this class; every other bound
        // view was handed to the superclass constructor above.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLabel = (android.widget.TextView) bindings[21];
        this.loadingLabel.setTag(null);
        this.passWrapper.setTag(null);
        this.playBtn.setTag(null);
        this.profileStrokeImg.setTag(null);
        this.progress.setTag(null);
        this.ratingBottomText.setTag(null);
        this.ratingNickname.setTag(null);
        this.ratingbar.setTag(null);
        this.ratingbarDisable.setTag(null);
        this.refeatSearch.setTag(null);
        this.singer.setTag(null);
        // These five views get fixed string tags instead of null, so each keeps a non-null tag
        // after binding while the other bound views end with none.
        this.startProcess1.setTag("startprocess1");
        this.startProcess2.setTag("startprocess2");
        this.startProcessArrow1.setTag("startprocessImg1");
        this.startProcessArrow2.setTag("startprocessImg2");
        this.startProcessDuration.setTag("startprocessduration");
        this.title.setTag(null);
        this.userNickname.setTag(null);
        this.userProfile.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mPassClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 4);
        mUserProfileClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 1);
        mRefeatSearchClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 5);
        mUserNicknameClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 2);
        mPlayBtnClickListener = new com.fenlalin.coinsinger.generated.callback.OnClickListener(this, 3);
        // Must run after the listener fields are assigned, because the first executeBindings
        // attaches them under bit 0x20000, which invalidateAll sets.
        invalidateAll();
    }

    /**
     * Requests a complete rebind by setting bit 17 (0x20000).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending field bits are discarded, but nothing is
                // lost. Bit 0x20000 is part of every mask in executeBindings (0x3ffff and all
                // 0x3xxxx masks), so every field is re-read and re-registered anyway, and it alone
                // selects the one-time listener attachment.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones start value before the first
     * invalidateAll. This binding has no child bindings, so its own flags are the whole answer.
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
     * Only variable id 7 is accepted and routed to setVm; a wrong object type for that id throws
     * ClassCastException from the cast. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.fenlalin.coinsinger.viewmodel.HighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 (0x10000) marks the view model itself as replaced. Every read mask in executeBindings
     * includes it, so all fields are fetched from the new model and the observers are moved to its
     * fields. A null model is accepted: fields then read as null, updateRegistration drops the old
     * observers and views receive null or default values.
     */
    @Override
    public void setVm(@Nullable com.fenlalin.coinsinger.viewmodel.HighlightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells anything observing this binding that its vm property changed; the requestRebind
        // that follows schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration, and it also equals the dirty-bit index.
     * Case 8 (feedbackRating), for example, sets bit 1L << 8 = 0x100. Ids outside 0 to 15 return
     * false, so no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRatingEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTargetUserProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmStartProcessDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTargetUserProfileDeco((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTargetUserNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMediaProgressMaxPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmFeedbackRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeVmSongTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsNotSearchHighlight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmStartProcessValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmIsLoadingFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmMediaProgressPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmRewardCnt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmSongSinger((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when its value is set, marks the field
     * dirty. Any other property id returns false and causes no rebind, while true lets the base
     * class request one. Bit 0x1 feeds setRatingEnable and ratingMainViewVisible.
     */
    private boolean onChangeVmIsRatingEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRatingEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 affects only bindUserProfileImage on userProfile.
     */
    private boolean onChangeVmTargetUserProfile(androidx.databinding.ObservableField<java.lang.String> VmTargetUserProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 fans out widely: mainViewVisible on five views, the loading indicator and its label,
     * and ratingMainViewVisible on ratingbarDisable.
     */
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartProcessDuration(androidx.databinding.ObservableField<java.lang.String> VmStartProcessDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the decoration image profileStrokeImg.
     */
    private boolean onChangeVmTargetUserProfileDeco(androidx.databinding.ObservableField<java.lang.String> VmTargetUserProfileDeco, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates both ratingNickname, through setFeedbackRuiredText, and the userNickname
     * text.
     */
    private boolean onChangeVmTargetUserNickname(androidx.databinding.ObservableField<java.lang.String> VmTargetUserNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressMaxPosition(androidx.databinding.ObservableField<java.lang.Integer> VmMediaProgressMaxPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects both the setRating writes on the two bars and the ratingChangeBg calls,
     * which also depend on isLoadingFinished.
     */
    private boolean onChangeVmFeedbackRating(androidx.databinding.ObservableField<java.lang.Float> VmFeedbackRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongTitle(androidx.databinding.ObservableField<java.lang.String> VmSongTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the no-result text and repeat-search button visibility, and also takes part
     * in mainViewVisible and ratingMainViewVisible.
     */
    private boolean onChangeVmIsNotSearchHighlight(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNotSearchHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches six views: playBtn and the five startProcess views.
     */
    private boolean onChangeVmStartProcessValue(androidx.databinding.ObservableField<java.lang.Integer> VmStartProcessValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matters only to the ratingChangeBg and ratingChangeBgDisable calls.
     */
    private boolean onChangeVmIsLoadingFinished(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLoadingFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMediaProgressPosition(androidx.databinding.ObservableField<java.lang.Integer> VmMediaProgressPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 updates only the reward text on getCoinText.
     */
    private boolean onChangeVmRewardCnt(androidx.databinding.ObservableField<java.lang.Integer> VmRewardCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongSinger(androidx.databinding.ObservableField<java.lang.String> VmSongSinger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads only the view-model fields whose dirty bits are set and
     * re-registers observers on them, and the second writes into the views. Each write block's
     * mask is covered by a read block with the same or wider mask, so the locals it uses have been
     * filled for this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a field change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
        // vm.getIsRatingEnable()
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRatingEnable = null;
        // vm.getIsRatingEnable().get()
        java.lang.Boolean vmIsRatingEnableGet = null;
        // vm.getTargetUserProfile()
        androidx.databinding.ObservableField<java.lang.String> vmTargetUserProfile = null;
        // vm.getTargetUserProfile().get()
        java.lang.String vmTargetUserProfileGet = null;
        // vm.getIsEmpty()
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsEmpty = null;
        // vm.getIsEmpty().get()
        java.lang.Boolean vmIsEmptyGet = null;
        // ViewDataBinding.safeUnbox(vm.getIsEmpty().get())
        boolean vmIsEmptyGetBoolean0 = false;
        // vm.getIsEmpty().get() ? View.VISIBLE : View.GONE
        int vmIsEmptyGetBoolean0VisibleInt8Gone = 0;
        // vm.getStartProcessDuration()
        androidx.databinding.ObservableField<java.lang.String> vmStartProcessDuration = null;
        // vm.getStartProcessDuration().get()
        java.lang.String vmStartProcessDurationGet = null;
        // vm.getTargetUserProfileDeco()
        androidx.databinding.ObservableField<java.lang.String> vmTargetUserProfileDeco = null;
        // vm.getTargetUserProfileDeco().get()
        java.lang.String vmTargetUserProfileDecoGet = null;
        // vm.getTargetUserNickname()
        androidx.databinding.ObservableField<java.lang.String> vmTargetUserNickname = null;
        // vm.getTargetUserNickname().get()
        java.lang.String vmTargetUserNicknameGet = null;
        // vm.getIsPlaying()
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPlaying = null;
        // vm.getIsPlaying().get()
        java.lang.Boolean vmIsPlayingGet = null;
        // vm.getMediaProgressMaxPosition()
        androidx.databinding.ObservableField<java.lang.Integer> vmMediaProgressMaxPosition = null;
        // vm.getMediaProgressMaxPosition().get()
        java.lang.Integer vmMediaProgressMaxPositionGet = null;
        // vm.getFeedbackRating()
        androidx.databinding.ObservableField<java.lang.Float> vmFeedbackRating = null;
        // vm.getFeedbackRating().get()
        java.lang.Float vmFeedbackRatingGet = null;
        // ViewDataBinding.safeUnbox(vm.getFeedbackRating().get())
        float vmFeedbackRatingGetFloat0 = 0.0f;
        // vm.getSongTitle()
        androidx.databinding.ObservableField<java.lang.String> vmSongTitle = null;
        // vm.getSongTitle().get()
        java.lang.String vmSongTitleGet = null;
        // vm.getIsNotSearchHighlight()
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNotSearchHighlight = null;
        // vm.getIsNotSearchHighlight().get()
        java.lang.Boolean vmIsNotSearchHighlightGet = null;
        // ViewDataBinding.safeUnbox(vm.getIsNotSearchHighlight().get())
        boolean vmIsNotSearchHighlightInt0Visible = false;
        // vm.getIsNotSearchHighlight().get() ? View.VISIBLE : View.GONE
        int vmIsNotSearchHighlightInt0VisibleInt8Gone = 0;
        // vm.getStartProcessValue()
        androidx.databinding.ObservableField<java.lang.Integer> vmStartProcessValue = null;
        // vm.getStartProcessValue().get()
        java.lang.Integer vmStartProcessValueGet = null;
        // vm.getIsLoadingFinished()
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLoadingFinished = null;
        // vm.getIsLoadingFinished().get()
        java.lang.Boolean vmIsLoadingFinishedGet = null;
        // vm.getMediaProgressPosition()
        androidx.databinding.ObservableField<java.lang.Integer> vmMediaProgressPosition = null;
        // vm.getMediaProgressPosition().get()
        java.lang.Integer vmMediaProgressPositionGet = null;
        // vm.getRewardCnt()
        androidx.databinding.ObservableField<java.lang.Integer> vmRewardCnt = null;
        // vm.getRewardCnt().get()
        java.lang.Integer vmRewardCntGet = null;
        // vm.getSongSinger()
        androidx.databinding.ObservableField<java.lang.String> vmSongSinger = null;
        // vm.getSongSinger().get()
        java.lang.String vmSongSingerGet = null;

        // 0x3ffff covers bits 0 to 17, meaning any field, the vm bit or the invalidate bit. Bits
        // 18 to 21 are only set inside this method, so they never start a read on their own.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30405 groups isRatingEnable (bit 0), isEmpty (bit 2) and isNotSearchHighlight (bit
            // 10), because ratingMainViewVisible needs all three field objects. Example: only
            // isEmpty changes, so dirtyFlags is 0x4 and the block runs and re-fetches all three
            // fields, but only the 0x30004 value read below runs.
            if ((dirtyFlags & 0x30405L) != 0) {

                    if (vm != null) {
                        // read vm.getIsRatingEnable()
                        vmIsRatingEnable = vm.getIsRatingEnable();
                        // read vm.getIsEmpty()
                        vmIsEmpty = vm.getIsEmpty();
                        // read vm.getIsNotSearchHighlight()
                        vmIsNotSearchHighlight = vm.getIsNotSearchHighlight();
                    }
                    // updateRegistration attaches this binding's observer to the given field under
                    // the local id, replacing whatever was registered there before; a null field
                    // only removes the old one. The id must match the onFieldChange case and the
                    // bit used for that field.
                    updateRegistration(0, vmIsRatingEnable);
                    updateRegistration(2, vmIsEmpty);
                    updateRegistration(10, vmIsNotSearchHighlight);


                    if ((dirtyFlags & 0x30001L) != 0) {

                            if (vmIsRatingEnable != null) {
                                // read vm.getIsRatingEnable().get()
                                vmIsRatingEnableGet = vmIsRatingEnable.get();
                            }
                    }
                    // isEmpty is unwrapped because the loading views need a plain VISIBLE or GONE
                    // value.
                    if ((dirtyFlags & 0x30004L) != 0) {

                            if (vmIsEmpty != null) {
                                // read vm.getIsEmpty().get()
                                vmIsEmptyGet = vmIsEmpty.get();
                            }


                        // read ViewDataBinding.safeUnbox(vm.getIsEmpty().get())
                        vmIsEmptyGetBoolean0 = ViewDataBinding.safeUnbox(vmIsEmptyGet);
                        if((dirtyFlags & 0x30004L) != 0) {
                            if(vmIsEmptyGetBoolean0) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read vm.getIsEmpty().get() ? View.VISIBLE : View.GONE
                        vmIsEmptyGetBoolean0VisibleInt8Gone = vmIsEmptyGetBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    // Same unwrapping for isNotSearchHighlight; the result sets the visibility of
                    // highlightNoResultText and refeatSearch together.
                    if ((dirtyFlags & 0x30400L) != 0) {

                            if (vmIsNotSearchHighlight != null) {
                                // read vm.getIsNotSearchHighlight().get()
                                vmIsNotSearchHighlightGet = vmIsNotSearchHighlight.get();
                            }


                        // read ViewDataBinding.safeUnbox(vm.getIsNotSearchHighlight().get())
                        vmIsNotSearchHighlightInt0Visible = ViewDataBinding.safeUnbox(vmIsNotSearchHighlightGet);
                        if((dirtyFlags & 0x30400L) != 0) {
                            if(vmIsNotSearchHighlightInt0Visible) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read vm.getIsNotSearchHighlight().get() ? View.VISIBLE : View.GONE
                        vmIsNotSearchHighlightInt0VisibleInt8Gone = vmIsNotSearchHighlightInt0Visible ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            // Each single-field block follows one pattern: fetch the field from vm when vm is
            // non-null, re-register it, then read its value when the field is non-null. Otherwise
            // the value stays null for the write phase.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.getTargetUserProfile()
                        vmTargetUserProfile = vm.getTargetUserProfile();
                    }
                    updateRegistration(1, vmTargetUserProfile);


                    if (vmTargetUserProfile != null) {
                        // read vm.getTargetUserProfile().get()
                        vmTargetUserProfileGet = vmTargetUserProfile.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.getStartProcessDuration()
                        vmStartProcessDuration = vm.getStartProcessDuration();
                    }
                    updateRegistration(3, vmStartProcessDuration);


                    if (vmStartProcessDuration != null) {
                        // read vm.getStartProcessDuration().get()
                        vmStartProcessDurationGet = vmStartProcessDuration.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.getTargetUserProfileDeco()
                        vmTargetUserProfileDeco = vm.getTargetUserProfileDeco();
                    }
                    updateRegistration(4, vmTargetUserProfileDeco);


                    if (vmTargetUserProfileDeco != null) {
                        // read vm.getTargetUserProfileDeco().get()
                        vmTargetUserProfileDecoGet = vmTargetUserProfileDeco.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (vm != null) {
                        // read vm.getTargetUserNickname()
                        vmTargetUserNickname = vm.getTargetUserNickname();
                    }
                    updateRegistration(5, vmTargetUserNickname);


                    if (vmTargetUserNickname != null) {
                        // read vm.getTargetUserNickname().get()
                        vmTargetUserNicknameGet = vmTargetUserNickname.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.getIsPlaying()
                        vmIsPlaying = vm.getIsPlaying();
                    }
                    updateRegistration(6, vmIsPlaying);


                    if (vmIsPlaying != null) {
                        // read vm.getIsPlaying().get()
                        vmIsPlayingGet = vmIsPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.getMediaProgressMaxPosition()
                        vmMediaProgressMaxPosition = vm.getMediaProgressMaxPosition();
                    }
                    updateRegistration(7, vmMediaProgressMaxPosition);


                    if (vmMediaProgressMaxPosition != null) {
                        // read vm.getMediaProgressMaxPosition().get()
                        vmMediaProgressMaxPositionGet = vmMediaProgressMaxPosition.get();
                    }
            }
            // 0x31100 groups feedbackRating (bit 8) with isLoadingFinished (bit 12) because
            // ratingChangeBg takes both. Example: only isLoadingFinished changes (0x1000), so the
            // 0x30100 read is skipped and vmFeedbackRatingGetFloat0 stays 0.0f. The 0x30100
            // setRating block below is skipped too, so that zero never reaches the bars.
            if ((dirtyFlags & 0x31100L) != 0) {

                    if (vm != null) {
                        // read vm.getFeedbackRating()
                        vmFeedbackRating = vm.getFeedbackRating();
                        // read vm.getIsLoadingFinished()
                        vmIsLoadingFinished = vm.getIsLoadingFinished();
                    }
                    updateRegistration(8, vmFeedbackRating);
                    updateRegistration(12, vmIsLoadingFinished);


                    if ((dirtyFlags & 0x30100L) != 0) {

                            if (vmFeedbackRating != null) {
                                // read vm.getFeedbackRating().get()
                                vmFeedbackRatingGet = vmFeedbackRating.get();
                            }


                        // read ViewDataBinding.safeUnbox(vm.getFeedbackRating().get())
                        vmFeedbackRatingGetFloat0 = ViewDataBinding.safeUnbox(vmFeedbackRatingGet);
                    }
                    if ((dirtyFlags & 0x31000L) != 0) {

                            if (vmIsLoadingFinished != null) {
                                // read vm.getIsLoadingFinished().get()
                                vmIsLoadingFinishedGet = vmIsLoadingFinished.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.getSongTitle()
                        vmSongTitle = vm.getSongTitle();
                    }
                    updateRegistration(9, vmSongTitle);


                    if (vmSongTitle != null) {
                        // read vm.getSongTitle().get()
                        vmSongTitleGet = vmSongTitle.get();
                    }
            }
            // The field object rather than its value is kept for the write phase, since the
            // startProcess adapters take the ObservableField itself.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.getStartProcessValue()
                        vmStartProcessValue = vm.getStartProcessValue();
                    }
                    updateRegistration(11, vmStartProcessValue);


                    if (vmStartProcessValue != null) {
                        // read vm.getStartProcessValue().get()
                        vmStartProcessValueGet = vmStartProcessValue.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.getMediaProgressPosition()
                        vmMediaProgressPosition = vm.getMediaProgressPosition();
                    }
                    updateRegistration(13, vmMediaProgressPosition);


                    if (vmMediaProgressPosition != null) {
                        // read vm.getMediaProgressPosition().get()
                        vmMediaProgressPositionGet = vmMediaProgressPosition.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.getRewardCnt()
                        vmRewardCnt = vm.getRewardCnt();
                    }
                    updateRegistration(14, vmRewardCnt);


                    if (vmRewardCnt != null) {
                        // read vm.getRewardCnt().get()
                        vmRewardCntGet = vmRewardCnt.get();
                    }
            }
            // Only the plain string is used later, for the singer text.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.getSongSinger()
                        vmSongSinger = vm.getSongSinger();
                    }
                    updateRegistration(15, vmSongSinger);


                    if (vmSongSinger != null) {
                        // read vm.getSongSinger().get()
                        vmSongSingerGet = vmSongSinger.get();
                    }
            }
        }
        // batch finished

            if ((dirtyFlags & 0x30404L) != 0) {

                // Runs when isEmpty or isNotSearchHighlight changes (or vm, or a full invalidate).
                // The same two field objects, not their unboxed values, go to mainViewVisible for
                // five views, so the adapter sees nulls when no view model is bound.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.mainViewVisible(this.cardWrapper, vmIsEmpty, vmIsNotSearchHighlight);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.mainViewVisible(this.getCoinText, vmIsEmpty, vmIsNotSearchHighlight);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.mainViewVisible(this.passWrapper, vmIsEmpty, vmIsNotSearchHighlight);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.mainViewVisible(this.ratingBottomText, vmIsEmpty, vmIsNotSearchHighlight);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.mainViewVisible(this.ratingNickname, vmIsEmpty, vmIsNotSearchHighlight);
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                // getCoinText is handled in two places: its text comes from rewardCnt here, while
                // its visibility is handled by mainViewVisible above.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.setRewardText(this.getCoinText, vmRewardCnt);
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                // Both views share one visibility value derived from isNotSearchHighlight.
                this.highlightNoResultText.setVisibility(vmIsNotSearchHighlightInt0VisibleInt8Gone);
                this.refeatSearch.setVisibility(vmIsNotSearchHighlightInt0VisibleInt8Gone);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                // The loading view gets the adapter call first and then setVisibility, so whatever
                // visibility the adapter may set on it, the isEmpty-derived value applied next is
                // the one left. loadingLabel follows the same value.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.bindHighlightLoading(this.loading, vmIsEmpty);
                this.loading.setVisibility(vmIsEmptyGetBoolean0VisibleInt8Gone);
                this.loadingLabel.setVisibility(vmIsEmptyGetBoolean0VisibleInt8Gone);
            }
            // Bit 0x20000 is only set by invalidateAll or the all-ones start value, so listeners
            // are attached on the first bind and not on setVm. The click wrappers and inverse
            // listeners read mVm at event time, so they keep working after the model is swapped.
            if ((dirtyFlags & 0x20000L) != 0) {

                this.passWrapper.setOnClickListener(mPassClickListener);
                this.playBtn.setOnClickListener(mPlayBtnClickListener);
                // A null OnRatingBarChangeListener plus the inverse listener installs a change
                // listener on the bar that only forwards to ratingAttrChanged.onChange().
                RatingBarBindingAdapter.setListeners(this.ratingbar, null, ratingAttrChanged);
                RatingBarBindingAdapter.setListeners(this.ratingbarDisable, null, ratingDisableAttrChanged);
                this.refeatSearch.setOnClickListener(mRefeatSearchClickListener);
                this.userNickname.setOnClickListener(mUserNicknameClickListener);
                this.userProfile.setOnClickListener(mUserProfileClickListener);
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                // playBtn is touched by two adapters. When isPlaying and startProcessValue change
                // in the same pass, bindHighlightPlayBtn runs before startProcessPlayBtn.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.bindHighlightPlayBtn(this.playBtn, vmIsPlaying);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                // One startProcessValue field drives all six views, including
                // startProcessDuration, whose text is set separately further down from the
                // startProcessDuration field.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessPlayBtn(this.playBtn, vmStartProcessValue);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessTextView(this.startProcess1, vmStartProcessValue);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessTextView(this.startProcess2, vmStartProcessValue);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessImageView(this.startProcessArrow1, vmStartProcessValue);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessImageView(this.startProcessArrow2, vmStartProcessValue);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.startProcessTextView(this.startProcessDuration, vmStartProcessValue);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.bindHighlightUserProfileDeco(this.profileStrokeImg, vmTargetUserProfileDeco);
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                // When position and max both change in one pass, the current position is applied
                // to the progress bar before the new maximum.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.setMediaProgressCurrentPosition(this.progress, vmMediaProgressPosition);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.setMediaProgressMaxPosition(this.progress, vmMediaProgressMaxPosition);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                // The nickname is used two ways: the field object goes to setFeedbackRuiredText
                // for ratingNickname, and the unwrapped string is set on userNickname, where
                // TextViewBindingAdapter.setText skips the update if the text is unchanged.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.setFeedbackRuiredText(this.ratingNickname, vmTargetUserNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, vmTargetUserNicknameGet);
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                // Both bars get the same value, which is what keeps them matching after either
                // inverse listener writes the field.
                RatingBarBindingAdapter.setRating(this.ratingbar, vmFeedbackRatingGetFloat0);
                RatingBarBindingAdapter.setRating(this.ratingbarDisable, vmFeedbackRatingGetFloat0);
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                // Rating-enable state is applied only to ratingbar. ratingbarDisable is shown or
                // hidden by ratingMainViewVisible instead, which also receives isRatingEnable.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.setRatingEnable(this.ratingbar, vmIsRatingEnable);
            }
            if ((dirtyFlags & 0x31100L) != 0) {

                // Each bar gets its own background adapter, with the rating and loading-finished
                // fields passed as objects.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.ratingChangeBg(this.ratingbar, vmFeedbackRating, vmIsLoadingFinished);
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.ratingChangeBgDisable(this.ratingbarDisable, vmFeedbackRating, vmIsLoadingFinished);
            }
            if ((dirtyFlags & 0x30405L) != 0) {

                // Shares the 0x30405 mask with the read block that fetched all three field
                // objects, so none of them is stale here.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.ratingMainViewVisible(this.ratingbarDisable, vmIsEmpty, vmIsNotSearchHighlight, vmIsRatingEnable);
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                // A null singer string, from no view model or an unset field, is handed to the
                // text adapter as is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, vmSongSingerGet);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startProcessDuration, vmStartProcessDurationGet);
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSongTitleGet);
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                // The profile image adapter receives the ObservableField, not the URL string, so
                // it can cope with a null field itself.
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel.bindUserProfileImage(this.userProfile, vmTargetUserProfile);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a wrapper was built with in the constructor; an id outside 1 to 5
        // does nothing. The clicked View is not passed on, and the view model is read at click
        // time, so clicks before setVm or after setVm(null) are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickUser();
                }
                break;
            }
            // Same action as case 1, so clicking the nickname or the profile image opens the same
            // user flow in the view model.
            case 2: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickUser();
                }
                break;
            }
            // Play button clicks only notify the view model; the button's look changes later
            // through isPlaying and startProcessValue bindings.
            case 3: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPlaybtn();
                }
                break;
            }
            // Triggered by passWrapper, whose visibility is governed by mainViewVisible.
            case 4: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPass();
                }
                break;
            }
            // Triggered by refeatSearch, which is visible only when isNotSearchHighlight is true,
            // so this path normally runs from the no-result state.
            case 5: {
                // localize variables for thread safety
                // vm
                com.fenlalin.coinsinger.viewmodel.HighlightViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickGetHighlight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getIsRatingEnable()
        flag 1 (0x2L): vm.getTargetUserProfile()
        flag 2 (0x4L): vm.getIsEmpty()
        flag 3 (0x8L): vm.getStartProcessDuration()
        flag 4 (0x10L): vm.getTargetUserProfileDeco()
        flag 5 (0x20L): vm.getTargetUserNickname()
        flag 6 (0x40L): vm.getIsPlaying()
        flag 7 (0x80L): vm.getMediaProgressMaxPosition()
        flag 8 (0x100L): vm.getFeedbackRating()
        flag 9 (0x200L): vm.getSongTitle()
        flag 10 (0x400L): vm.getIsNotSearchHighlight()
        flag 11 (0x800L): vm.getStartProcessValue()
        flag 12 (0x1000L): vm.getIsLoadingFinished()
        flag 13 (0x2000L): vm.getMediaProgressPosition()
        flag 14 (0x4000L): vm.getRewardCnt()
        flag 15 (0x8000L): vm.getSongSinger()
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
        flag 18 (0x40000L): vm.getIsNotSearchHighlight().get() ? View.VISIBLE : View.GONE (false)
        flag 19 (0x80000L): vm.getIsNotSearchHighlight().get() ? View.VISIBLE : View.GONE (true)
        flag 20 (0x100000L): vm.getIsEmpty().get() ? View.VISIBLE : View.GONE (false)
        flag 21 (0x200000L): vm.getIsEmpty().get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
