/*
 * Typed holder for the two views of the view_search_playground_list_item layout, a title TextView
 * and a delete ImageView. Static factories either inflate that layout or attach to an existing
 * view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * component versions pass the layout id to ViewDataBinding, which creates the concrete binding and
 * fills both fields through the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ViewSearchPlaygroundListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingTitle;
    @NonNull
    public final ImageView deleteBooking;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete subclass will
     * register.
     */
    protected ViewSearchPlaygroundListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bookingTitle, ImageView deleteBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingTitle = bookingTitle;
        this.deleteBooking = deleteBooking;
    }

    @NonNull
    public static ViewSearchPlaygroundListItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSearchPlaygroundListItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchPlaygroundListItemBinding>inflateInternal(inflater, R.layout.view_search_playground_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSearchPlaygroundListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSearchPlaygroundListItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view comes back without layout
        // parameters from a container.
        return ViewDataBinding.<ViewSearchPlaygroundListItemBinding>inflateInternal(inflater, R.layout.view_search_playground_list_item, null, false, component);
    }
    @NonNull
    public static ViewSearchPlaygroundListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSearchPlaygroundListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result for the view_search_playground_list_item layout id to this
        // typed binding.
        return (ViewSearchPlaygroundListItemBinding)bind(component, view, R.layout.view_search_playground_list_item);
    }
}
