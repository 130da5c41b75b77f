/*
 * Realm-persisted song record keyed on the integer no, plus helpers that each open the default
 * Realm, run one write transaction and close the instance again. Constructors copy display and
 * media fields from a Song, a NewSongDAO or another SongDAO and stamp a date and type chosen by
 * the caller. Apart from the NewSongDAO-and-key constructor, they leave no at -1, and add later
 * replaces it with the next free key.
 */
package com.fenlalin.coinsinger.model.dao;

import com.fenlalin.coinsinger.model.Song;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SongDAO extends RealmObject {
    /**
     * Primary key that insertOrUpdate uses to decide between replacing a row and inserting one; -1
     * marks a record that add has not numbered yet.
     */
    @PrimaryKey
    private Integer no;
    private String id;
    private String thumbnail;
    private String title;
    private String singer;
    /**
     * Caller-supplied timestamp; it is the one field add rewrites when a row with the same idx and
     * type already exists.
     */
    private Long date;
    /**
     * Together with idx, this value identifies a row in add's lookup, so the same song can be
     * stored once per type.
     */
    private Integer type;
    private String songType;
    private String mp3_uri;
    private String lyric_uri;
    private String gender;
    private String idx;
    private String playlistId;

    /**
     * The placeholders are -1 and empty strings; idx, mp3_uri, lyric_uri and gender stay null.
     */
    public SongDAO () {
        this.no = -1;
        this.id = "";
        this.thumbnail = "";
        this.title = "";
        this.singer = "";
        this.date = -1L;
        this.type = -1;
        this.songType = "";
        this.playlistId = "";
    }


    /**
     * Fields are first reset to the placeholders and then overwritten from song. playlistId keeps
     * the empty placeholder, and no stays -1 until add numbers the record.
     */
    public SongDAO (Song song, long date, int type) {
        this.no = -1;
        this.id = "";
        this.thumbnail = "";
        this.title = "";
        this.singer = "";
        this.date = -1L;
        this.type = -1;
        this.songType = "";
        this.playlistId = "";
        this.idx = song.getIdx();
        this.id = song.getId();
        this.thumbnail = song.getThumbnail();
        this.title = song.getTitle();
        this.singer = song.getSinger();
        this.date = date;
        this.type = type;
        this.songType = song.getType();
        this.mp3_uri = song.getMp3_uri();
        this.lyric_uri = song.getLyrics_uri();
        this.gender = song.getGender();
    }

    /**
     * This is the only constructor that takes the key directly. Every field, date and type
     * included, comes from dao with no placeholder step, so null values in dao stay null.
     */
    public SongDAO (NewSongDAO dao, int no) {
        this.no = no;
        this.idx = dao.getIdx();
        this.id = dao.getId();
        this.thumbnail = dao.getThumbnail();
        this.title = dao.getTitle();
        this.singer = dao.getSinger();
        this.date = dao.getDate();
        this.type = dao.getType();
        this.playlistId = dao.getPlaylistId();
        this.songType = dao.getSongType();
        this.mp3_uri = dao.getMp3_uri();
        this.lyric_uri = dao.getLyric_uri();
        this.gender = dao.getGender();
    }

    /**
     * Copies dao but replaces its date and type; no is reset to -1 rather than taken from dao.
     */
    public SongDAO (NewSongDAO dao, int type, long date) {
        this.no = -1;
        this.id = "";
        this.thumbnail = "";
        this.title = "";
        this.singer = "";
        this.date = -1L;
        this.type = -1;
        this.songType = "";
        this.playlistId = "";
        this.idx = dao.getIdx();
        this.id = dao.getId();
        this.thumbnail = dao.getThumbnail();
        this.title = dao.getTitle();
        this.singer = dao.getSinger();
        this.date = date;
        this.type = type;
        this.playlistId = dao.getPlaylistId();
        this.songType = dao.getSongType();
        this.mp3_uri = dao.getMp3_uri();
        this.lyric_uri = dao.getLyric_uri();
        this.gender = dao.getGender();
    }

    /**
     * Same copy as the (NewSongDAO, int, long) constructor, but from a SongDAO; the overload below
     * differs only in parameter order and copies the same way.
     */
    public SongDAO (SongDAO dao, int type, long date) {
        super();
        this.no = -1;
        this.id = "";
        this.thumbnail = "";
        this.title = "";
        this.singer = "";
        this.date = -1L;
        this.type = -1;
        this.songType = "";
        this.playlistId = "";
        this.idx = dao.getIdx();
        this.id = dao.getId();
        this.thumbnail = dao.getThumbnail();
        this.title = dao.getTitle();
        this.singer = dao.getSinger();
        this.date = date;
        this.type = type;
        this.playlistId = dao.getPlaylistId();
        this.songType = dao.getSongType();
        this.mp3_uri = dao.getMp3_uri();
        this.lyric_uri = dao.getLyric_uri();
        this.gender = dao.getGender();
    }

    public SongDAO (SongDAO dao, long date, int type) {
        super();
        this.no = -1;
        this.id = "";
        this.thumbnail = "";
        this.title = "";
        this.singer = "";
        this.date = -1L;
        this.type = -1;
        this.songType = "";
        this.playlistId = "";
        this.idx = dao.getIdx();
        this.id = dao.getId();
        this.thumbnail = dao.getThumbnail();
        this.title = dao.getTitle();
        this.singer = dao.getSinger();
        this.date = date;
        this.type = type;
        this.playlistId = dao.getPlaylistId();
        this.songType = dao.getSongType();
        this.mp3_uri = dao.getMp3_uri();
        this.lyric_uri = dao.getLyric_uri();
        this.gender = dao.getGender();
    }

    /**
     * Unboxes the Integer key, which every constructor assigns.
     */
    public int getNo() {
        return no;
    }

    public String getId() {
        return id;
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

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getMp3_uri() {
        return mp3_uri;
    }

    public String getLyric_uri() {
        return lyric_uri;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGender() {
        return gender;
    }

    public String getIdx() {
        return idx;
    }

    public String getSongType() {
        return songType;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    /**
     * The assignment runs inside a write transaction on a freshly opened default Realm, which
     * Realm needs when this object is managed. The instance is closed in finally even if the
     * transaction throws.
     */
    public void setPlaylistId(final String mPlaylistId) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    playlistId = mPlaylistId;
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * insertOrUpdate matches on no: a stored row with the same key is overwritten, and otherwise
     * dao is inserted. Only the argument is written, not the receiver.
     */
    public void addRealm(final SongDAO dao) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(dao);
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * The write is queued with executeTransactionAsync, so this method returns before it happens.
     * setDateNormal is used inside because the code already runs within that transaction.
     */
    public void setDateRealm(final SongDAO songDAO, final long modiDate) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    songDAO.setDateNormal(modiDate);
                    realm.insertOrUpdate(songDAO);
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * Only the fields that Song's constructor accepts are passed, so no, date, type and playlistId
     * are not carried over.
     */
    public Song getSong() {
        return new Song(idx, id, title, singer, thumbnail, songType, mp3_uri, lyric_uri, gender);
    }

    /**
     * Same pattern as setPlaylistId: the field is written inside a synchronous transaction on the
     * default Realm.
     */
    public void setDate(final long modiDate) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    date = modiDate;
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * Bare assignment with no transaction; callers must already be inside one when the object is
     * managed, as setDateRealm is.
     */
    public void setDateNormal(final long modiDate) {
        date = modiDate;
    }

    public static void swapDate(final SongDAO dao1, final SongDAO dao2) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long date1 = dao1.getDate();
                    long date2 = dao2.getDate();
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * Runs asynchronously, so the caller returns before the lookup and write take place.
     */
    public void add(final SongDAO dao) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // An existing entry with the same idx and type only gets its date refreshed;
                    // otherwise the song is stored under the next free primary key.
                    SongDAO song = realm.where(SongDAO.class).equalTo("idx", dao.getIdx()).equalTo("type", dao.type).findFirst();

                    if(song != null) {
                        song.date = dao.date;
                        realm.insertOrUpdate(song);
                    } else {
                        // With stored keys 3 and 7, max gives 7 and dao gets no 8. On an empty
                        // table max returns null and the first key is 1.
                        Number maxValue = realm.where(SongDAO.class).max("no");
                        int nextValue = 0;
                        if (maxValue != null)
                            nextValue = maxValue.intValue() + 1;
                        else
                            nextValue = 1;

                        dao.no = nextValue;
                        realm.insertOrUpdate(dao);
                    }
                }
            });
        } finally {
            instance.close();
        }
    }

    /**
     * deleteFromRealm removes a stored row, so dao has to be a managed object fetched from Realm,
     * not one built with a constructor here.
     */
    public void delete(final SongDAO dao) {
        Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    dao.deleteFromRealm();
                }
            });
        } finally {
            instance.close();
        }
    }

}
