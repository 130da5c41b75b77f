/*
 * A Realm-persisted record of one user recording is keyed by id and holds song metadata, duration,
 * score, coin count and a download flag. It is also Parcelable. Every constructor first fills
 * fields with defaults (-1, "", 0, false, -1L) and then assigns its arguments, so any field not
 * supplied keeps its default. Setters and the coin/delete helpers each run a synchronous
 * transaction on the default Realm instance. delete and setCoin act on the object passed in, not
 * on the instance they are called on.
 */
package com.fenlalin.coinsinger.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlalin.coinsinger.model.Song;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewRecordFileDAO extends RealmObject implements Parcelable {
    /**
     * Not generated here; callers must supply a unique id, since insertOrUpdate with an existing
     * id overwrites that row.
     */
    @PrimaryKey
    private Integer id;
    private String userIdx;
    private String thumbnail;
    private String path;
    private String title;
    private String singer;
    private Integer duration;
    private Long date;
    private Integer score;

    private Integer coin;
    private String name;
    private String songIdx;
    private Boolean isDownload;

    /**
     * The song must be non-null because its getters supply thumbnail, songIdx, title and singer;
     * coin and isDownload keep their defaults of 0 and false.
     */
    public NewRecordFileDAO(int id, String userIdx, String path,String name, Song song, int duration, int score, long date) {
        super();
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1L;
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
     * Like the Song-based constructor but with metadata passed directly; songIdx stays "" because
     * no song is given.
     */
    public NewRecordFileDAO(int id, String userIdx, String path,String name, String thumbnail, String title, String singer, int duration, int score, long date) {
        super();
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1L;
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
     * userIdx and name are not assigned here and stay null, so writeToParcel writes them as null
     * strings.
     */
    public NewRecordFileDAO() {
        super();
        id = -1;
        songIdx = "";
        thumbnail = "";
        path = "";
        title = "";
        singer = "";
        duration = -1;
        date = -1L;
        score = -1;
        coin = 0;
        isDownload = false;
    }



    public String getUserIdx() {
        return userIdx;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getCoin() {
        return coin;
    }

    public int getScore() {
        return score;
    }

    public String getSongIdx() {
        return songIdx;
    }

    public String getName() {
        return name;
    }
    public Boolean getDownload() {
        return isDownload;
    }

    // The setters below write the field inside a Realm transaction.
    public void setDownload(Boolean download) {

        // executeTransaction blocks until commit, so the new value is stored when the setter
        // returns; Realm only allows changes to managed objects inside a transaction, hence the
        // wrapper.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // NewRecordFileDAO.this reaches the outer object; the transaction's own realm
                // parameter is not used.
                NewRecordFileDAO.this.isDownload = download;
            }
        });
    }

    public void setTitle(String title) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                NewRecordFileDAO.this.title = title;
            }
        });
    }

    public void setName(String name){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                NewRecordFileDAO.this.name = name;
            }
        });
    }
    /**
     * Same transaction pattern as the setters above, applied to songIdx.
     */
    public void setSongIdx(String songIdx){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                NewRecordFileDAO.this.songIdx = songIdx;
            }
        });
    }
    /**
     * Same transaction pattern, applied to path.
     */
    public void setPath(String path){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                NewRecordFileDAO.this.path = path;
            }
        });
    }

    public long getDate(){
        return this.date;
    }

    /**
     * Defaults are set first, then every field is overwritten from the parcel in the order
     * writeToParcel uses.
     */
    public NewRecordFileDAO(Parcel in) {
        super();
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = -1L;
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
        // The final int maps 1 to true and any other value to false.
        this.isDownload = in.readInt() == 1 ? true : false;
    }

    public static final Creator<NewRecordFileDAO> CREATOR = new Creator<NewRecordFileDAO>() {
        @Override
        public NewRecordFileDAO createFromParcel(Parcel in) {
            return new NewRecordFileDAO(in);
        }

        @Override
        public NewRecordFileDAO[] newArray(int size) {
            return new NewRecordFileDAO[size];
        }
    };


    public int getId() {
        return this.id;
    }

    public String getPath(){
        return this.path;
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * deleteFromRealm needs dao to be a managed object; called on an unmanaged instance it throws
     * IllegalStateException.
     */
    public void delete(NewRecordFileDAO dao ) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.deleteFromRealm();
            }
        });

    }

    /**
     * insertOrUpdate writes dao by its primary key, so an unmanaged dao is stored too. For
     * example, setCoin(dao, 5) leaves the row with dao's id holding coin 5, and the other columns
     * are overwritten with dao's current values.
     */
    public void setCoin(NewRecordFileDAO dao, int coin){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.coin = coin;
                realm.insertOrUpdate(dao);
            }
        });
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, thumbnail, path, title, singer, duration, date, score, coin, name, userIdx,
        // songIdx, download flag. It must match the Parcel constructor exactly.
        dest.writeInt(this.getId());
        dest.writeString(this.getThumbnail());
        dest.writeString(this.getPath());
        dest.writeString(this.getTitle());
        dest.writeString(this.getSinger());
        dest.writeInt(this.getDuration());
        dest.writeLong(this.getDate());
        dest.writeInt(this.getScore());
        dest.writeInt(this.getCoin());
        dest.writeString(this.getName());
        dest.writeString(this.getUserIdx());
        dest.writeString(this.getSongIdx());
        // The Boolean flag is sent as an int, 1 for true and 0 for false, and decoded the same way
        // on read.
        dest.writeInt(this.getDownload() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
