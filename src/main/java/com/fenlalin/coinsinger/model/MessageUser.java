/*
 * Describes one chat participant for chatkit through IUser, with an id, a separate userIdx string,
 * a display name and an avatar string. The Parcelable pair writes and reads these four strings in
 * one fixed order. MessageListItem uses that pair when it parcels its user list.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.stfalcon.chatkit.commons.models.IUser;

public class MessageUser implements IUser, Parcelable {
    private String id;
    private String userIdx;
    private String name;
    private String avatar;

    public MessageUser(String id, String userIdx, String name, String avatar) {
        this.id = id;
        this.userIdx = userIdx;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * Reads id, userIdx, name and avatar in the order writeToParcel writes them. Because all four
     * are strings, swapping two lines would silently swap their values without any error.
     */
    public MessageUser(Parcel in){
        this.id = in.readString();
        this.userIdx = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public String getUserIdx() {
        return userIdx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userIdx);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    public static final Creator<MessageUser> CREATOR = new Creator<MessageUser>() {
        @Override
        public MessageUser createFromParcel(Parcel in) {
            return new MessageUser(in);
        }

        @Override
        public MessageUser[] newArray(int size) {
            return new MessageUser[size];
        }
    };
}
