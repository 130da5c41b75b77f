/*
 * Exposes the views of the activity_terms layout, the included toolbar as its own
 * ToolbarTopActionBarViewBinding plus a divider and the terms TextView, with inflate and bind
 * factories and no view model variable.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTopActionBarViewBinding actionBar;
    @NonNull
    public final View devideLine;
    @NonNull
    public final TextView terms;

    /**
     * Subclasses pass the views in this order after locating them in the inflated tree; the base
     * class keeps _localFieldCount.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarTopActionBarViewBinding actionBar
        , View devideLine
        , TextView terms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.devideLine = devideLine;
        this.terms = terms;
    }
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false leaves the root unattached for the caller to
        // place.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }

    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view of this layout; the overload without a component
        // passes the default one.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
