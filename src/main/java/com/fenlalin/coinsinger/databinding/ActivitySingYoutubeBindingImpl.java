/*
 * Binds a layout holding a voice line view, a YouTube player view and two record controls to a
 * SingYoutubePlayerViewModel. Changes to the view model, its graphData list or its isRecording
 * field set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and passes only the affected observables to the view model's static helpers for the voice
 * line view and the two record controls. Taps on recordBtn come back through
 * _internalCallbackOnClick to onClickRecordBtn.
 */
package com.fenlalin.coinsinger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.generated.callback.OnClickListener;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;
import com.fenlalin.coinsinger.viewmodel.SingYoutubePlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ActivitySingYoutubeBindingImpl extends ActivitySingYoutubeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // playerView is located by id into slot 4; slots 0 to 3 are the views found by their
        // binding tags, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback131;

    public ActivitySingYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySingYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: local field 0 is graphData and 1 is isRecording,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (VoiceLineView) bindings[1]
            , (YouTubePlayerView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.audioRecordView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordBtn.setTag(null);
        this.recordControlBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        // Bit 0x8 makes the first executeBindings read every value and attach mCallback131, whose
        // source id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 5 return false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 5: singVm
        if (5 == variableId) {
            setSingVm((SingYoutubePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingVm(@Nullable SingYoutubePlayerViewModel SingVm) {
        this.mSingVm = SingVm;
        synchronized(this) {
            // 0x4 matches both masks 0xd and 0xe in executeBindings, so a new view model re-reads
            // and re-registers graphData and isRecording but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSingVmGraphData((ObservableArrayList<Integer>) object, fieldId);
            case 1 :
                return onChangeSingVmIsRecording((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingVmGraphData(ObservableArrayList<Integer> SingVmGraphData, int fieldId) {
        // List edits arrive with fieldId 0, so each one sets bit 0x1 and returns true to ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingVmIsRecording(ObservableField<Boolean> SingVmIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change made during the rest of this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingYoutubePlayerViewModel singVm = mSingVm;
        Boolean vmIsRecordingGet = null;
        ObservableArrayList<Integer> vmGraphData = null;
        ObservableField<Boolean> vmIsRecording = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is graphData, singVm and full rebind; for example a list edit leaves only 0x1,
            // which passes here but fails 0xe, so isRecording is not re-read and its three helpers
            // are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (singVm != null) {
                        // read SingVm.graphData
                        vmGraphData = singVm.getGraphData();
                    }
                    // A null list, as when singVm is null, removes the watch on slot 0; a
                    // different list moves the watch to that list.
                    updateRegistration(0, vmGraphData);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (singVm != null) {
                        // read SingVm.isRecording
                        vmIsRecording = singVm.getIsRecording();
                    }
                    updateRegistration(1, vmIsRecording);


                    if (vmIsRecording != null) {
                        // read SingVm.isRecording.get()
                        vmIsRecordingGet = vmIsRecording.get();
                    }
            }
        }
        // The helpers get the ObservableField itself, which is null when singVm or its isRecording
        // is null.
        if ((dirtyFlags & 0xeL) != 0) {
            SingYoutubePlayerViewModel.voiceLineInitYoutubePlayer(this.audioRecordView, vmIsRecording);
            SingYoutubePlayerViewModel.reocrdBtnTextConrolYoutubePlayer(this.recordBtn, vmIsRecording);
            SingYoutubePlayerViewModel.recordBtnControlYoutubePlayer(this.recordControlBtn, vmIsRecording);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SingYoutubePlayerViewModel.addValeYoutubePlayer(this.audioRecordView, vmGraphData);
        }
        // Only 0x8, set by invalidateAll, attaches the listener, so it is set once per full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recordBtn.setOnClickListener(mCallback131);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback this binding creates; with no view
     * model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // singVm
        SingYoutubePlayerViewModel singVm = mSingVm;
        // singVm != null
        boolean singVmJavaLangObjectNull = false;



        singVmJavaLangObjectNull = (singVm) != (null);
        if (singVmJavaLangObjectNull) {


            singVm.onClickRecordBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singVm.graphData
        flag 1 (0x2L): singVm.isRecording
        flag 2 (0x4L): singVm
        flag 3 (0x8L): null
    flag mapping end*/
}
