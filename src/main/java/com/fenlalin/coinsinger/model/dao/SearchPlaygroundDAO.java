/*
 * Represents a playground search entry in Realm, with the search text, a user index and a date
 * string. add writes an entry in an asynchronous transaction and updates the date of an existing
 * entry with the same text rather than inserting another one. delete removes a stored entry in a
 * synchronous transaction.
 */
package com.fenlalin.coinsinger.model.dao;

import android.content.Context;

import com.fenlalin.coinsinger.model.User;

import io.realm.Realm;
import io.realm.RealmObject;

public class SearchPlaygroundDAO extends RealmObject {
    private String searchText;
    private String userIdx;
    private String historyDate;

    public SearchPlaygroundDAO() {
        searchText = "";
        userIdx = "";
        historyDate = "";
    }

    /**
     * Fills userIdx from the User singleton for this context; the next constructor takes it
     * directly instead.
     */
    public SearchPlaygroundDAO(Context context, String searchText, String historyDate) {
        this.searchText = "";
        this.userIdx = "";
        this.historyDate = "";

        this.searchText = searchText;
        this.historyDate = historyDate;
        this.userIdx = User.getInstance(context).getIdx();
    }

    public SearchPlaygroundDAO(String userIdx, String searchText, String historyDate) {
        this.searchText = "";
        this.userIdx = "";
        this.historyDate = "";

        this.searchText = searchText;
        this.historyDate = historyDate;
        this.userIdx = userIdx;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public String getUserIdx() {
        return userIdx;
    }

    /**
     * Looks up the first stored entry with the same searchText, whatever its userIdx; if found,
     * only its historyDate is replaced with the new one, otherwise the given entry is inserted.
     */
    public static void add(SearchPlaygroundDAO dao) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                SearchPlaygroundDAO SearchDAO = realm.where(SearchPlaygroundDAO.class).equalTo("searchText", dao.searchText).findFirst();
                if (SearchDAO != null) {
                    SearchDAO.historyDate = dao.historyDate;
                    realm.insertOrUpdate(SearchDAO);
                } else {
                    realm.insertOrUpdate(dao);
                }


            }
        });
    }

    /**
     * Removes the managed entry passed in, not necessarily this one.
     */
    public void delete(SearchPlaygroundDAO dao) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.deleteFromRealm();
            }
        });

    }
}
