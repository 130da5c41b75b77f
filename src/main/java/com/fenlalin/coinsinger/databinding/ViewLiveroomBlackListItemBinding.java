/*
 * Binds the six child views of the view_liveroom_black_list_item layout to public fields.
 * Inflation always goes through bind, which checks each id in turn and throws a
 * NullPointerException naming the first one that is absent. The instance is created only when all
 * six are found.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout "view_liveroom_black_list_item".
 */
public final class ViewLiveroomBlackListItemBinding implements ViewBinding {
    /**
     * A ConstraintLayout inside the item, separate from rootView, which is the root
     * ConstraintLayout itself.
     */
    public final ConstraintLayout backgroundLayout;
    public final TextView cancelBlackBtn;
    public final CardView liveroomInfoCv;
    public final TextView nickname;
    public final CircleImageView profile;
    public final SmartImageView profileStrokeImg;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private constructor that only bind reaches, with every view already found.
     */
    private ViewLiveroomBlackListItemBinding(ConstraintLayout rootView, ConstraintLayout backgroundLayout, TextView cancelBlackBtn, CardView liveroomInfoCv, TextView nickname, CircleImageView profile, SmartImageView profileStrokeImg) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.cancelBlackBtn = cancelBlackBtn;
        this.liveroomInfoCv = liveroomInfoCv;
        this.nickname = nickname;
        this.profile = profile;
        this.profileStrokeImg = profileStrokeImg;
    }

    public static ViewLiveroomBlackListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewLiveroomBlackListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and then calling addView gives the same binding whether or not the
        // view is attached. With attachToParent true, a null viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.view_liveroom_black_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ViewLiveroomBlackListItemBinding bind(View view) {
        // background_layout is searched first; if it is missing, id still holds this value at the
        // throw.
        int id = R.id.background_layout;
        ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background_layout);
        if (backgroundLayout != null) {
            id = R.id.cancel_black_btn;
            TextView cancelBlackBtn = (TextView) ViewBindings.findChildViewById(view, R.id.cancel_black_btn);
            if (cancelBlackBtn != null) {
                id = R.id.liveroom_info_cv;
                CardView liveroomInfoCv = (CardView) ViewBindings.findChildViewById(view, R.id.liveroom_info_cv);
                if (liveroomInfoCv != null) {
                    id = R.id.nickname;
                    TextView nickname = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                    if (nickname != null) {
                        id = R.id.profile;
                        CircleImageView profile = (CircleImageView) ViewBindings.findChildViewById(view, R.id.profile);
                        if (profile != null) {
                            id = R.id.profileStrokeImg;
                            SmartImageView profileStrokeImg = (SmartImageView) ViewBindings.findChildViewById(view, R.id.profileStrokeImg);
                            if (profileStrokeImg != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // top-level view fails here with a ClassCastException.
                                return new ViewLiveroomBlackListItemBinding((ConstraintLayout) view, backgroundLayout, cancelBlackBtn, liveroomInfoCv, nickname, profile, profileStrokeImg);
                            }
                        }
                    }
                }
            }
        }
        // For example, if profile is missing, id was last set to R.id.profile and the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
