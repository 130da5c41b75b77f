/*
 * Stores one recorded performance as a Realm object that can also be passed between Android
 * components as a Parcel. Each constructor first sets defaults (id, duration, date and score at
 * -1, coin at 0, most strings empty, isDownload false) and then copies in the given values, either
 * as separate values or taken from a Song. The setters, delete and setCoin each open the default
 * Realm, make their change inside a synchronous transaction and close that instance in a finally
 * block. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.fenlalin.coinsinger.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlalin.coinsinger.model.Song;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecordFileDAO extends RealmObject implements Parcelable {
    private String thumbnail;
    private String songIdx;
    private String name;
    private String title;
    private String singer;
    private int coin;
    private String path;
    /**
     * Primary key: setCoin's insertOrUpdate matches stored rows by this value, so two records with
     * the same id overwrite each other.
     */
    @PrimaryKey
    private int id;
    private String userIdx;
    private int score;
    private long date;
    private int duration;
    /**
     * Boxed Boolean; writeToParcel unboxes it, so it must not be null when the object is
     * parcelled.
     */
    private Boolean isDownload;

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<RecordFileDAO> CREATOR = new Creator<RecordFileDAO>() {
        @Override
        public RecordFileDAO createFromParcel(Parcel source) {
            return new RecordFileDAO(source);
        }

        @Override
        public RecordFileDAO[] newArray(int size) {
            return new RecordFileDAO[size];
        }
    };


    /**
     * Realm needs a public no-argument constructor; name and userIdx stay null here, while the
     * other strings start empty.
     */
    public RecordFileDAO() {
        id = -1;
        songIdx = "";
        thumbnail = "";
        path = "";
        title = "";
        singer = "";
        duration = -1;
        date = -1;
        score = -1;
        coin = 0;
        isDownload = false;
    }

    /**
     * songIdx, coin and isDownload are not parameters, so they keep the defaults "", 0 and false
     * set just above.
     */
    public RecordFileDAO(int id, String userIdx, String path, String name, String thumbnail, String title, String singer, int duration, int score, long date) {
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1;
        this.score = -1;
        this.coin = 0;
        this.isDownload = false;

        this.id = id;
        this.userIdx = userIdx;
        this.thumbnail = thumbnail;
        this.path = path;
        this.title = title;
        this.singer = singer;
        this.duration = duration;
        this.score = score;
        this.name = name;
        this.date = date;
    }

    /**
     * Copies thumbnail, songIdx, title and singer from the given Song, which must not be null;
     * coin and isDownload stay at 0 and false.
     */
    public RecordFileDAO(int id, String userIdx, String path, String name, Song song, int duration, int score, long date) {
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1;
        this.score = -1;
        this.coin = 0;
        this.isDownload = false;

        this.id = id;
        this.userIdx = userIdx;
        this.thumbnail = song.getThumbnail();
        this.path = path;
        this.songIdx = song.getIdx();
        this.title = song.getTitle();
        this.singer = song.getSinger();
        this.duration = duration;
        this.score = score;
        this.name = name;
        this.date = date;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads would, for
     * example, load the path into thumbnail.
     */
    public RecordFileDAO(Parcel in) {
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1;
        this.score = -1;
        this.coin = 0;
        this.isDownload = false;


        this.id = in.readInt();
        this.thumbnail = in.readString();
        this.path = in.readString();
        this.title = in.readString();
        this.singer = in.readString();
        this.duration = in.readInt();
        this.date = in.readLong();
        this.score = in.readInt();
        this.coin = in.readInt();
        this.name = in.readString();
        this.userIdx = in.readString();
        this.songIdx = in.readString();
        this.isDownload = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getSinger() {
        return singer;
    }

    public int getDuration() {
        return duration;
    }

    public long getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }

    public int getCoin() {
        return coin;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getSongIdx() {
        return songIdx;
    }

    public Boolean getDownload() {
        return isDownload;
    }

    public String getName() {
        return name;
    }

    /**
     * A managed Realm object can only be changed inside a transaction, so each setter wraps its
     * one field write in a transaction on the default Realm and closes that instance afterwards,
     * even if the write throws.
     */
    public void setName(String name) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordFileDAO.this.name = name;
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    public void setTitle(String title) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordFileDAO.this.title = title;
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    public void setDownload(Boolean download) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordFileDAO.this.isDownload = download;
                }
            });
        } finally {
            defaultRealm.close();
        }
    }


    public void setSongIdx(String songIdx) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordFileDAO.this.songIdx = songIdx;
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    public void setPath(String path) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordFileDAO.this.path = path;
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    /**
     * Deletes the record passed in, which need not be this one; it must be a managed object,
     * because deleteFromRealm fails on one that was never stored.
     */
    public void delete(RecordFileDAO recordFileDAO) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    recordFileDAO.deleteFromRealm();
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    /**
     * Sets coin on the given record and saves the whole object by primary key: a record with id 5
     * and coin 10 overwrites stored row 5, or adds it if no such row exists, using every field of
     * that object.
     */
    public void setCoin(RecordFileDAO recordFileDAO, int coin) {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    recordFileDAO.coin = coin;
                    realm.insertOrUpdate(recordFileDAO);
                }
            });
        } finally {
            defaultRealm.close();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeString(thumbnail);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(singer);
        dest.writeInt(duration);
        dest.writeLong(date);
        dest.writeInt(score);
        dest.writeInt(coin);
        dest.writeString(name);
        dest.writeString(userIdx);
        dest.writeString(songIdx);
        // true is written as 1 and false as 0, and the Parcel constructor reads back 1 as true.
        dest.writeInt(isDownload ? 1 : 0);
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
