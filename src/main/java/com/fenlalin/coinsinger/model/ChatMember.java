/*
 * Describes a chat participant (id, nickname, profile image, mode, decoration image, donation
 * count and a self flag) and lets it pass between Android components as a Parcelable. Since a
 * Parcel carries no field names, writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order and types. CREATOR is the factory Android calls to rebuild
 * instances from a Parcel.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMember implements Parcelable  {

    private String idx;
    private String nickname;
    private String profile_image;
    private String mode;
    private String decoration_profile_image;
    private int donate;

    public void setDonate(int donate) {
        this.donate = donate;
    }

    public int getDonate() {
        return donate;
    }

    /**
     * Only idx is set; the other fields stay null, 0 or false unless a setter assigns them later.
     */
    public ChatMember(String idx)
    {
        this.idx = idx;
    }

    public ChatMember(String idx, String nickname, String profile_image, String decoration_profile_image) {

        this.idx = idx;
        this.nickname = nickname;
        this.profile_image = profile_image;
        this.decoration_profile_image = decoration_profile_image;
    }

    public ChatMember(String idx, String nickname, String profile_image, String mode, String decoration_profile_image) {

        this.idx = idx;
        this.nickname = nickname;
        this.profile_image = profile_image;
        this.mode = mode;
        this.decoration_profile_image = decoration_profile_image;
    }

    /**
     * Copies idx, nickname, profile image, decoration image and mode only; donate and isSelf are
     * not copied and keep their defaults of 0 and false.
     */
    public ChatMember(ChatMember other)
    {
        this.idx = other.getIdx();
        this.nickname = other.getNickname();
        this.profile_image = other.getProfile();
        this.decoration_profile_image = other.getProfileDecoUrl();
        this.mode = other.getMode();
    }

    /**
     * Assigned only by setSelf or the Parcel constructor; the other constructors leave it false.
     */
    private boolean isSelf;


    /**
     * Reads in exactly the order writeToParcel writes: idx, profile image, nickname, self flag,
     * donate, mode, decoration image; changing one side without the other assigns values to the
     * wrong fields.
     */
    public ChatMember(Parcel in) {
        this.idx = in.readString();
        this.profile_image = in.readString();
        this.nickname = in.readString();
        // The self flag travels as an int, so 1 means true and any other value is read as false.
        this.isSelf = (in.readInt() == 1? true:false);
        this.donate = in.readInt();
        this.mode = in.readString();
        this.decoration_profile_image = in.readString();
    }

    /**
     * Android calls this to rebuild instances and create typed arrays when unparcelling.
     */
    public static final Creator<ChatMember> CREATOR = new Creator<ChatMember>() {
        @Override
        public ChatMember createFromParcel(Parcel in) {
            return new ChatMember(in);
        }

        @Override
        public ChatMember[] newArray(int size) {
            return new ChatMember[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no special objects such as file descriptors are written into the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.idx);
        parcel.writeString(this.profile_image);
        parcel.writeString(this.nickname);
        // The boolean is written as 1 or 0 to match the readInt check in the Parcel constructor.
        parcel.writeInt(this.isSelf?1:0);
        parcel.writeInt(this.donate);
        parcel.writeString(this.mode);
        parcel.writeString(this.decoration_profile_image);
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getProfileDecoUrl() {
        return decoration_profile_image;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdx() {
        return idx;
    }

    public String getProfile() {
        return profile_image;
    }

    public void setProfile(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isSelf() {
        return isSelf;
    }
}
