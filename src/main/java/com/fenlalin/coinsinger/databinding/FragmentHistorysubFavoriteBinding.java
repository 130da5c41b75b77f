/*
 * Declares the binding for the fragment_historysub_favorite layout. It holds the bound
 * MusicListViewModel and the empty-state TextView, and leaves setVm abstract. Each inflate or bind
 * overload without a component supplies DataBindingUtil's default one. It then calls the overload
 * that takes a component, which calls inflateInternal or bind with this layout's id.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class FragmentHistorysubFavoriteBinding extends ViewDataBinding {

    /**
     * getVm returns this field, which stays null until a view model is set.
     */
    @Bindable
    protected MusicListViewModel mVm;
    @NonNull
    public final TextView emptyView;

    /**
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentHistorysubFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public @Nullable MusicListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable MusicListViewModel vm);

    @NonNull
    public static FragmentHistorysubFavoriteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistorysubFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the root comes back unattached, and parent only supplies its
        // layout parameters.
        return ViewDataBinding.<FragmentHistorysubFavoriteBinding>inflateInternal(
            inflater, com.fenlalin.coinsinger.R.layout.fragment_historysub_favorite, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentHistorysubFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistorysubFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<FragmentHistorysubFavoriteBinding>inflateInternal(
            inflater, com.fenlalin.coinsinger.R.layout.fragment_historysub_favorite, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHistorysubFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistorysubFavoriteBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated, using this layout's id.
        return (FragmentHistorysubFavoriteBinding)bind(bindingComponent, view, com.fenlalin.coinsinger.R.layout.fragment_historysub_favorite);
    }
}
