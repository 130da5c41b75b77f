/*
 * Binds the fragment_mypage layout to code. It holds final references to fourteen views of that
 * layout and one bindable MypageViewModel. The static inflate methods build the view tree and its
 * binding in one step, and bind attaches a binding to a view that is already inflated. Each path
 * returns the concrete subclass, which supplies setVm and drives the updates.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.view.ScrollDisableGridLayoutManager;
import com.fenlalin.coinsinger.viewmodel.MypageViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are set once by the constructor and never reassigned. The view model lives
 * separately in mVm and can be swapped through setVm.
 */
public abstract class FragmentMypageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cashImg;
    @NonNull
    public final ConstraintLayout cashWrapper;
    @NonNull
    public final ImageView coinImg;
    @NonNull
    public final ConstraintLayout coinWrapper;
    @NonNull
    public final View devideLine;
    @NonNull
    public final TextView email;
    @NonNull
    public final ScrollDisableGridLayoutManager gridView;
    @NonNull
    public final CircleImageView modiProfile;
    @NonNull
    public final TextView myCash;
    @NonNull
    public final TextView myCoin;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final Button productMoreBtn;
    @NonNull
    public final CircleImageView profileImg;
    @NonNull
    public final TextView removeAdText;
    /**
     * Holds null until setVm runs. The subclass writes it and reads it on each rebind and each
     * click.
     */
    @Bindable
    protected MypageViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 6, one for each observed view-model field, and hands over the views in the order of
     * this parameter list.
     */
    protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cashImg, ConstraintLayout cashWrapper, ImageView coinImg,
            ConstraintLayout coinWrapper, View devideLine, TextView email,
            ScrollDisableGridLayoutManager gridView, CircleImageView modiProfile, TextView myCash,
            TextView myCoin, TextView nickname, Button productMoreBtn, CircleImageView profileImg,
            TextView removeAdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashImg = cashImg;
        this.cashWrapper = cashWrapper;
        this.coinImg = coinImg;
        this.coinWrapper = coinWrapper;
        this.devideLine = devideLine;
        this.email = email;
        this.gridView = gridView;
        this.modiProfile = modiProfile;
        this.myCash = myCash;
        this.myCoin = myCoin;
        this.nickname = nickname;
        this.productMoreBtn = productMoreBtn;
        this.profileImg = profileImg;
        this.removeAdText = removeAdText;
    }

    /**
     * The only implementation shown stores the model, marks the binding dirty and requests a
     * rebind, so the views refresh on a later pass rather than at once.
     */
    public abstract void setVm(@Nullable MypageViewModel vm);

    @Nullable
    public MypageViewModel getVm() {
        // Returns whatever setVm last stored, including null.
        return mVm;
    }

    @NonNull
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, or null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mypage under root and returns the binding
        // tied to the new tree. attachToRoot decides, as in LayoutInflater.inflate, whether the
        // tree is added to root.
        return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root is not attached anywhere and no parent
        // layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
    }
    /**
     * Takes a view inflated from fragment_mypage and returns a binding for it, using the default
     * component.
     */
    public static FragmentMypageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the view. The cast
        // relies on that view having come from fragment_mypage.
        return (FragmentMypageBinding)bind(component, view, R.layout.fragment_mypage);
    }
}
