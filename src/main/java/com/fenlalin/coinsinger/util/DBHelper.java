/*
 * Opens the ORMLite-backed SQLite file coinsinger.db at schema version 1. When the file is first
 * created, it makes the single table mapped by NewOldRecordFileDAO.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.fenlalin.coinsinger.model.dao.NewOldRecordFileDAO;

import java.sql.SQLException;

/**
 * ORMLite database of the old record list (table RecordFileDTO), read once to move old recordings
 * into Realm.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    public DBHelper(Context context) {
        super(context, "coinsinger.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // onCreate can't throw SQLException, so a failed create is rethrown unchecked. Opening
            // the database then fails instead of leaving a file with no table.
            TableUtils.createTable(connectionSource, NewOldRecordFileDAO.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs only when the constructor's version number is raised. The empty body would then leave
     * the table exactly as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
