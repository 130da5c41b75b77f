/*
 * Lists the getter and setter pairs through which proxies and copy helpers reach the three string
 * fields.
 */
package io.realm;

public interface SearchPlaygroundDAORealmProxyInterface {
    public String realmGet$searchText();
    public void realmSet$searchText(String value);
    public String realmGet$userIdx();
    public void realmSet$userIdx(String value);
    public String realmGet$historyDate();
    public void realmSet$historyDate(String value);
}
