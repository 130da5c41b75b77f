/*
 * Stores one search-history entry in Realm: the search text, a date string and the user index
 * taken from the User singleton. add either refreshes the date of a stored entry with the same
 * text or inserts the new one, in a background transaction. delete removes a managed entry.
 */
package com.fenlalin.coinsinger.model.dao;

import android.content.Context;

import com.fenlalin.coinsinger.model.User;

import io.realm.Realm;
import io.realm.RealmObject;

public class NewSearchHistoryDAO extends RealmObject {

    private String searchText;
    private String userIdx;
    private String historyDate;

    public NewSearchHistoryDAO(){
        searchText = "";
        userIdx = "";
        historyDate = "";
    }

    /**
     * userIdx is read from User.getInstance(context) when the object is built, not when it is
     * saved.
     */
    public NewSearchHistoryDAO(Context context, String text, String date){
        searchText = "";
        userIdx = "";
        historyDate = "";

        searchText = text;
        historyDate = date;
        userIdx = User.getInstance(context).getIdx();
    }

    public String getSearchText(){
        return searchText;
    }

    public String getHistoryDate(){
        return historyDate;
    }

    public String getUserIdx(){
        return userIdx;
    }

    public static void add(NewSearchHistoryDAO search){
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matches on searchText alone, so repeating a query updates the stored entry's
                // date instead of adding a second row.
                NewSearchHistoryDAO dao = realm.where(NewSearchHistoryDAO.class).equalTo("searchText", search.getSearchText()).findFirst();

                if(dao != null) {
                    dao.historyDate = search.getHistoryDate();
                    realm.insertOrUpdate(dao);
                }else{
                    realm.insertOrUpdate(search);
                }
            }
        });
    }

    public void delete(NewSearchHistoryDAO newSearchHistoryDAO){
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The passed object must already be managed by Realm; deleteFromRealm runs inside
                // this synchronous transaction.
                newSearchHistoryDAO.deleteFromRealm();
            }
        });
    }
}
