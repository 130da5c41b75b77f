/*
 * Declares the getter and setter pairs that a Realm proxy implements for a model with thirteen
 * stored fields, which are the same field names as the boxed record interface.
 */
package io.realm;

public interface RecordFileDAORealmProxyInterface {
    /**
     * id, score, coin, duration and date are primitives here, so they can never hold null; only
     * the String fields and the boxed isDownload can.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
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
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$coin();
    public void realmSet$coin(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public Boolean realmGet$isDownload();
    public void realmSet$isDownload(Boolean value);
}
