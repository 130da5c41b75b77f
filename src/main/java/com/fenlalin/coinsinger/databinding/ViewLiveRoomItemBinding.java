/*
 * Holds typed references to the views of the view_live_room_item layout, so callers need no
 * repeated lookups. Either inflate overload builds the layout and hands it to bind. bind finds
 * fifteen child views by id in a fixed order and creates the instance only when all of them are
 * present; otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, since bind casts it.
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
 * A view binding class for the layout "view_live_room_item".
 */
public final class ViewLiveRoomItemBinding implements ViewBinding {
    public final TextView accessAgeLimitTv;
    public final ImageView likeImg;
    public final TextView likeText;
    public final TextView nickname;
    /**
     * The view given to bind, which getRoot returns; the whole item tree hangs under it.
     */
    private final ConstraintLayout rootView;
    public final ImageView passwordIv;
    public final ImageView peopleImg;
    public final TextView peopleText;
    /**
     * Typed as the library classes CircleImageView and SmartImageView, so a layout that put plain
     * ImageViews under these ids would fail the casts in bind.
     */
    public final CircleImageView profile;
    public final SmartImageView profileStrokeImg;
    public final TextView singTitle;
    public final TextView singer;
    public final ConstraintLayout songInfoWrapper;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView typeTag;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ViewLiveRoomItemBinding(ConstraintLayout rootView, TextView accessAgeLimitTv, ImageView likeImg, TextView likeText, TextView nickname, ImageView passwordIv, ImageView peopleImg, TextView peopleText, CircleImageView profile, SmartImageView profileStrokeImg, TextView singTitle, TextView singer, ConstraintLayout songInfoWrapper, ImageView thumbnail, TextView title, TextView typeTag) {
        this.rootView = rootView;
        this.accessAgeLimitTv = accessAgeLimitTv;
        this.likeImg = likeImg;
        this.likeText = likeText;
        this.nickname = nickname;
        this.passwordIv = passwordIv;
        this.peopleImg = peopleImg;
        this.peopleText = peopleText;
        this.profile = profile;
        this.profileStrokeImg = profileStrokeImg;
        this.singTitle = singTitle;
        this.singer = singer;
        this.songInfoWrapper = songInfoWrapper;
        this.thumbnail = thumbnail;
        this.title = title;
        this.typeTag = typeTag;
    }

    public static ViewLiveRoomItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ViewLiveRoomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand afterwards, so
        // viewGroup only supplies layout parameters unless attachToParent is true. Passing true
        // with a null viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.view_live_room_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ViewLiveRoomItemBinding bind(View view) {
        // id is updated before each lookup, so when one fails the exception can name the id that
        // was being sought.
        int id = R.id.access_age_limit_tv;
        // findChildViewById searches the descendants of view and returns null when no child has
        // the id, which sends control straight to the throw at the end.
        TextView accessAgeLimitTv = (TextView) ViewBindings.findChildViewById(view, R.id.access_age_limit_tv);
        if (accessAgeLimitTv != null) {
            id = R.id.like_img;
            ImageView likeImg = (ImageView) ViewBindings.findChildViewById(view, R.id.like_img);
            if (likeImg != null) {
                id = R.id.like_text;
                TextView likeText = (TextView) ViewBindings.findChildViewById(view, R.id.like_text);
                if (likeText != null) {
                    id = R.id.nickname;
                    TextView nickname = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                    if (nickname != null) {
                        id = R.id.password_iv;
                        ImageView passwordIv = (ImageView) ViewBindings.findChildViewById(view, R.id.password_iv);
                        if (passwordIv != null) {
                            id = R.id.people_img;
                            ImageView peopleImg = (ImageView) ViewBindings.findChildViewById(view, R.id.people_img);
                            if (peopleImg != null) {
                                id = R.id.people_text;
                                TextView peopleText = (TextView) ViewBindings.findChildViewById(view, R.id.people_text);
                                if (peopleText != null) {
                                    id = R.id.profile;
                                    // A view that has this id but a different class fails this
                                    // cast with a ClassCastException, instead of reaching the
                                    // missing-view message.
                                    CircleImageView profile = (CircleImageView) ViewBindings.findChildViewById(view, R.id.profile);
                                    if (profile != null) {
                                        id = R.id.profileStrokeImg;
                                        SmartImageView profileStrokeImg = (SmartImageView) ViewBindings.findChildViewById(view, R.id.profileStrokeImg);
                                        if (profileStrokeImg != null) {
                                            id = R.id.sing_title;
                                            TextView singTitle = (TextView) ViewBindings.findChildViewById(view, R.id.sing_title);
                                            if (singTitle != null) {
                                                id = R.id.singer;
                                                TextView singer = (TextView) ViewBindings.findChildViewById(view, R.id.singer);
                                                if (singer != null) {
                                                    id = R.id.song_info_wrapper;
                                                    ConstraintLayout songInfoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.song_info_wrapper);
                                                    if (songInfoWrapper != null) {
                                                        id = R.id.thumbnail;
                                                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                        if (thumbnail != null) {
                                                            id = R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                            if (title != null) {
                                                                id = R.id.type_tag;
                                                                TextView typeTag = (TextView) ViewBindings.findChildViewById(view, R.id.type_tag);
                                                                if (typeTag != null) {
                                                                    // All fifteen lookups succeeded. The root is cast to
                                                                    // ConstraintLayout, so a layout whose top view is
                                                                    // some other type fails here.
                                                                    return new ViewLiveRoomItemBinding((ConstraintLayout) view, accessAgeLimitTv, likeImg, likeText, nickname, passwordIv, peopleImg, peopleText, profile, profileStrokeImg, singTitle, singer, songInfoWrapper, thumbnail, title, typeTag);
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
            }
        }
        // Reached only after a null lookup. For example, if like_text is absent, id was last set
        // to R.id.like_text, so the message ends with that id's resource name. The views before it
        // were found, and the ones after it were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
