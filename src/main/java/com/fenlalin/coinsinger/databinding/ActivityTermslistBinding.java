/*
 * Exposes the views of the activity_termslist layout, the included toolbar binding, two row
 * wrappers with their titles, arrows and divider, and a user group container, and holds a
 * SettingListViewModel variable named vm. Instances come from the static inflate and bind
 * factories; the concrete subclass decides what setVm does.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SettingListViewModel;

public abstract class ActivityTermslistBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTopActionBarViewBinding actionBar;
    @NonNull
    public final ImageView personalTermsArrow;
    @NonNull
    public final View personalTermsDevideLine;
    @NonNull
    public final TextView personalTermsTitle;
    @NonNull
    public final ConstraintLayout personalTermsWrapper;
    @NonNull
    public final ImageView termsSettingArrow;
    @NonNull
    public final TextView termsSettingTitle;
    @NonNull
    public final ConstraintLayout userGroup;
    @NonNull
    public final ConstraintLayout usingTermsWrapper;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches; the nine
     * views are only stored here.
     */
    protected ActivityTermslistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarTopActionBarViewBinding actionBar
        , ImageView personalTermsArrow
        , View personalTermsDevideLine
        , TextView personalTermsTitle
        , ConstraintLayout personalTermsWrapper
        , ImageView termsSettingArrow
        , TextView termsSettingTitle
        , ConstraintLayout userGroup
        , ConstraintLayout usingTermsWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.personalTermsArrow = personalTermsArrow;
        this.personalTermsDevideLine = personalTermsDevideLine;
        this.personalTermsTitle = personalTermsTitle;
        this.personalTermsWrapper = personalTermsWrapper;
        this.termsSettingArrow = termsSettingArrow;
        this.termsSettingTitle = termsSettingTitle;
        this.userGroup = userGroup;
        this.usingTermsWrapper = usingTermsWrapper;
    }

    /**
     * Abstract so the subclass decides whether a new view model marks anything for rebinding.
     */
    public abstract void setVm(@Nullable SettingListViewModel vm);
    @Nullable
    public SettingListViewModel getVm() {
        // Returns mVm as last written by the subclass's setVm; it is null until then.
        return mVm;
    }

    @Bindable
    protected SettingListViewModel mVm;

    @NonNull
    public static ActivityTermslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_termslist without a parent, so the root is left unattached for the
        // caller to place.
        return ViewDataBinding.<ActivityTermslistBinding>inflateInternal(inflater, R.layout.activity_termslist, null, false, component);
    }

    @NonNull
    public static ActivityTermslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermslistBinding>inflateInternal(inflater, R.layout.activity_termslist, root, attachToRoot, component);
    }

    public static ActivityTermslistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTermslistBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated view of activity_termslist and casts it to
        // this type.
        return (ActivityTermslistBinding)bind(component, view, R.layout.activity_termslist);
    }
}
