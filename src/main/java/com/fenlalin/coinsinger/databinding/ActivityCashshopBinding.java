/*
 * Declares view handles for the cash shop layout: an included top action bar, a RecyclerView and a
 * ConstraintLayout, with no data variables. Static inflate and bind factories resolve
 * R.layout.activity_cashshop and return the concrete subclass cast to this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityCashshopBinding extends ViewDataBinding {
    @NonNull
    public final com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * Holds the ConstraintLayout the subclass takes from slot 0 of its mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    protected ActivityCashshopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding actionBar
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerview = recyclerview;
        this.rootView = rootView;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityCashshopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as a plain Object and hands it unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityCashshopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityCashshopBinding)androidx.databinding.ViewDataBinding.<ActivityCashshopBinding>inflateInternal(inflater, R.layout.activity_cashshop, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static ActivityCashshopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashshopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ActivityCashshopBinding)androidx.databinding.ViewDataBinding.<ActivityCashshopBinding>inflateInternal(inflater, R.layout.activity_cashshop, null, false, bindingComponent));
    }
    /**
     * The view must come from activity_cashshop for the cast to hold.
     */
    @NonNull
    public static ActivityCashshopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashshopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCashshopBinding)bind(bindingComponent, view, R.layout.activity_cashshop);
    }
}
