/*
 * Declares typed handles to the views of the communication room layout: chat entry and list, room
 * header texts, eight speaker avatars, buttons, a Lottie loading animation and layout containers.
 * It holds no data variables or binding logic, and the constructor stores each view once in a
 * public final field. Static inflate and bind factories resolve
 * R.layout.activity_communication_room and return a subclass instance cast to this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

public abstract class ActivityCommunicationRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView blacklistBtn;
    /**
     * Editable text field; this class only holds the view and never reads its content.
     */
    @NonNull
    public final android.widget.EditText chatEt;
    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatListWrapper;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatView;
    /**
     * Typed to com.airbnb.lottie.LottieAnimationView, so the Lottie library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;
    @NonNull
    public final android.widget.TextView masterNickname;
    /**
     * CircleImageView from de.hdodenhof.circleimageview, the same type as all eight speaker
     * fields.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView masterProfile;
    /**
     * Typed only as android.view.View, so widget-specific methods need a cast.
     */
    @NonNull
    public final android.view.View middlePoint;
    @NonNull
    public final android.widget.ImageView muteBtn;
    @NonNull
    public final android.widget.TextView peopleCnt;
    @NonNull
    public final android.widget.TextView remainTime;
    @NonNull
    public final android.widget.TextView roomnameTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ImageView sendBtn;
    /**
     * The eight speaker fields are ordered alphabetically (Eight, Five, Four, One, Seven, Six,
     * Three, Two), not by number; match them by name, not by position.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerEight;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerFive;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerFour;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerOne;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerSeven;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerSix;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerThree;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView speakerTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topInfo;
    @NonNull
    public final android.widget.ImageView userIcon;
    @NonNull
    public final android.widget.ImageView voiceDecibel;

    /**
     * Parameters follow the same alphabetical order as the fields. A subclass must pass views in
     * exactly this order, since many share a type and a swapped pair would still compile.
     */
    protected ActivityCommunicationRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blacklistBtn
        , android.widget.EditText chatEt
        , androidx.recyclerview.widget.RecyclerView chatList
        , androidx.constraintlayout.widget.ConstraintLayout chatListWrapper
        , androidx.constraintlayout.widget.ConstraintLayout chatView
        , com.airbnb.lottie.LottieAnimationView loading
        , android.widget.TextView masterNickname
        , de.hdodenhof.circleimageview.CircleImageView masterProfile
        , android.view.View middlePoint
        , android.widget.ImageView muteBtn
        , android.widget.TextView peopleCnt
        , android.widget.TextView remainTime
        , android.widget.TextView roomnameTv
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.ImageView sendBtn
        , de.hdodenhof.circleimageview.CircleImageView speakerEight
        , de.hdodenhof.circleimageview.CircleImageView speakerFive
        , de.hdodenhof.circleimageview.CircleImageView speakerFour
        , de.hdodenhof.circleimageview.CircleImageView speakerOne
        , de.hdodenhof.circleimageview.CircleImageView speakerSeven
        , de.hdodenhof.circleimageview.CircleImageView speakerSix
        , de.hdodenhof.circleimageview.CircleImageView speakerThree
        , de.hdodenhof.circleimageview.CircleImageView speakerTwo
        , androidx.constraintlayout.widget.ConstraintLayout topInfo
        , android.widget.ImageView userIcon
        , android.widget.ImageView voiceDecibel
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the view fields are assigned only
        // after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.blacklistBtn = blacklistBtn;
        this.chatEt = chatEt;
        this.chatList = chatList;
        this.chatListWrapper = chatListWrapper;
        this.chatView = chatView;
        this.loading = loading;
        this.masterNickname = masterNickname;
        this.masterProfile = masterProfile;
        this.middlePoint = middlePoint;
        this.muteBtn = muteBtn;
        this.peopleCnt = peopleCnt;
        this.remainTime = remainTime;
        this.roomnameTv = roomnameTv;
        this.rootView = rootView;
        this.sendBtn = sendBtn;
        this.speakerEight = speakerEight;
        this.speakerFive = speakerFive;
        this.speakerFour = speakerFour;
        this.speakerOne = speakerOne;
        this.speakerSeven = speakerSeven;
        this.speakerSix = speakerSix;
        this.speakerThree = speakerThree;
        this.speakerTwo = speakerTwo;
        this.topInfo = topInfo;
        this.userIcon = userIcon;
        this.voiceDecibel = voiceDecibel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityCommunicationRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as an Object and passes it unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityCommunicationRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityCommunicationRoomBinding)androidx.databinding.ViewDataBinding.<ActivityCommunicationRoomBinding>inflateInternal(inflater, R.layout.activity_communication_room, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent, so the view starts detached.
     */
    @NonNull
    public static ActivityCommunicationRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunicationRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ActivityCommunicationRoomBinding)androidx.databinding.ViewDataBinding.<ActivityCommunicationRoomBinding>inflateInternal(inflater, R.layout.activity_communication_room, null, false, bindingComponent));
    }
    /**
     * Only valid for a view inflated from activity_communication_room, because of the cast.
     */
    @NonNull
    public static ActivityCommunicationRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunicationRoomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCommunicationRoomBinding)bind(bindingComponent, view, R.layout.activity_communication_room);
    }
}
