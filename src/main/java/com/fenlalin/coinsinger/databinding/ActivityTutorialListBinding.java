/*
 * Exposes the views of the activity_tutorial_list layout: the included toolbar as a nested
 * binding, a divider, record and feedback rows each with a wrapper, title and arrow, and a
 * feedback divider. It declares no view model variable, so nothing here is bound to data.
 * Instances come from static factories that either inflate the layout or attach to a view already
 * inflated from it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityTutorialListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTopActionBarViewBinding actionBar;
    @NonNull
    public final View devideLine;
    @NonNull
    public final ImageView feedbackArrow;
    @NonNull
    public final View feedbackDevideLine;
    @NonNull
    public final TextView feedbackTitle;
    @NonNull
    public final ConstraintLayout feedbackWrapper;
    @NonNull
    public final ImageView recordArrow;
    @NonNull
    public final TextView recordTitle;
    @NonNull
    public final ConstraintLayout recordWrapper;

    /**
     * Only stores what it is given; locating the nine views in the tree is left to the subclass
     * that calls this.
     */
    protected ActivityTutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarTopActionBarViewBinding actionBar
        , View devideLine
        , ImageView feedbackArrow
        , View feedbackDevideLine
        , TextView feedbackTitle
        , ConstraintLayout feedbackWrapper
        , ImageView recordArrow
        , TextView recordTitle
        , ConstraintLayout recordWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.devideLine = devideLine;
        this.feedbackArrow = feedbackArrow;
        this.feedbackDevideLine = feedbackDevideLine;
        this.feedbackTitle = feedbackTitle;
        this.feedbackWrapper = feedbackWrapper;
        this.recordArrow = recordArrow;
        this.recordTitle = recordTitle;
        this.recordWrapper = recordWrapper;
    }
    @NonNull
    public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root unattached.
        return ViewDataBinding.<ActivityTutorialListBinding>inflateInternal(inflater, R.layout.activity_tutorial_list, null, false, component);
    }

    @NonNull
    public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, passing the default one, the same path
        // the other factories take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root during inflation.
        return ViewDataBinding.<ActivityTutorialListBinding>inflateInternal(inflater, R.layout.activity_tutorial_list, root, attachToRoot, component);
    }

    public static ActivityTutorialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTutorialListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_tutorial_list and casts it
        // to this type.
        return (ActivityTutorialListBinding)bind(component, view, R.layout.activity_tutorial_list);
    }
}
