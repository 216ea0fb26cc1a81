/*
 * Implements HistoryDatabase on Room, storing two history tables: History, with one row per query
 * string, and AppHistory, with one row per package name, each with a timestamp. createOpenHelper
 * wraps a callback that creates or drops the tables, removes FTS content-sync triggers before a
 * migration, and checks on open that the live schema still matches the expected columns.
 * clearAllTables empties both tables in one transaction, then checkpoints the write-ahead log and
 * may vacuum. The invalidation tracker watches the same two tables. The DAO is created lazily and
 * shared.
 */
package com.aldevik.data.database;

import android.content.Context;
import android.database.Cursor;

import androidx.activity.h_2;
import androidx.room.b0_2;
import androidx.room.c0_2;
import androidx.room.d0_2;
import androidx.room.i_2;
import androidx.room.r_2;

import g5.c_2;

import io.ktor.utils.io.jvm.javaio.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import l5.a_2;

import m1.b_2;
import m1.e_2;

import n1.g_2;

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Volatile, so the unlocked first read in getHistoryDao sees a fully built instance published
     * by another thread.
     */
    private volatile HistoryDao _historyDao;

    @Override
    public e_2 createOpenHelper(i_2 config) {
        d0_2 callback = new d0_2(config, new b0_2(3) {
            @Override
            public void createAllTables(b_2 db) {
                // history_query is the primary key, so a given query string can occupy at most one
                // row.
                db.t("CREATE TABLE IF NOT EXISTS `History` (`history_query` TEXT NOT NULL, `history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`history_query`))");
                // Likewise, app_history_pkg_name as primary key allows one row per package name.
                db.t("CREATE TABLE IF NOT EXISTS `AppHistory` (`app_history_pkg_name` TEXT NOT NULL, `app_history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`app_history_pkg_name`))");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single identity row even if table
                // creation runs again.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd306d7198cfc0fbdd44e821565c70f2b')");
            }

            @Override
            public void dropAllTables(b_2 db) {
                // IF EXISTS makes each drop harmless when that table is already absent.
                db.t("DROP TABLE IF EXISTS `History`");
                db.t("DROP TABLE IF EXISTS `AppHistory`");
                List list = HistoryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        h_2.t(it.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onCreate(b_2 db) {
                List list = HistoryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        h_2.t(it.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onOpen(b_2 db) {
                // The database is stored before the invalidation tracker is initialised with it,
                // so the tracker and later calls work on the same open handle.
                HistoryDatabase_Impl.this.mDatabase = db;
                HistoryDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = HistoryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        h_2.t(it.next());
                        throw null;
                    }
                }
            }

            @Override
            public void onPostMigrate(b_2 db) {
            }

            @Override
            public void onPreMigrate(b_2 db) {
                // Fails fast on a null database before any query runs.
                c_2.V("db", db);
                // Collect all triggers, then drop the FTS content sync ones.
                l5.b_2 triggerNames = new l5.b_2();
                // All trigger names are read and the cursor closed before anything is dropped, so
                // sqlite_master is not changed while it is still being read.
                Cursor cursor = db.c0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable th) {
                    // On a read failure the cursor is closed with the failure attached, and the
                    // original exception then propagates.
                    try {
                        throw th;
                    } finally {
                        q_2.x(cursor, th);
                    }
                }
                q_2.x(cursor, (Throwable) null);
                ListIterator listIterator = c_2.P(triggerNames).listIterator(0);
                while (true) {
                    a_2 namesIterator = (a_2) listIterator;
                    if (!namesIterator.hasNext()) {
                        return;
                    }
                    String triggerName = (String) namesIterator.next();
                    c_2.U("triggerName", triggerName);
                    // Only triggers whose names start with room_fts_content_sync_ are dropped;
                    // every other trigger is left in place.
                    if (d6.i_2.K1(triggerName, "room_fts_content_sync_", false)) {
                        db.t("DROP TRIGGER IF EXISTS ".concat(triggerName));
                    }
                }
            }

            @Override
            public c0_2 onValidateSchema(b_2 db) {
                // Builds the expected History layout (query text key, non-null timestamp, no
                // foreign keys or indices) and compares it with what k1.e_2.a reads from the
                // database.
                HashMap hashMap = new HashMap(2);
                hashMap.put("history_query", new k1.a_2("history_query", "TEXT", true, 1, (String) null, 1));
                hashMap.put("history_timestamp", new k1.a_2("history_timestamp", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                k1.e_2 historyTable = new k1.e_2("History", hashMap, hashSet, hashSet2);
                k1.e_2 existingHistory = k1.e_2.a(db, "History");
                if (!historyTable.equals(existingHistory)) {
                    // Validation stops at the first mismatch, so a broken History table is
                    // reported without AppHistory being checked.
                    return new c0_2("History(com.aldevik.data.database.History).\n Expected:\n" + historyTable + "\n Found:\n" + existingHistory, false);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("app_history_pkg_name", new k1.a_2("app_history_pkg_name", "TEXT", true, 1, (String) null, 1));
                hashMap2.put("app_history_timestamp", new k1.a_2("app_history_timestamp", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                k1.e_2 appHistoryTable = new k1.e_2("AppHistory", hashMap2, hashSet3, hashSet4);
                k1.e_2 existingAppHistory = k1.e_2.a(db, "AppHistory");
                if (appHistoryTable.equals(existingAppHistory)) {
                    // A null message with true is returned only when both tables match.
                    return new c0_2((String) null, true);
                }
                return new c0_2("AppHistory(com.aldevik.data.database.AppHistory).\n Expected:\n" + appHistoryTable + "\n Found:\n" + existingAppHistory, false);
            }
        });
        Context context = config.a;
        c_2.V("context", context);
        // The helper is built from the config's context and the callback above, so every open,
        // create or migrate goes through that callback.
        return new g_2(context, config.b, callback, false, false);
    }

    @Override
    public void clearAllTables() {
        // Rejected on the main thread because the deletes, checkpoint and vacuum below are
        // blocking disk work.
        super.assertNotMainThread();
        b_2 db = ((g_2) super.getOpenHelper()).b();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            db.t("DELETE FROM `History`");
            db.t("DELETE FROM `AppHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even when the deletes failed; the cursor
            // is closed at once because only the side effect matters.
            db.c0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is issued only when db.f0() returns false.
            if (!db.f0()) {
                db.t("VACUUM");
            }
        }
    }

    @Override
    public r_2 createInvalidationTracker() {
        // The empty maps mean no shadow tables or views are linked; only History and AppHistory
        // are observed.
        return new r_2(this, new HashMap(0), new HashMap(0), "History", "AppHistory");
    }

    @Override
    public List<Object> getAutoMigrations(Map<Class<Object>, Object> map) {
        // No automatic migrations are supplied, so schema changes depend on other migration
        // handling.
        return new ArrayList();
    }

    @Override
    public HistoryDao getHistoryDao() {
        HistoryDao historyDao;
        // Fast path with no locking once the DAO exists.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            // Re-checked under the lock so that two threads racing past the first check still
            // build only one HistoryDao_Impl.
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao_Impl(this);
            }
            historyDao = this._historyDao;
        }
        return historyDao;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the converter classes its implementation reports needing.
        hashMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
