/*
 * Holds one search entry as a Realm object: the search text, a user index and a date string. add
 * saves an entry asynchronously; when an entry with the same text already exists, it updates that
 * entry's date instead of storing a second one. delete removes a stored entry synchronously.
 */
package com.fenlalin.coinsinger.model.dao;

import android.content.Context;

import com.fenlalin.coinsinger.model.User;

import io.realm.Realm;
import io.realm.RealmObject;

public class SearchDAO extends RealmObject {
    private String searchText;
    private String userIdx;
    private String historyDate;

    public SearchDAO() {
        searchText = "";
        userIdx = "";
        historyDate = "";
    }

    /**
     * userIdx comes from the User singleton for this context, not from a parameter.
     */
    public SearchDAO(Context context, String searchText, String historyDate) {
        this.searchText = "";
        this.userIdx = "";
        this.historyDate = "";

        this.searchText = searchText;
        this.historyDate = historyDate;
        this.userIdx = User.getInstance(context).getIdx();
    }

    public SearchDAO(String userIdx, String searchText, String historyDate) {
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
     * The query filters on searchText alone and ignores userIdx. If "piano" is stored with one
     * date and added again with another, the stored row gets the new date and no second row is
     * made.
     */
    public static void add(SearchDAO dao) {
        // The success and error callbacks both close this instance, so it stays open until the
        // background transaction ends.
        final Realm instance = Realm.getDefaultInstance();
        instance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                SearchDAO SearchDAO = realm.where(com.fenlalin.coinsinger.model.dao.SearchDAO.class).equalTo("searchText", dao.searchText).findFirst();
                if (SearchDAO != null) {
                    SearchDAO.historyDate = dao.historyDate;
                    realm.insertOrUpdate(SearchDAO);
                } else {
                    realm.insertOrUpdate(dao);
                }


            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                instance.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                instance.close();
            }
        });
    }

    /**
     * Removes the managed entry passed in, not necessarily this one, in a synchronous transaction.
     */
    public void delete(SearchDAO dao) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dao.deleteFromRealm();
            }
        });

    }
}
