/*
 * Declares the typed view handles and the BoardListViewModel slot for the board list layout, with
 * static factories that inflate or attach that layout. The concrete subclass supplies setVm and
 * the binding logic; every inflate and bind path resolves R.layout.activity_board_list and casts
 * the result to this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.BoardListViewModel;

public abstract class ActivityBoardListBinding extends ViewDataBinding {
    @NonNull
    public final com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding actionBar;
    @NonNull
    public final android.view.View devideLine;
    /**
     * Set only through the subclass's setVm; getVm returns it and may return null.
     */
    @Bindable
    protected BoardListViewModel mVm;

    /**
     * The subclass passes 2 as _localFieldCount, one slot for the item list and one for the action
     * bar.
     */
    protected ActivityBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlalin.coinsinger.databinding.ToolbarTopActionBarViewBinding actionBar
        , android.view.View devideLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.devideLine = devideLine;
    }
    public abstract void setVm(@Nullable BoardListViewModel vm);
    @Nullable
    public BoardListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityBoardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBoardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityBoardListBinding)androidx.databinding.ViewDataBinding.<ActivityBoardListBinding>inflateInternal(inflater, R.layout.activity_board_list, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static ActivityBoardListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBoardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ActivityBoardListBinding)androidx.databinding.ViewDataBinding.<ActivityBoardListBinding>inflateInternal(inflater, R.layout.activity_board_list, null, false, bindingComponent));
    }
    /**
     * Binds a view already inflated from activity_board_list; the cast only holds for that layout.
     */
    @NonNull
    public static ActivityBoardListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBoardListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityBoardListBinding)bind(bindingComponent, view, R.layout.activity_board_list);
    }
}
