/*
 * Holds the single WebView of the activity_singplus_youtuber layout and offers static factories
 * that either inflate that layout or attach to an already inflated view, each returning this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivitySingplusYoutuberBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observables a subclass will watch; this class only stores
     * the WebView it is given.
     */
    protected ActivitySingplusYoutuberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    @NonNull
    public static ActivitySingplusYoutuberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingplusYoutuberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated tree unattached, so the caller places the
        // root view itself.
        return ViewDataBinding.<ActivitySingplusYoutuberBinding>inflateInternal(inflater, R.layout.activity_singplus_youtuber, null, false, component);
    }

    @NonNull
    public static ActivitySingplusYoutuberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingplusYoutuberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingplusYoutuberBinding>inflateInternal(inflater, R.layout.activity_singplus_youtuber, root, attachToRoot, component);
    }

    public static ActivitySingplusYoutuberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySingplusYoutuberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the result is cast to
        // this type.
        return (ActivitySingplusYoutuberBinding)bind(component, view, R.layout.activity_singplus_youtuber);
    }
}
