/*
 * An ORMLite-mapped row of the "RecordFileDTO" table describes one recorded file: thumbnail, path,
 * a combined title/singer string, a duration string, a timestamp and a score. It can be passed
 * between Android components as a Parcelable. Setters return this so calls can be chained.
 * Equality and hash depend only on the database-generated id.
 */
package com.fenlalin.coinsinger.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.util.Date;
import java.util.Objects;

@DatabaseTable(tableName = "RecordFileDTO")
public class NewOldRecordFileDAO implements Parcelable {
    /**
     * The id is assigned by the database on insert and stays 0 before that, so any two unsaved
     * instances compare equal under equals.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String thumbnail;
    @DatabaseField
    private String path;
    @DatabaseField
    private String originSongInfo;    // title - singer
    @DatabaseField
    private String duration;
    @DatabaseField(columnName = "date")
    private long date;
    @DatabaseField
    private int score;


    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering one side without
     * the other shifts every later value into the wrong field.
     */
    public NewOldRecordFileDAO(Parcel in) {
        _id = in.readInt();
        thumbnail = in.readString();
        path = in.readString();
        originSongInfo = in.readString();
        duration = in.readString();
        date = in.readLong();
        score = in.readInt();
    }

    public NewOldRecordFileDAO() {
        // Score starts at -1 rather than 0; all other fields keep Java defaults (null strings, 0
        // id and date).
        score = -1;
    }

    public static final Creator<NewOldRecordFileDAO> CREATOR = new Creator<NewOldRecordFileDAO>() {
        @Override
        public NewOldRecordFileDAO createFromParcel(Parcel in) {
            return new NewOldRecordFileDAO(in);
        }

        @Override
        public NewOldRecordFileDAO[] newArray(int size) {
            return new NewOldRecordFileDAO[size];
        }
    };

    public int getId() {
        return _id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPath() {
        return path;
    }

    /**
     * Only the last path segment is returned, e.g. "/sdcard/rec/a.m4a" gives "a.m4a"; a null path
     * makes the File constructor throw NullPointerException.
     */
    public String getName(){
        return new File(path).getName();
    }

    public String getOriginSongInfo() {
        return originSongInfo;
    }

    public String getDuration() {
        return duration;
    }

    public long getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }


    public NewOldRecordFileDAO setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public NewOldRecordFileDAO setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Example: title "Song", singer "Ana" stores "Song - Ana"; a null singer stores only the
     * title, with no separator.
     */
    public NewOldRecordFileDAO setOriginSongInfo(String title, String singer) {
        originSongInfo = title;
        if(singer!=null) originSongInfo +=  " - " + singer;
        return this;
    }

    public NewOldRecordFileDAO setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public NewOldRecordFileDAO refreshDate() {
        // Stores the current time as epoch milliseconds.
        this.date = (new Date()).getTime();
        return this;
    }

    public NewOldRecordFileDAO setScore(int score) {
        this.score = score;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewOldRecordFileDAO NewOldRecordFileDAO = (NewOldRecordFileDAO) o;
        return _id == NewOldRecordFileDAO._id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field for field.
        dest.writeInt(_id);
        dest.writeString(thumbnail);
        dest.writeString(path);
        dest.writeString(originSongInfo);
        dest.writeString(duration);
        dest.writeLong(date);
        dest.writeInt(score);
    }
}
