/*
 * A single Realm record whose primary key is always 1 stores a list of auto-search strings and a
 * version tag. The no-argument constructor gives an empty object. The list-taking constructor
 * returns an empty object and starts an asynchronous transaction. That transaction appends the
 * given strings to the stored row, or inserts a new row with version "1" if there is none. The
 * two-argument constructor builds that new row.
 */
package com.fenlalin.coinsinger.model.dao;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class AutoSearchDAO extends RealmObject {

    /**
     * Every constructor sets no to 1, so insertOrUpdate always targets the same row instead of
     * adding another.
     */
    @PrimaryKey
    private Integer no;
    private String version;
    RealmList<String> autoSearchTexts;

    public AutoSearchDAO() {
        super();
        no = 1;
        version = "";
        autoSearchTexts = new RealmList<>();
    }

    public AutoSearchDAO( ArrayList<String> searchTexts) {
        super();
        no = 1;
        version = "";
        autoSearchTexts = new RealmList<>();
            Realm realm = Realm.getDefaultInstance();
            // The asynchronous transaction runs on a background thread, so the stored row changes
            // after this constructor returns; the object being built keeps an empty list. Strings
            // already present are appended again rather than merged.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    AutoSearchDAO dao = realm.where(AutoSearchDAO.class).findFirst();
                    if(dao != null){
                        dao.getAutoSearchTexts().addAll(searchTexts);
                        dao.version = "1";
                        realm.insertOrUpdate(dao);
                    } else {
                        realm.insertOrUpdate(new AutoSearchDAO("1", searchTexts));
                    }
                }
            });
    }

    public AutoSearchDAO(String version, ArrayList<String> autoSearchTexts) {
        super();
        no = 1;
        this.version = "";
        this.autoSearchTexts = new RealmList<>();
        this.getAutoSearchTexts().addAll(autoSearchTexts);
        this.version = version;
    }

    public List<String> getAutoSearchTexts() {
        return autoSearchTexts;
    }


    public String getVersion() {
        return version;
    }
}
