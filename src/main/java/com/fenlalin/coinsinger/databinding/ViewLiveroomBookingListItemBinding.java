/*
 * Exposes the ten child views of the view_liveroom_booking_list_item layout, plus its root
 * ConstraintLayout, as typed fields. inflate builds the layout and forwards it to bind. bind
 * searches for each child id in a fixed order and remembers which id it is on. At the first miss
 * it throws a NullPointerException with that id's resource name; otherwise it calls the private
 * constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout "view_liveroom_booking_list_item".
 */
public final class ViewLiveroomBookingListItemBinding implements ViewBinding {
    /**
     * arrowupBtn and deleteBtn are cast to Button in bind, so any other view type under these ids
     * fails the cast.
     */
    public final Button arrowupBtn;
    public final ConstraintLayout backgroundLayout;
    public final TextView bookingIdx;
    public final Button deleteBtn;
    public final TextView liveTag;
    public final CardView liveroomInfoCv;
    public final TextView nickname;
    public final CircleImageView profile;
    public final SmartImageView profileStrokeImg;
    public final TextView title;
    /**
     * Declared last but assigned first in the constructor; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind, once all ten children have been found.
     */
    private ViewLiveroomBookingListItemBinding(ConstraintLayout rootView, Button arrowupBtn, ConstraintLayout backgroundLayout, TextView bookingIdx, Button deleteBtn, TextView liveTag, CardView liveroomInfoCv, TextView nickname, CircleImageView profile, SmartImageView profileStrokeImg, TextView title) {
        this.rootView = rootView;
        this.arrowupBtn = arrowupBtn;
        this.backgroundLayout = backgroundLayout;
        this.bookingIdx = bookingIdx;
        this.deleteBtn = deleteBtn;
        this.liveTag = liveTag;
        this.liveroomInfoCv = liveroomInfoCv;
        this.nickname = nickname;
        this.profile = profile;
        this.profileStrokeImg = profileStrokeImg;
        this.title = title;
    }

    public static ViewLiveroomBookingListItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    public static ViewLiveroomBookingListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root itself rather than
        // viewGroup, and bind needs that root to cast to ConstraintLayout. Attaching is then done
        // through addView only when asked.
        View view = layoutInflater.inflate(R.layout.view_liveroom_booking_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ViewLiveroomBookingListItemBinding bind(View view) {
        // arrowup_btn is searched first and title last. A miss at any step ends the search there,
        // with id naming that step.
        int id = R.id.arrowup_btn;
        // Only the descendants of view are searched, and a null here skips every later lookup.
        Button arrowupBtn = (Button) ViewBindings.findChildViewById(view, R.id.arrowup_btn);
        if (arrowupBtn != null) {
            id = R.id.background_layout;
            ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background_layout);
            if (backgroundLayout != null) {
                id = R.id.booking_idx;
                TextView bookingIdx = (TextView) ViewBindings.findChildViewById(view, R.id.booking_idx);
                if (bookingIdx != null) {
                    id = R.id.delete_btn;
                    Button deleteBtn = (Button) ViewBindings.findChildViewById(view, R.id.delete_btn);
                    if (deleteBtn != null) {
                        id = R.id.live_tag;
                        TextView liveTag = (TextView) ViewBindings.findChildViewById(view, R.id.live_tag);
                        if (liveTag != null) {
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
                                            id = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (title != null) {
                                                // A root view that is not a ConstraintLayout fails
                                                // this cast with a ClassCastException.
                                                return new ViewLiveroomBookingListItemBinding((ConstraintLayout) view, arrowupBtn, backgroundLayout, bookingIdx, deleteBtn, liveTag, liveroomInfoCv, nickname, profile, profileStrokeImg, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if delete_btn is missing, id equals R.id.delete_btn: the first three views
        // were found, and the remaining six were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
