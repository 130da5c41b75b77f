/*
 * Gives typed access to the views of the view_live_room_reservation_item layout. inflate builds
 * the view tree and passes it to bind. bind looks up thirteen children by id one after another and
 * stops at the first that is missing; only when all are found does it call the private constructor
 * with the root and every child. Callers then read the public final fields, and getRoot returns
 * the top ConstraintLayout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout "view_live_room_reservation_item".
 */
public final class ViewLiveRoomReservationItemBinding implements ViewBinding {
    public final TextView accessAgeLimitTv;
    /**
     * joinBtn is typed as a TextView, so bind accepts a Button or any other TextView subclass
     * under this id.
     */
    public final TextView joinBtn;
    public final ImageView likeImg;
    public final TextView likeText;
    public final TextView nickname;
    /**
     * Set from the view passed to bind and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView peopleImg;
    public final TextView peopleText;
    public final CircleImageView profile;
    public final SmartImageView profileStrokeImg;
    public final TextView reservationTime;
    public final ConstraintLayout songInfoWrapper;
    public final ImageView thumbnail;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ViewLiveRoomReservationItemBinding(ConstraintLayout rootView, TextView accessAgeLimitTv, TextView joinBtn, ImageView likeImg, TextView likeText, TextView nickname, ImageView peopleImg, TextView peopleText, CircleImageView profile, SmartImageView profileStrokeImg, TextView reservationTime, ConstraintLayout songInfoWrapper, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.accessAgeLimitTv = accessAgeLimitTv;
        this.joinBtn = joinBtn;
        this.likeImg = likeImg;
        this.likeText = likeText;
        this.nickname = nickname;
        this.peopleImg = peopleImg;
        this.peopleText = peopleText;
        this.profile = profile;
        this.profileStrokeImg = profileStrokeImg;
        this.reservationTime = reservationTime;
        this.songInfoWrapper = songInfoWrapper;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static ViewLiveRoomReservationItemBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form that inflates with a null parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    public static ViewLiveRoomReservationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says; the view is added with addView
        // afterwards, so the binding is built the same way in both cases. With attachToParent
        // true, viewGroup must not be null, or addView throws.
        View view = layoutInflater.inflate(R.layout.view_live_room_reservation_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ViewLiveRoomReservationItemBinding bind(View view) {
        // Holds the id of the lookup in progress; the throw uses it to say which view was missing.
        int id = R.id.access_age_limit_tv;
        // Because the checks are nested, each later lookup runs only if all earlier ones found
        // their view; a null here means none of the other twelve are searched.
        TextView accessAgeLimitTv = (TextView) ViewBindings.findChildViewById(view, R.id.access_age_limit_tv);
        if (accessAgeLimitTv != null) {
            id = R.id.join_btn;
            TextView joinBtn = (TextView) ViewBindings.findChildViewById(view, R.id.join_btn);
            if (joinBtn != null) {
                id = R.id.like_img;
                ImageView likeImg = (ImageView) ViewBindings.findChildViewById(view, R.id.like_img);
                if (likeImg != null) {
                    id = R.id.like_text;
                    TextView likeText = (TextView) ViewBindings.findChildViewById(view, R.id.like_text);
                    if (likeText != null) {
                        id = R.id.nickname;
                        TextView nickname = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                        if (nickname != null) {
                            id = R.id.people_img;
                            ImageView peopleImg = (ImageView) ViewBindings.findChildViewById(view, R.id.people_img);
                            if (peopleImg != null) {
                                id = R.id.people_text;
                                TextView peopleText = (TextView) ViewBindings.findChildViewById(view, R.id.people_text);
                                if (peopleText != null) {
                                    id = R.id.profile;
                                    // Cast to the library's CircleImageView; a view of another
                                    // class under this id raises a ClassCastException instead of
                                    // the missing-view message.
                                    CircleImageView profile = (CircleImageView) ViewBindings.findChildViewById(view, R.id.profile);
                                    if (profile != null) {
                                        id = R.id.profileStrokeImg;
                                        SmartImageView profileStrokeImg = (SmartImageView) ViewBindings.findChildViewById(view, R.id.profileStrokeImg);
                                        if (profileStrokeImg != null) {
                                            id = R.id.reservation_time;
                                            TextView reservationTime = (TextView) ViewBindings.findChildViewById(view, R.id.reservation_time);
                                            if (reservationTime != null) {
                                                id = R.id.song_info_wrapper;
                                                ConstraintLayout songInfoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.song_info_wrapper);
                                                if (songInfoWrapper != null) {
                                                    id = R.id.thumbnail;
                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                    if (thumbnail != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            // The arguments follow the constructor's parameter
                                                            // order, with the root first, not the order in which
                                                            // the fields are declared.
                                                            return new ViewLiveRoomReservationItemBinding((ConstraintLayout) view, accessAgeLimitTv, joinBtn, likeImg, likeText, nickname, peopleImg, peopleText, profile, profileStrokeImg, reservationTime, songInfoWrapper, thumbnail, title);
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
                }
            }
        }
        // For example, if join_btn is missing, id holds R.id.join_btn, so the message is "Missing
        // required view with ID: " followed by that id's resource name, taken from the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
