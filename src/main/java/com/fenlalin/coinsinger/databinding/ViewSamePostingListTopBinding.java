/*
 * Typed holder for the seven views of the view_same_posting_list_top layout, with static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * The component overloads pass the layout id to ViewDataBinding, which builds the concrete binding
 * and fills these fields through the protected constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

public abstract class ViewSamePostingListTopBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final SmartImageView favoriteWrapper;
    @NonNull
    public final TextView singer;
    @NonNull
    public final TextView songBtn;
    @NonNull
    public final SmartImageView thumbnail;
    @NonNull
    public final CardView thumbnailCover;
    @NonNull
    public final TextView title;

    /**
     * Receives views already located by the concrete binding. _localFieldCount tells the base
     * class how many observable fields that subclass watches.
     */
    protected ViewSamePostingListTopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgView, SmartImageView favoriteWrapper, TextView singer,
        TextView songBtn, SmartImageView thumbnail, CardView thumbnailCover, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.favoriteWrapper = favoriteWrapper;
        this.singer = singer;
        this.songBtn = songBtn;
        this.thumbnail = thumbnail;
        this.thumbnailCover = thumbnailCover;
        this.title = title;
    }

    @NonNull
    public static ViewSamePostingListTopBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSamePostingListTopBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSamePostingListTopBinding>inflateInternal(inflater, R.layout.view_same_posting_list_top, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSamePostingListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSamePostingListTopBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view comes back without layout
        // parameters from a container.
        return ViewDataBinding.<ViewSamePostingListTopBinding>inflateInternal(inflater, R.layout.view_same_posting_list_top, null, false, component);
    }
    @NonNull
    public static ViewSamePostingListTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewSamePostingListTopBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result for the view_same_posting_list_top layout id to this typed
        // binding.
        return (ViewSamePostingListTopBinding)bind(component, view, R.layout.view_same_posting_list_top);
    }
}
