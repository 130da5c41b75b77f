/*
 * Represents a feed post: its text, media, creation time, linked song and highlight clip, author
 * profile, counters, and the viewer's like and follow state. It is passed between Android
 * components as a Parcelable. The parcel also carries the flag extend, which the value
 * constructors never set, so it changes only through setExtend or unparcelling. Two helpers derive
 * display values: getFileFormat takes the part of fileType before the first slash, and
 * getTimeChangeApp rewrites createdAt as a dotted year.month.day string.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.StringTokenizer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Posting implements Parcelable {

    String idx;
    String content;
    String imageUrl;
    String createdAt;
    String highlightIdx;
    String highlightUri;
    String songIdx;
    String songTitle;
    String songSinger;
    String userIdx;
    String nickname;
    String profileUrl;
    String profileDecoUrl;
    /**
     * Defaults to an empty string, so objects built without a file type give getFileFormat ""
     * instead of null.
     */
    String fileType = "";
    int likes;
    int viewCnt;
    int commentsCnt;
    int highlightDuration;
    boolean isLike = false;
    boolean isFollowing = false;
    /**
     * False unless set through setExtend or read from a Parcel.
     */
    boolean extend = false;

    /**
     * Leaves every field at its default, with fileType "" and all flags false; callers fill it
     * through the setters.
     */
    public Posting() {

    }

    public Posting(String idx, String content, String imageUrl, String createdAt, int likes, int commentsCnt, int viewCnt, String highlightIdx, String highlightUri, int highlightDuration, String songIdx, String songTitle, String songSinger, String userIdx, String nickname, String profileUrl, boolean isLike, boolean isFollowing, String fileType, String profileDecoUrl) {

        // Delegates to the 19-argument constructor and then sets fileType. viewCnt comes right
        // after commentsCnt in this signature but after isFollowing in the target's, so positional
        // callers must follow each signature separately.
        this(idx, content, imageUrl, createdAt, likes, commentsCnt, highlightIdx, highlightUri, highlightDuration, songIdx, songTitle, songSinger, userIdx, nickname, profileUrl, isLike, isFollowing, viewCnt, profileDecoUrl);
        this.fileType = fileType;

    }

    /**
     * Leaves fileType at "" and extend at false.
     */
    public Posting(String idx, String content, String imageUrl, String createdAt, int likes, int commentsCnt, String highlightIdx, String highlightUri, int highlightDuration, String songIdx, String songTitle, String songSinger, String userIdx, String nickname, String profileUrl, boolean isLike, boolean isFollowing, int viewCnt, String profileDecoUrl) {
        this.idx = idx;
        this.content = content;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.likes = likes;
        this.commentsCnt = commentsCnt;
        this.highlightIdx = highlightIdx;
        this.highlightUri = highlightUri;
        this.highlightDuration = highlightDuration;
        this.songIdx = songIdx;
        this.songTitle = songTitle;
        this.songSinger = songSinger;
        this.userIdx = userIdx;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.isLike = isLike;
        this.isFollowing = isFollowing;
        this.viewCnt = viewCnt;
        this.profileDecoUrl = profileDecoUrl;
    }

    /**
     * Must mirror writeToParcel order.
     */
    public Posting(Parcel in) {
        idx = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        createdAt = in.readString();
        likes = in.readInt();
        commentsCnt = in.readInt();
        highlightIdx = in.readString();
        highlightUri = in.readString();
        highlightDuration = in.readInt();
        songIdx = in.readString();
        songTitle = in.readString();
        songSinger = in.readString();
        userIdx = in.readString();
        nickname = in.readString();
        profileUrl = in.readString();
        // extend is parcelled between profileUrl and isLike; the booleans travel as ints, and
        // anything other than 1 reads back as false.
        extend = in.readInt() == 1;
        isLike = in.readInt() == 1;
        isFollowing = in.readInt() == 1;
        fileType = in.readString();
        profileDecoUrl = in.readString();
        // viewCnt is read last even though it is declared near the other counters, because
        // writeToParcel writes it last.
        viewCnt = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild Posting objects from a Parcel.
     */
    public static final Creator<Posting> CREATOR = new Creator<Posting>() {
        @Override
        public Posting createFromParcel(Parcel in) {
            return new Posting(in);
        }

        @Override
        public Posting[] newArray(int size) {
            return new Posting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(createdAt);
        dest.writeInt(likes);
        dest.writeInt(commentsCnt);
        dest.writeString(highlightIdx);
        dest.writeString(highlightUri);
        dest.writeInt(highlightDuration);
        dest.writeString(songIdx);
        dest.writeString(songTitle);
        dest.writeString(songSinger);
        dest.writeString(userIdx);
        dest.writeString(nickname);
        dest.writeString(profileUrl);
        // The three flags are written as 1 or 0 in the order extend, isLike, isFollowing, which
        // the Parcel constructor reads back in the same order.
        dest.writeInt(extend ? 1 : 0);
        dest.writeInt(isLike ? 1 : 0);
        dest.writeInt(isFollowing ? 1 : 0);
        dest.writeString(fileType);
        dest.writeString(profileDecoUrl);
        dest.writeInt(viewCnt);
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setProfileDecoUrl(String profileDecoUrl) {
        this.profileDecoUrl = profileDecoUrl;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public String getProfileDecoUrl() {
        return profileDecoUrl;
    }

    public boolean isExtend() {
        return extend;
    }

    public int getCommentsCnt() {
        return commentsCnt;
    }

    public int getHighlightDuration() {
        return highlightDuration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getHighlightIdx() {
        return highlightIdx;
    }

    public String getHighlightUri() {
        return highlightUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSongIdx() {
        return songIdx;
    }

    public String getSongSinger() {
        return songSinger;
    }

    public String getSongTitle() {
        return songTitle;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileFormat() {
        // StringTokenizer skips empty tokens, so "image/jpeg" gives "image", "/jpeg" gives "jpeg",
        // a value with no slash is returned whole, and "" has no tokens and falls to the else
        // branch.
        StringTokenizer st = new StringTokenizer(fileType, "/");
        if(st.hasMoreTokens()){
            return st.nextToken();
        } else {
            return "";
        }
    }

    public void setCommentsCnt(int commentsCnt) {
        this.commentsCnt = commentsCnt;
    }

    public void setViewCnt (int viewCnt) {
        this.viewCnt = viewCnt;
    }

    /**
     * getTimeChangeApp parses this value later, so it must fit one of that method's two timestamp
     * patterns.
     */
    public void setCreatedAt(String createdAt) {this.createdAt = createdAt;}

    public void setHighlightDuration(int highlightDuration) {
        this.highlightDuration = highlightDuration;
    }

    public String getTimeChangeApp() {
        LocalDateTime localDateTime;
        try {
            // The first attempt expects a literal +09:00 suffix. On any exception the same string
            // is retried without an offset. If that also fails, its exception propagates to the
            // caller.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
            localDateTime = LocalDateTime.parse(createdAt, formatter);
        } catch (Exception e) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            localDateTime = LocalDateTime.parse(createdAt, formatter);
        }

        int month = localDateTime.getMonthValue();
        String monthText;

        // Zero-pads to two digits: month 3 becomes "03", while month 11 stays "11".
        if(month < 10){
            monthText = "0" + month;
        } else {
            monthText = String.valueOf(month);
        }

        int day = localDateTime.getDayOfMonth();
        String dayText;

        // Same padding for the day: 7 becomes "07".
        if(day < 10){
            dayText = "0" + day;
        } else {
            dayText = String.valueOf(day);
        }
        // The year is not padded, so the result looks like year + ".03.07" for the values traced
        // above.
        return localDateTime.getYear() + "." + monthText + "." + dayText;
    }

    public void setHighlightIdx(String highlightIdx) {
        this.highlightIdx = highlightIdx;
    }

    public void setHighlightUri(String highlightUri) {
        this.highlightUri = highlightUri;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSongIdx(String songIdx) {
        this.songIdx = songIdx;
    }

    public void setSongSinger(String songSinger) {
        this.songSinger = songSinger;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public int getLikes() {
        return likes;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public String getContent() {
        return content;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Replaces the author index, nickname and profile image together; profileDecoUrl is left as it
     * was.
     */
    public void setUserInfo(String idx, String name, String profileUrl) {
        this.userIdx = idx;
        this.nickname = name;
        this.profileUrl = profileUrl;
    }
}
