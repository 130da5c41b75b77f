/*
 * Holds one song's identifiers, title, singer, media URIs and status flags, and lets Android
 * components pass it between each other through a Parcel. Constructors of varying detail, or a
 * SongDAO record, fill the basic fields, and setters adjust the rest. setMp3 copies the
 * highest-quality non-empty URI into mp3_uri and records which one it picked in isBestMusic and
 * isGoodMusic. setTJTitleSinger or setTitleDevideSinger split a combined title string into title
 * and singer. writeToParcel and the Parcel constructor must stay in step field for field.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlalin.coinsinger.model.dao.SongDAO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Song implements Parcelable {

    String idx;
    String id;
    String title;
    String singer;
    /**
     * Playback URI. setMp3 may overwrite it with mp5_uri or mp4_uri, so after that call it holds
     * the preferred source.
     */
    String mp3_uri;
    String lyrics_uri;
    String gender;
    String thumbnail;
    String changed_rank;
    String mp4_uri;
    String mp5_uri;
    String type;
    String book_number;

    String pointAccessToken;
    int count;
    int sync;
    long date;
    boolean isSyncSend;
    /**
     * Both quality flags start false and change only through setMp3 (and setGoodMusic for
     * isGoodMusic). They travel through the Parcel as 1 or 0.
     */
    boolean isBestMusic = false;
    boolean isGoodMusic = false;

    /**
     * The other short constructors chain here. Fields they leave unset stay null, 0 or false.
     */
    public Song(String idx, String id, String title, String singer, String thumbnail) {
        this.idx = idx;
        this.id = id;
        this.title = title;
        this.singer = singer;
        this.thumbnail = thumbnail;
    }

    public Song(String idx, String id, String title, String singer, String thumbnail, String type) {
        this(idx, id, title, singer, thumbnail);
        this.type = type;
    }

    public Song(String idx, String id, String title, String singer, String thumbnail, long d) {
        this(idx, id, title, singer, thumbnail);
        this.date = d;

    }

    public Song(String idx, String id, String title, String singer, String thumbnail, String type, String mp3, String lyric, String songGr) {
        this(idx, id, title, singer, thumbnail);
        this.type = type;
        this.mp3_uri = mp3;
        this.lyrics_uri = lyric;
        this.gender = songGr;

    }

    /**
     * Copies the stored record's fields. It leaves mp4_uri, mp5_uri, book_number, counts and flags
     * at their defaults, so setMp3 on such a Song keeps the copied mp3_uri and sets both quality
     * flags to false.
     */
    public Song(SongDAO dao) {

        this.idx = dao.getIdx();
        this.id = dao.getId();
        this.title = dao.getTitle();
        this.singer = dao.getSinger();
        this.mp3_uri = dao.getMp3_uri();
        this.lyrics_uri = dao.getLyric_uri();
        this.gender = dao.getGender();
        this.type = dao.getSongType();
        this.thumbnail = dao.getThumbnail();
        this.date = dao.getDate();

    }

    public Song(String id, String title, String thumbnail) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public void setTJTitleSinger(String t) {
        // The string must start with "[TJ", optional spaces and 노래방, then anything up to the last
        // "]". It then needs text, " - ", text, " / " and "TJ". For example, "[TJ노래방] Spring Day -
        // Artist / TJ" yields title "Spring Day" and singer "Artist". The lazy groups make
        // surrounding spaces drop out of both parts.
        String patternStr = "^\\[TJ\\s*노래방.*\\]\\s*(.*?)\\s*-\\s*(.*?)\\s*/\\s*TJ.*$";
        Pattern pattern = Pattern.compile(patternStr);
        // Matching runs against the current title field, so the title must already be set and
        // non-null.
        Matcher matcher = pattern.matcher(title);
        // matches() needs the whole string to fit. Any other title leaves title and singer
        // unchanged.
        if (!matcher.matches()) return;

        String title = matcher.group(1);
        String singer = matcher.group(2);

        setTitle(title);
        setSinger(singer);
    }

    /**
     * 곡의 MP5, MP4 URI 상태값을 체크하여 mp3_uri로 세팅 <br>
     * getMp3_uri시 베스트 음질이나 good 음질을 가져오기 위함.
     */
    public void setMp3() {
        // mp5_uri is preferred, then mp4_uri. An empty string counts the same as null.
        if (mp5_uri != null && !mp5_uri.isEmpty()) {
            this.mp3_uri = mp5_uri;
            isBestMusic = true;
        } else {
            isBestMusic = false;
            if (mp4_uri != null && !mp4_uri.isEmpty()) {
                this.mp3_uri = mp4_uri;
                isGoodMusic = true;
            } else {
                // With neither URI present, mp3_uri keeps its previous value. When mp5_uri wins,
                // isGoodMusic is not touched and keeps any earlier value.
                isGoodMusic = false;
            }
        }
    }

    public boolean isBestMusic() {
        return isBestMusic;
    }

    public String getMp4_uri() {
        return mp4_uri;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setTitleDevideSinger() {
        setTJTitleSinger(this.title);
    }

    /**
     * Number of comments. Apart from setCommentCnt, only the Parcel constructor fills it.
     */
    int commentCnt;

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public int getSync() {
        return sync;
    }

    public String getIdx() {
        return idx;
    }

    public String getId() {
        return id;
    }

    public String getMp3_uri() {
        return mp3_uri;
    }

    public String getLyrics_uri() {
        return lyrics_uri;
    }

    public String getGender() {
        return gender;
    }

    public int getCount() {
        return this.count;
    }

    public String getChanged_rank() {
        return changed_rank;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDate(long d) {
        this.date = d;
    }

    public void setTitle(String t) {
        this.title = t;
    }

    public String getBookNumber() {
        return this.book_number;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getType() {
        return this.type;
    }

    public String getMp5_uri() {
        return this.mp5_uri;
    }

    public long getDate() {
        return this.date;
    }

    public String getPointAccessToken() {
        return this.pointAccessToken;
    }

    public void setPointAccessToken(String pointAccessToken) {
        this.pointAccessToken = pointAccessToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdx(String i) {
        idx = i;
    }

    public boolean isSyncSend() {
        return isSyncSend;
    }

    public void setSyncSend(boolean syncSend) {
        isSyncSend = syncSend;
    }

    public boolean isGoodMusic() {
        return isGoodMusic;
    }

    public void setGoodMusic(boolean goodMusic) {
        isGoodMusic = goodMusic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setChanged_rank(String changed_rank) {
        this.changed_rank = changed_rank;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with Song(Parcel): each value is read back by position
        // and type. A field added here must be read at the same spot there, or every later field
        // shifts.
        dest.writeString(idx);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(singer);
        dest.writeString(thumbnail);
        dest.writeLong(date);
        dest.writeString(pointAccessToken);
        dest.writeString(changed_rank);
        dest.writeString(type);
        dest.writeInt(commentCnt);
        dest.writeString(mp3_uri);
        dest.writeString(lyrics_uri);
        dest.writeString(gender);
        dest.writeInt(count);

        dest.writeString(mp4_uri);
        dest.writeInt(sync);
        dest.writeString(mp5_uri);

        // Booleans are written as ints because the reader turns them back with == 1.
        dest.writeInt(isSyncSend ? 1 : 0);
        dest.writeInt(isGoodMusic ? 1 : 0);
        dest.writeInt(isBestMusic ? 1 : 0);
        dest.writeString(book_number);
    }

    /**
     * Reads in exactly the order writeToParcel writes. This is the only place mp4_uri, mp5_uri,
     * sync and book_number are assigned.
     */
    public Song(Parcel in) {
        idx = in.readString();
        id = in.readString();
        title = in.readString();
        singer = in.readString();
        thumbnail = in.readString();
        date = in.readLong();
        pointAccessToken = in.readString();
        changed_rank = in.readString();
        type = in.readString();
        commentCnt = in.readInt();
        mp3_uri = in.readString();
        lyrics_uri = in.readString();
        gender = in.readString();
        count = in.readInt();

        mp4_uri = in.readString();
        sync = in.readInt();
        mp5_uri = in.readString();

        isSyncSend = in.readInt() == 1;
        isGoodMusic = in.readInt() == 1;
        isBestMusic = in.readInt() == 1;
        book_number = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild Song objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            // Returns an array of nulls that the framework fills.
            return new Song[size];
        }
    };
}
