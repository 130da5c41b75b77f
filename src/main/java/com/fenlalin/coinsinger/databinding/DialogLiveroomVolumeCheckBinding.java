/*
 * Exposes the volume-check dialog layout as a typed set of views. Callers either inflate
 * R.layout.dialog_liveroom_volume_check through the static inflate methods or attach to an already
 * inflated root with bind. Both paths end in a ViewDataBinding helper that builds the concrete
 * subclass, whose constructor fills the sixteen final view fields below. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), so the deprecated component
 * overloads do all the real work.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Allows clients to perform efficient, generated binding from layout files.
*/
public abstract class DialogLiveroomVolumeCheckBinding extends ViewDataBinding {

    /**
    * Inflates and binds the layout for DialogLiveroomVolumeCheckBinding from the
    * R.layout.dialog_liveroom_volume_check resource file.
    */
    public static DialogLiveroomVolumeCheckBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Delegates to the component overload using whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomVolumeCheckBinding from the
    * R.layout.dialog_liveroom_volume_check resource file.
    */
    @Deprecated
    public static DialogLiveroomVolumeCheckBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type; inflateInternal returns
        // the binding built for that layout.
        return (DialogLiveroomVolumeCheckBinding)inflateInternal(inflater, R.layout.dialog_liveroom_volume_check, parent, attachToParent, component);
    }
    /**
    * Inflates and binds the layout for DialogLiveroomVolumeCheckBinding from the
    * R.layout.dialog_liveroom_volume_check resource file.
    */
    public static DialogLiveroomVolumeCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout for DialogLiveroomVolumeCheckBinding from the
    * R.layout.dialog_liveroom_volume_check resource file.
    */
    @Deprecated
    public static DialogLiveroomVolumeCheckBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the view tree is created detached, and the
        // caller must place the root itself.
        return (DialogLiveroomVolumeCheckBinding)inflateInternal(inflater, R.layout.dialog_liveroom_volume_check, null, false, component);
    }

    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomVolumeCheckBinding.
    */
    public static DialogLiveroomVolumeCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds the given root view to an already inflated
    * DialogLiveroomVolumeCheckBinding.
    */
    @Deprecated
    public static DialogLiveroomVolumeCheckBinding bind(View view,
            @Nullable Object component) {
        // Argument order differs from the public overload: the inherited static bind takes the
        // component first, then the view and the layout id it must match.
        return (DialogLiveroomVolumeCheckBinding)bind(component, view, R.layout.dialog_liveroom_volume_check);
    }

    @NonNull
    public final android.widget.ImageView ballanceVolume;
    @NonNull
    public final android.widget.ImageView ballanceVolumeMax;
    @NonNull
    public final android.widget.TextView ballanceVolumeTv;
    @NonNull
    public final android.widget.ImageView bluetoothEarphoneIv;
    @NonNull
    public final android.widget.TextView bluetoothEarphoneTv;
    @NonNull
    public final android.widget.ImageView bluetoothMicIv;
    @NonNull
    public final android.widget.TextView bluetoothMicTv;
    @NonNull
    public final android.widget.ImageView connectEarphoneIv;
    @NonNull
    public final android.widget.TextView connectEarphoneTv;
    @NonNull
    public final android.widget.ImageView currentVolume;
    @NonNull
    public final android.widget.ImageView currentVolumeMax;
    @NonNull
    public final android.widget.TextView currentVolumeTv;
    @Nullable
    public final android.widget.TextView noShowBtn;
    @Nullable
    public final android.widget.TextView okBtn;
    @Nullable
    public final android.widget.TextView subTitle;
    @Nullable
    public final android.widget.TextView title;

    /**
     * Parameters run in alphabetical field order, and the subclass must match that order when it
     * picks slots out of its bindings array. Swapping two arguments of the same type would still
     * compile but would bind the wrong view.
     */
    protected DialogLiveroomVolumeCheckBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView ballanceVolume,
        android.widget.ImageView ballanceVolumeMax, android.widget.TextView ballanceVolumeTv,
        android.widget.ImageView bluetoothEarphoneIv, android.widget.TextView bluetoothEarphoneTv,
        android.widget.ImageView bluetoothMicIv, android.widget.TextView bluetoothMicTv,
        android.widget.ImageView connectEarphoneIv, android.widget.TextView connectEarphoneTv,
        android.widget.ImageView currentVolume, android.widget.ImageView currentVolumeMax,
        android.widget.TextView currentVolumeTv, android.widget.TextView noShowBtn,
        android.widget.TextView okBtn, android.widget.TextView subTitle,
        android.widget.TextView title) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ballanceVolume = ballanceVolume;
        this.ballanceVolumeMax = ballanceVolumeMax;
        this.ballanceVolumeTv = ballanceVolumeTv;
        this.bluetoothEarphoneIv = bluetoothEarphoneIv;
        this.bluetoothEarphoneTv = bluetoothEarphoneTv;
        this.bluetoothMicIv = bluetoothMicIv;
        this.bluetoothMicTv = bluetoothMicTv;
        this.connectEarphoneIv = connectEarphoneIv;
        this.connectEarphoneTv = connectEarphoneTv;
        this.currentVolume = currentVolume;
        this.currentVolumeMax = currentVolumeMax;
        this.currentVolumeTv = currentVolumeTv;
        this.noShowBtn = noShowBtn;
        this.okBtn = okBtn;
        this.subTitle = subTitle;
        this.title = title;
    }

}
