/*
 * Holds one comment and its replies, and turns the server's timestamp into display text as soon as
 * it is built. Constructors that take a Context parse time through getTimeChangeApp, and the one
 * without a Context uses getTimeChangeYoutube; either way the raw string in time is replaced.
 * Comments cross component boundaries as Parcels, with replies written and read recursively
 * through CREATOR. setChildComments replaces the reply list and resets countComment, while
 * addChildCommentFirst extends the list and leaves countComment alone.
 */
package com.fenlalin.coinsinger.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class Comment implements Parcelable {
    private String idx;
    private String parentIdx;
    private String nickname;
    private String profileUrl;
    private Bitmap profileImg;
    private String content;
    private int countComment;
    private int like;
    /**
     * Holds the raw timestamp only until a constructor rewrites it into display form; after that,
     * getTime returns the formatted text.
     */
    private String time;
    private String type;
    private String profileDecoUrl;
    private String userIdx;
    private boolean isMyLike;

    /**
     * Starts empty, but constructors that take a reply list overwrite it with the argument, which
     * may be null.
     */
    private ArrayList<Comment> childComments = new ArrayList<>();

    public Comment() {

    }

    /**
     * Full form with likes and replies; parentIdx stays null here. time must be assigned before
     * getTimeChangeApp reads it, so that call comes last.
     */
    public Comment(Context context, String idx, String content, String time, String userIdx, String nickname, String profileUrl, int like, boolean myLike, int countComment, ArrayList<Comment> childComment, String type, String profileDecoUrl) {
        this.idx = idx;
        this.content = content;
        this.time = time;
        this.userIdx = userIdx;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.like = like;
        this.isMyLike = myLike;
        this.countComment = countComment;
        this.childComments = childComment;
        this.type = type;
        this.profileDecoUrl = profileDecoUrl;
        getTimeChangeApp(context);
    }

    /**
     * Reply form: delegating first means time is already converted by the time parentIdx is
     * assigned.
     */
    public Comment(Context context, String idx, String content, String userIdx, String nickname, String profileUrl, String time, String parentIdx, String profileDecoUrl) {
        this(context, idx, content, userIdx, nickname, profileUrl, time, profileDecoUrl);
        this.parentIdx = parentIdx;
    }

    public Comment(Context context, String idx, String content, String userIdx, String nickname, String profileUrl, String time, String profileDecoUrl) {
        this.idx = idx;
        this.content = content;
        this.userIdx = userIdx;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.time = time;
        this.profileDecoUrl = profileDecoUrl;
        getTimeChangeApp(context);
    }

    /**
     * Leaves idx, userIdx and the like data unset; time must match the offset pattern in
     * getTimeChangeYoutube or construction throws.
     */
    public Comment(String content, String time, String nickname, String profileUrl, int countComment, ArrayList<Comment> childComment, String type, String profileDecoUrl) {
        this.content = content;
        this.time = time;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.type = type;
        this.countComment = countComment;
        this.childComments = childComment;
        this.profileDecoUrl = profileDecoUrl;
        getTimeChangeYoutube();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one order without
     * the other shifts every later value. time arrives already formatted, so no parsing is
     * repeated.
     */
    public Comment(Parcel in) {
        idx = in.readString();
        nickname = in.readString();
        profileUrl = in.readString();
        time = in.readString();
        userIdx = in.readString();
        content = in.readString();
        type = in.readString();
        profileImg = in.readParcelable(Bitmap.class.getClassLoader());
        countComment = in.readInt();
        like = in.readInt();
        isMyLike = in.readInt() == 1;
        parentIdx = in.readString();
        profileDecoUrl = in.readString();
        // readTypedList fills an existing list, so one is created first; nested replies are
        // rebuilt recursively through CREATOR.
        childComments = new ArrayList<>();
        in.readTypedList(childComments, CREATOR);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * Inserts at index 0, ahead of existing replies; a null list is replaced by a new list holding
     * only this comment. countComment is not changed.
     */
    public void addChildCommentFirst(Comment comment) {
        if (this.childComments == null) {
            this.childComments = new ArrayList<>();
            this.childComments.add(comment);
        } else {
            this.childComments.add(0, comment);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isMyLike is written as 1 or 0 and read back as true only for 1; profileImg goes through
     * writeParcelable and may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(nickname);
        dest.writeString(profileUrl);
        dest.writeString(time);
        dest.writeString(userIdx);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeParcelable(profileImg, flags);
        dest.writeInt(countComment);
        dest.writeInt(like);
        dest.writeInt(isMyLike ? 1 : 0);
        dest.writeString(parentIdx);
        dest.writeString(profileDecoUrl);
        dest.writeTypedList(childComments);
    }

    /**
     * Parses an offset timestamp such as "2021-07-04T09:05:30+00:00" into a LocalDateTime, which
     * keeps the wall-clock fields and drops the offset, then rebuilds it as "2021/07/04 09:05".
     * Seconds are discarded, and there is no fallback, so any other shape throws.
     */
    public void getTimeChangeYoutube() {
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        LocalDateTime localDateTime = LocalDateTime.parse(time, formatter);
        // Month, day, hour and minute below 10 get a leading "0" so each part has two digits; the
        // year is printed as is.
        time = localDateTime.getYear() + "/" + (localDateTime.getMonthValue() < 10 ? ("0" + localDateTime.getMonthValue()) : localDateTime.getMonthValue()) + "/" + (localDateTime.getDayOfMonth() < 10 ? ("0" + localDateTime.getDayOfMonth()) : localDateTime.getDayOfMonth())
                + " " + (localDateTime.getHour() < 10 ? ("0" + localDateTime.getHour()) : localDateTime.getHour()) + ":" + (localDateTime.getMinute() < 10 ? ("0" + localDateTime.getMinute()) : localDateTime.getMinute());
    }

    /**
     * Tries three patterns in turn: a literal "+09:00" suffix, no suffix, then six fractional
     * digits plus "+09:00". For "2021-07-04T09:05:30" the first fails and the second succeeds.
     */
    public void getTimeChangeApp(Context context) {
        LocalDateTime localDateTime;
        try {
            org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
            formatter.withZone(ZoneId.systemDefault());
            localDateTime = LocalDateTime.parse(time, formatter);

        } catch (Exception e1) {
            try {
                org.threeten.bp.format.DateTimeFormatter timeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                timeFormatter.withZone(ZoneId.systemDefault());
                localDateTime = LocalDateTime.parse(time, timeFormatter);
            } catch (Exception e2) {
                // Matches a value such as "2021-07-04T09:05:30.123456+09:00"; nothing catches a
                // failure here, so it reaches the caller.
                org.threeten.bp.format.DateTimeFormatter timeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS+09:00");
                timeFormatter.withZone(ZoneId.systemDefault());
                localDateTime = LocalDateTime.parse(time, timeFormatter);

            }
        }
        // Passes the parsed value with the context to the shared formatter and stores its result
        // in place of the raw string.
        time = Util.getDateToStringCommentFormat(context, localDateTime);
    }

    public String getType() {
        return type;
    }

    public ArrayList<Comment> getChildComments() {
        return childComments;
    }


    public String getIdx() {
        return idx;
    }

    public String getParentIdx() {
        return parentIdx;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public Bitmap getProfileImg() {
        return profileImg;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getProfileDecoUrl() {
        return profileDecoUrl;
    }

    public void setProfileImg(Bitmap profileImg) {
        this.profileImg = profileImg;
    }

    public String getContent() {
        return content;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public String getTime() {
        return time;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public void setLike(int like) {
        this.like = like;
    }


    public boolean isMyLike() {
        return isMyLike;
    }

    public int getLike() {
        return like;
    }

    /**
     * Keeps countComment equal to the new list's size, so a list of 3 replies sets it to 3; a null
     * list throws NullPointerException.
     */
    public void setChildComments(ArrayList<Comment> childComments) {
        this.childComments = childComments;
        setCountComment(childComments.size());
    }
}
