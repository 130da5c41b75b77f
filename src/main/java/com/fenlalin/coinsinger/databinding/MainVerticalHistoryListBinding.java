/*
 * Declares the views and the view-model slot for the main_vertical_history_list layout and gives
 * the ways to obtain a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. Overloads
 * without a component pass DataBindingUtil's default component. A subclass must supply setVm,
 * while getVm returns mVm.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public abstract class MainVerticalHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View firstDot;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView listRightTitle;
    @NonNull
    public final TextView listTitle;
    @NonNull
    public final LinearLayout moreWrapper;
    @NonNull
    public final View secondDot;
    @NonNull
    public final View thirdDot;
    @NonNull
    public final CardView thumbnailCover;
    @Bindable
    protected MusicListViewModel mVm;
    /**
     * The views arrive already located, and _localFieldCount tells the base class how many
     * observable fields this binding may watch.
     */
    protected MainVerticalHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyView, View firstDot, RecyclerView list, TextView listRightTitle,
        TextView listTitle, LinearLayout moreWrapper, View secondDot, View thirdDot,
        CardView thumbnailCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.firstDot = firstDot;
        this.list = list;
        this.listRightTitle = listRightTitle;
        this.listTitle = listTitle;
        this.moreWrapper = moreWrapper;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
        this.thumbnailCover = thumbnailCover;
    }
    public abstract void setVm(@Nullable MusicListViewModel vm);
    @Nullable
    public MusicListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static MainVerticalHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainVerticalHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped to inflateInternal together with the layout id,
        // so the caller's root and attachToRoot decide where the new view hangs.
        return ViewDataBinding.<MainVerticalHistoryListBinding>inflateInternal(inflater, R.layout.main_vertical_history_list, root, attachToRoot, component);
    }
    @NonNull
    public static MainVerticalHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainVerticalHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<MainVerticalHistoryListBinding>inflateInternal(inflater, R.layout.main_vertical_history_list, null, false, component);
    }
    public static MainVerticalHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainVerticalHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of main_vertical_history_list, and casts the
        // general binding type to this one.
        return (MainVerticalHistoryListBinding)bind(component, view, R.layout.main_vertical_history_list);
    }
}
