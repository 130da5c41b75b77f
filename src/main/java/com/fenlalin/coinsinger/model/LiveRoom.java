/*
 * Carries the state of one live room and moves it between Android components as a Parcelable:
 * title, thumbnail, host member, current song and user count, notice and greeting, password and
 * roulette flags, access-age list, ratio, timestamps and reservation details. writeToParcel and
 * the Parcel constructor must list the fields in the same order with the same encodings, because a
 * Parcel carries no field names. The two public constructors differ only in the reservation
 * fields, and neither sets isCanJoin.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveRoom implements Parcelable {
    String idx;
    String title;
    String thumbnail;
    ChatMember master;
    Song song;
    int current_user_cnt;
    /**
     * Starts true, so a room built by either public constructor is joinable until
     * setCanJoin(false) is called; the parcel carries the current value.
     */
    boolean isCanJoin = true;
    String notice;
    String greeting;
    boolean isPassword;
    ArrayList<String> accessAge;
    boolean isUsedRoullete;
    double ratio;
    String createdAt;
    String type;
    String reservedTime;
    String availableTime;
    boolean isReserved;
    String liveroomBackground;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Here current_user_cnt comes
     * before song and master, and isCanJoin follows isReserved, so a new field must be added at
     * the same position on both sides.
     */
    public LiveRoom(Parcel in) {
        idx = in.readString();
        title = in.readString();
        thumbnail = in.readString();
        current_user_cnt = in.readInt();
        // readTypedObject first reads a presence marker, so a null song or master written by
        // writeTypedObject comes back as null.
        song = in.readTypedObject(Song.CREATOR);
        master = in.readTypedObject(ChatMember.CREATOR);
        notice = in.readString();
        greeting = in.readString();
        // Booleans travel as ints; only 1 reads back as true, and any other value reads back as
        // false.
        isPassword = in.readInt() == 1;
        // readStringList fills the list it is given, so the list must exist before the call.
        accessAge = new ArrayList<>();
        in.readStringList(accessAge);
        isUsedRoullete = in.readInt() == 1;
        ratio = in.readDouble();
        createdAt = in.readString();
        type = in.readString();
        reservedTime = in.readString();
        availableTime = in.readString();
        isReserved = in.readInt() == 1;
        isCanJoin = in.readInt() == 1;
        liveroomBackground = in.readString();
    }

    public static final Creator<LiveRoom> CREATOR = new Creator<LiveRoom>() {
        @Override
        public LiveRoom createFromParcel(Parcel in) {
            return new LiveRoom(in);
        }

        @Override
        public LiveRoom[] newArray(int size) {
            return new LiveRoom[size];
        }
    };

    /**
     * Leaves reservedTime and availableTime null and isReserved false; the longer constructor is
     * the one that sets reservation data.
     */
    public LiveRoom(String idx, String title, String thumbnail, ChatMember master, Song song, int current_user_cnt, String notice, String greeting, boolean isPassword, ArrayList<String> accessAge, boolean isUsedRoullete, double ratio, String createdAt, String type, String liveroomBackground) {
        this.idx = idx;
        this.title = title;
        this.thumbnail = thumbnail;
        this.current_user_cnt = current_user_cnt;
        this.song = song;
        this.master = master;
        this.notice = notice;
        this.greeting = greeting;
        this.isPassword = isPassword;
        this.accessAge = accessAge;
        this.isUsedRoullete = isUsedRoullete;
        this.ratio = ratio;
        this.createdAt = createdAt;
        this.type = type;
        this.liveroomBackground = liveroomBackground;
    }

    public LiveRoom(String idx, String title, String thumbnail, ChatMember master, Song song, int current_user_cnt, String notice, String greeting, boolean isPassword, ArrayList<String> accessAge, boolean isUsedRoullete, double ratio, String createdAt, String type,
                    String reservedTime, String availableTime, boolean isReserved, String liveroomBackground) {
        // Passes all shared fields to the shorter constructor, then adds the three reservation
        // fields.
        this(idx, title, thumbnail, master, song, current_user_cnt, notice, greeting, isPassword, accessAge, isUsedRoullete, ratio, createdAt, type, liveroomBackground);
        this.reservedTime = reservedTime;
        this.availableTime = availableTime;
        this.isReserved = isReserved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by LiveRoom(Parcel). Changing it on one side
        // only misaligns every field that follows.
        dest.writeString(idx);
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeInt(current_user_cnt);
        // writeTypedObject writes a marker and then calls the object's own writeToParcel, so song
        // and master may be null here.
        dest.writeTypedObject(song, flags);
        dest.writeTypedObject(master, flags);

        dest.writeString(notice);
        dest.writeString(greeting);
        dest.writeInt(isPassword ? 1 : 0);
        dest.writeStringList(accessAge);
        dest.writeInt(isUsedRoullete ? 1 : 0);
        dest.writeDouble(ratio);
        dest.writeString(createdAt);
        dest.writeString(type);
        dest.writeString(reservedTime);
        dest.writeString(availableTime);
        dest.writeInt(isReserved ? 1 : 0);
        dest.writeInt(isCanJoin ? 1 : 0);
        dest.writeString(liveroomBackground);
    }

    public double getRatio() {
        return ratio;
    }

    public String getIdx() {
        return idx;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public ChatMember getMaster() {
        return master;
    }

    public void setCurrent_user_cnt(int current_user_cnt) {
        this.current_user_cnt = current_user_cnt;
    }

    public void setCanJoin(boolean canJoin) {
        isCanJoin = canJoin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCurrent_user_cnt() {
        return current_user_cnt;
    }

    public void setMaster(ChatMember master) {
        this.master = master;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this room.
     */
    public ArrayList<String> getAccessAge() {
        return accessAge;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getNotice() {
        return notice;
    }

    public boolean isCanJoin() {
        return isCanJoin;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public String getLiveroomBackground() {
        return liveroomBackground;
    }

    public boolean isUsedRoullete() {
        return this.isUsedRoullete;
    }

    public void setUsedRoullete(boolean isUsedRoullete) {
        this.isUsedRoullete = isUsedRoullete;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public String getReservedTime() {
        return reservedTime;
    }

    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }
}
