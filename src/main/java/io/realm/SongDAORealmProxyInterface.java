/*
 * Declares a getter and setter pair for each field of a song record, so code can read and write a
 * song object's values through this interface. Most fields are strings. The fields no and type use
 * Integer and date uses Long, so as boxed types they can hold null, which a primitive int or long
 * cannot.
 */
package io.realm;

@SuppressWarnings("all")
public interface SongDAORealmProxyInterface {
    public String realmGet$idx();
    public void realmSet$idx(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Integer realmGet$no();
    public void realmSet$no(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$singer();
    public void realmSet$singer(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$lyric_uri();
    public void realmSet$lyric_uri(String value);
    public String realmGet$mp3_uri();
    public void realmSet$mp3_uri(String value);
    public String realmGet$songType();
    public void realmSet$songType(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$playlistId();
    public void realmSet$playlistId(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}
