/*
 * Stores one recorded performance in Realm, keyed by an integer id, with its song details, file
 * path, duration, score, coin count, owner and download flag. It also implements Parcelable so a
 * record can be passed between Android components, and writeToParcel and the Parcel constructor
 * must keep the same field order. Setters come in two kinds. Transactional ones (setTitle,
 * setName, setPath, setSongIdx, setDownload, and setCoin with a target) write on the default
 * Realm. Plain ones (setCoin(Integer), setMySongIdx, setIsDownload) fill an unmanaged instance,
 * such as one read from a Parcel.
 */
package com.fenlalin.coinsinger.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlalin.coinsinger.model.Song;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecordDAO extends RealmObject implements Parcelable {
    @PrimaryKey
    private Integer id;
    private String songIdx;
    private String thumbnail;
    private String path;
    private String title;
    private String singer;
    private Integer duration;
    private Long date;

    private Integer score;
    private Integer coin;
    private String name;
    private String userIdx;
    private Boolean isDownload;

    /**
     * name and userIdx are not set here and stay null; coin starts at 0 rather than -1.
     */
    public RecordDAO(){
        id = -1;
        songIdx = "";
        thumbnail = "";
        path = "";
        title = "";
        singer = "";
        duration = -1;
        date = (long)-1;
        score = -1;
        coin = 0;

        isDownload = false;
    }

    /**
     * Takes songIdx, title, singer and thumbnail from the Song; coin stays 0 and isDownload stays
     * false.
     */
    public RecordDAO(int id, String userIdx, String path, String name, Song song, int duration, int score, long date){
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = (long)-1;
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
     * Same as the Song variant, but the song details are passed in directly and songIdx is left
     * empty.
     */
    public RecordDAO(int id, String userIdx, String path, String name, String thumbnail, String title, String singer, int duration, int score, long date){
        this.id = -1;
        this.songIdx = "";
        this.thumbnail = "";
        this.path = "";
        this.title = "";
        this.singer = "";
        this.duration = -1;
        this.date = (long)-1;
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
     * Reads values in the exact order writeToParcel wrote them: id, thumbnail, path, title,
     * singer, duration, date, score, coin, name, userIdx, songIdx, then the download flag. Plain
     * setters are used because this new object is not managed, so no transaction is needed.
     */
    public RecordDAO(Parcel in) {
        id = -1;
        songIdx = "";
        thumbnail = "";
        path = "";
        title = "";
        singer = "";
        duration = -1;
        date = (long)-1;
        score = -1;
        coin = 0;

        isDownload = false;

        id = in.readInt();
        thumbnail = in.readString();
        path = in.readString();
        title = in.readString();
        singer = in.readString();
        duration = in.readInt();
        date = in.readLong();
        score = in.readInt();
        setCoin(in.readInt());
        name = in.readString();
        userIdx = in.readString();

        setMySongIdx(in.readString());
        // The flag travels as an int: 1 becomes true and any other value becomes false.
        setIsDownload(in.readInt()==1 ? true : false);
    }

    public String getSinger(){
        return singer;
    }

    public String getTitle(){
        return title;
    }

    public String getThumbnail(){
        return thumbnail;
    }

    public int getCoin(){
        return coin;
    }

    public String getUserIdx(){
        return userIdx;
    }

    public int getScore(){
        return score;
    }

    public String getSongIdx(){
        return songIdx;
    }

    public String getName(){
        return name;
    }

    public Boolean getDownload(){
        return isDownload;
    }

    /**
     * The field write happens inside a write transaction on the default Realm, which Realm
     * requires for a managed object; setIsDownload is the plain counterpart.
     */
    public void setDownload(final Boolean download){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                isDownload = download;
            }
        });
    }

    public void setIsDownload(Boolean b){
        isDownload = b;
    }

    public void setTitle(final String newTitle){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                title = newTitle;
            }
        });
    }

    public void setName(final String newName){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                name = newName;
            }
        });
    }

    /**
     * Plain assignment without a transaction, used while filling an unmanaged instance; setSongIdx
     * is the transactional version.
     */
    public void setMySongIdx(String songIdx){
        this.songIdx = songIdx;
    }

    public void setSongIdx(final String newSongIdx){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                songIdx = newSongIdx;
            }
        });
    }

    public void setPath(final String newPath){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                path = newPath;
            }
        });
    }

    public long getDate(){
        return date;
    }

    public int getId(){
        return id;
    }

    public String getPath(){
        return path;
    }

    public int getDuration(){
        return duration;
    }

    /**
     * dao must be a managed record; it is deleted in a synchronous transaction.
     */
    public void delete(final RecordDAO dao) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.deleteFromRealm();
            }
        });
    }

    public void setCoin(Integer coin){
        this.coin = coin;
    }

    /**
     * Sets the coin count on dao and writes it back with insertOrUpdate, matched on the id primary
     * key. For example, a record with id 5 keeps id 5 and takes the new coin value.
     */
    public void setCoin(final RecordDAO dao, final int newCoin){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.setCoin(newCoin);
                realm.insertOrUpdate(dao);
            }
        });
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getThumbnail());
        dest.writeString(getPath());
        dest.writeString(getTitle());
        dest.writeString(getSinger());
        dest.writeInt(getDuration());
        dest.writeLong(getDate());
        dest.writeInt(getScore());
        dest.writeInt(getCoin());
        dest.writeString(getName());
        dest.writeString(getUserIdx());

        dest.writeString(getSongIdx());
        // The Boolean is unboxed here and written as 1 or 0, matching the read in the Parcel
        // constructor.
        dest.writeInt(getDownload() ? 1 : 0);
    }

    /**
     * The Parcelable creator rebuilds records through the Parcel constructor and sizes arrays for
     * bulk reads.
     */
    public static final Parcelable.Creator<RecordDAO> CREATOR = new Parcelable.Creator<RecordDAO>() {

        @Override
        public RecordDAO createFromParcel(Parcel in) {

            return new RecordDAO(in);
        }

        @Override
        public RecordDAO[] newArray(int size) {
            return new RecordDAO[size];
        }
    };
}
