/*
 * Declares the getter and setter pairs that a Realm proxy implements for a model with thirteen
 * stored fields. It covers id, userIdx, songIdx, name, title, singer, score, coin, duration, date,
 * thumbnail, path and isDownload, each read and written through its realm-prefixed accessor.
 */
package io.realm;

public interface RecordDAORealmProxyInterface {
    /**
     * The numeric and date fields use boxed types here (Integer and Long), so each one can be read
     * or set as null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$userIdx();
    public void realmSet$userIdx(String value);
    public String realmGet$songIdx();
    public void realmSet$songIdx(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$singer();
    public void realmSet$singer(String value);
    public Integer realmGet$score();
    public void realmSet$score(Integer value);
    public Integer realmGet$coin();
    public void realmSet$coin(Integer value);
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public Boolean realmGet$isDownload();
    public void realmSet$isDownload(Boolean value);
}
