/*
 * Keeps a search-history entry as a Realm object: the searched text, the index of the user and a
 * date string. add stores an entry in a background transaction and refreshes the date of an entry
 * with matching text rather than adding a duplicate. delete removes one stored entry
 * synchronously.
 */
package com.fenlalin.coinsinger.model.dao;

import android.content.Context;

import com.fenlalin.coinsinger.model.User;

import io.realm.Realm;
import io.realm.RealmObject;

public class SearchHistoryDAO extends RealmObject {
    private String searchText;
    private String userIdx;
    private String historyDate;

    public SearchHistoryDAO() {
        searchText = "";
        userIdx = "";
        historyDate = "";
    }

    /**
     * The user index is read from the User singleton for the given context.
     */
    public SearchHistoryDAO(Context context, String searchText, String historyDate) {
        this.searchText = "";
        this.userIdx = "";
        this.historyDate = "";

        this.searchText = searchText;
        this.historyDate = historyDate;
        this.userIdx = User.getInstance(context).getIdx();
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
     * Matches only on searchText. Adding "jazz" with a new date when "jazz" is already stored
     * moves the existing row's date forward and leaves the row count unchanged.
     */
    public static void add(SearchHistoryDAO searchHistoryDAO) {
        // Closed from the success and error callbacks, so it outlives this method until the async
        // transaction finishes.
        final Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                SearchHistoryDAO SearchHistoryDAO = realm.where(com.fenlalin.coinsinger.model.dao.SearchHistoryDAO.class).equalTo("searchText", searchHistoryDAO.searchText).findFirst();
                if (SearchHistoryDAO != null) {
                    SearchHistoryDAO.historyDate = searchHistoryDAO.historyDate;
                    realm.insertOrUpdate(SearchHistoryDAO);
                } else {
                    realm.insertOrUpdate(searchHistoryDAO);
                }


            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                defaultRealm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                defaultRealm.close();
            }
        });
    }

    /**
     * Deletes the given managed entry, which need not be this object.
     */
    public void delete(SearchHistoryDAO searchHistoryDAO) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                searchHistoryDAO.deleteFromRealm();
            }
        });

    }
}
