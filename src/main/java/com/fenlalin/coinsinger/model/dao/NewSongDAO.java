/*
 * Persists songs in Realm under an integer primary key, each row tagged with a numeric type, a
 * date and an optional playlist id, and rebuilds Song objects from stored rows. Instances are
 * built from a Song, or copied from another row with a new type and date, and are then saved
 * through add. add keeps one row per id and type pair by refreshing the date of a match. Setters
 * for managed rows wrap the write in a transaction on the default Realm; setDateNormal writes the
 * field directly.
 */
package com.fenlalin.coinsinger.model.dao;

import com.fenlalin.coinsinger.model.Song;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewSongDAO extends RealmObject {
    /**
     * Starts at -1 and is replaced by add with one more than the current maximum before the row is
     * stored.
     */
    @PrimaryKey
    private Integer no;
    private String id;
    private String thumbnail;
    private String title;
    private String singer;
    private Long date;
    private Integer type;
    private String songType;
    private String playlistId;
    private String idx;

    private String mp3_uri;
    private String lyric_uri;
    private String gender;

    /**
     * idx, mp3_uri, lyric_uri and gender are not set here and stay null.
     */
    public NewSongDAO(){
        no = -1;
        id = "";
        thumbnail = "";
        title = "";
        singer = "";
        date = (long)-1;
        type = -1;
        songType = "";
        playlistId = "";
    }

    /**
     * Copies the song's fields; playlistId stays empty and no stays -1 until add assigns a key.
     */
    public NewSongDAO(Song song, long date, int type){
        no = -1;
        id = "";
        thumbnail = "";
        title = "";
        singer = "";
        this.date = (long)-1;
        this.type = -1;
        songType = "";
        playlistId = "";

        idx = song.getIdx();
        id = song.getId();
        thumbnail = song.getThumbnail();
        title = song.getTitle();
        singer = song.getSinger();
        this.date = date;
        setType(type);
        songType = song.getType();

        mp3_uri = song.getMp3_uri();
        lyric_uri = song.getLyrics_uri();
        gender = song.getGender();
    }

    /**
     * Copies another row, including its playlistId, but takes the type and date given here. no is
     * reset to -1, so passing the copy to add gives it a fresh key unless a row with the same id
     * and type already exists.
     */
    public NewSongDAO(NewSongDAO dao, int type, long date){
        no = -1;
        id = "";
        thumbnail = "";
        title = "";
        singer = "";
        this.date = (long)-1;
        this.type = -1;
        songType = "";
        playlistId = "";

        idx = dao.getIdx();
        id = dao.getId();
        thumbnail = dao.getThumbnail();
        title = dao.getTitle();
        singer = dao.getSinger();
        this.date = date;
        setType(type);
        playlistId = dao.getPlaylistId();
        songType = dao.getSongType();

        mp3_uri = dao.getMp3_uri();
        lyric_uri = dao.getLyric_uri();
        gender = dao.getGender();
    }

    /**
     * Rebuilds a Song from the stored columns, passing songType as the Song's type.
     */
    public Song getSong(){
        return new Song(getIdx(), getId(), getTitle(), getSinger(), getThumbnail(), getSongType(), getMp3_uri(), getLyric_uri(), getGender());
    }

    /**
     * The assignment runs inside a write transaction, which Realm requires when this object is
     * managed.
     */
    public void setPlaylistId(final String mPlaylistId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                playlistId = mPlaylistId;
            }
        });
        realm.close();
    }

    public String getPlaylistId(){
        return playlistId;
    }

    public String getSongType(){
        return songType;
    }

    public String getIdx(){
        return idx;
    }

    public String getGender(){
        return gender;
    }

    public String getMp3_uri(){
        return mp3_uri;
    }

    public String getLyric_uri(){
        return lyric_uri;
    }

    public void setType(int newType) {
        type = newType;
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

    public long getDate() {
        return date;
    }

    public String getId(){
        return id;
    }

    public void addRealm(final NewSongDAO dao) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(dao);
            }
        });
        realm.close();
    }

    public int getNo(){
        return no;
    }

    public int getType(){
        return type;
    }

    public void setDate(final long modiDate) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                date = modiDate;
            }
        });
        realm.close();
    }

    /**
     * Plain assignment with no transaction of its own; setDateRealm calls it from inside one.
     */
    public void setDateNormal(final long date) {
        this.date = date;
    }

    // Only reads both dates inside a transaction; neither object is modified.
    public static void swapDate(final NewSongDAO dao1, final NewSongDAO dao2) {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao1.getDate();
                dao2.getDate();
            }
        });
        realm.close();
    }

    /**
     * Runs asynchronously: the date is set on the given object, and insertOrUpdate then writes it,
     * matched on its no primary key.
     */
    public void setDateRealm(final NewSongDAO newSongDAO, final long modiDate){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                newSongDAO.setDateNormal(modiDate);
                realm.insertOrUpdate(newSongDAO);
            }
        });
        realm.close();
    }

    public void add(final NewSongDAO dao){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A row counts as the same song when both id and type match; in that case only its
                // date is refreshed.
                NewSongDAO item = realm.where(NewSongDAO.class).equalTo("id", dao.id).equalTo("type", dao.type).findFirst();

                if (item != null) {
                    item.date = dao.date;
                    realm.insertOrUpdate(item);
                } else {
                    int key;
                    // max returns null on an empty table, giving key 1. If the largest no is 7,
                    // the new row gets 8.
                    Number maxValue = realm.where(NewSongDAO.class).max("no");
                    if (maxValue != null) {
                        key = 1 + maxValue.intValue();
                    } else {
                        key = 1;
                    }
                    dao.no = key;
                    realm.insertOrUpdate(dao);
                }
            }
        });
        realm.close();
    }

    public void delete(final NewSongDAO dao){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // dao must be a managed row; it is removed synchronously before the Realm is
                // closed.
                dao.deleteFromRealm();
            }
        });
        realm.close();
    }
}
