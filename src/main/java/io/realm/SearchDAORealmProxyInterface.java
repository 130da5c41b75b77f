/*
 * Getter and setter pairs for the three String fields searchText, userIdx and historyDate, which
 * SearchDAORealmProxy implements.
 */
package io.realm;

public interface SearchDAORealmProxyInterface {
    public String realmGet$searchText();
    public void realmSet$searchText(String value);
    public String realmGet$userIdx();
    public void realmSet$userIdx(String value);
    public String realmGet$historyDate();
    public void realmSet$historyDate(String value);
}
