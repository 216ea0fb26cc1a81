/*
 * Room calls these hooks around opening the history database. createAllTables builds the schema
 * and records its identity. dropAllTables removes the two entity tables when Room drops the
 * schema. onPreMigrate removes FTS sync triggers before migrations run. onValidateSchema compares
 * the live tables with the expected shape. onOpen wires up invalidation tracking, which lets
 * observing queries learn of writes.
 */
package history;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.RoomOpenDelegate;

import com.aldevik.shared.database.HistoryDb_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;

import androidx.room.util.TableInfo;

/**
 * Schema hooks for the history database. The first string passed to super is the one
 * createAllTables writes into room_master_table, so keep the two identical when the schema
 * changes.
 */
public final class HistoryDbOpenDelegate extends RoomOpenDelegate {
    public final HistoryDb_Impl database;

    public HistoryDbOpenDelegate(HistoryDb_Impl database) {
        // The first argument, 3, is the schema version Room compares with the database to decide
        // whether migrations run. The first hash is the current schema identity, and the second is
        // accepted as its legacy form.
        super(3, "d306d7198cfc0fbdd44e821565c70f2b", "3c26857acfb46d304c69bf5fcd7c6e92");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Each table is keyed on its text column, so a query or package name holds at most one
        // row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `History` (`history_query` TEXT NOT NULL, `history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`history_query`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppHistory` (`app_history_pkg_name` TEXT NOT NULL, `app_history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`app_history_pkg_name`))");
        // IF NOT EXISTS lets these statements run again on an existing database without error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id and overwrites the stored hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd306d7198cfc0fbdd44e821565c70f2b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the two entity tables are dropped, and room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `History`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppHistory`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs on every open, including right after creation or migration. The Flows that
     * HistoryDao_Impl builds with FlowUtil.createFlow depend on the tracker set up here to emit
     * again after writes.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Set up the temp table used to record table invalidations
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Trigger names are collected and the statement is closed before any DROP runs, so
        // sqlite_master is not changed while still being read.
        ArrayList listBuilder = new ArrayList(10);
        // Lists every trigger in the database, whatever table it belongs to. The prefix filter
        // comes afterwards.
        SQLiteStatement sqlStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (sqlStatement.step()) {
                listBuilder.add(sqlStatement.getText(0));
            }
        } finally {
            // Closing in finally frees the statement even when step throws, so no read over
            // sqlite_master stays open.
            sqlStatement.close();
        }
        // A plain walk over the collected names. An empty list returns at once without running any
        // SQL.
        ListIterator iterator = listBuilder.listIterator(0);
        while (true) {
            if (iterator.hasNext()) {
                String str = (String) iterator.next();
                // Only triggers with this prefix are dropped, and all others remain.
                if (str.startsWith("room_fts_content_sync_")) {
                    // IF EXISTS keeps the drop harmless if the trigger is already gone.
                    SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(str));
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        TableInfo tableInfo;
        TableInfo tableInfo2;
        // The expected History shape is built column by column. The LinkedHashMap keeps insertion
        // order, which the failure message prints.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Expected columns must agree with createAllTables in name, type, NOT NULL and primary
        // key, or validation fails.
        linkedHashMap.put("history_query", new TableInfo.Column("history_query", "TEXT", true, 1, null, 1));
        // A primary-key position of 0 means the column is not part of the key. history_query, at
        // position 1, is the only key column.
        linkedHashMap.put("history_timestamp", new TableInfo.Column("history_timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // The two empty sets are the expected foreign keys and indices, so the expected table has
        // neither. equals compares them along with the columns.
        tableInfo = new TableInfo("History", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the live table's actual shape from the open connection for the comparison.
        tableInfo2 = TableInfo.read(connection, "History");
        if (!tableInfo.equals(tableInfo2)) {
            // Returns at the first mismatch, so AppHistory is not checked when History already
            // fails. The message prints both shapes side by side.
            return new RoomOpenDelegate.ValidationResult(false, "History(com.aldevik.shared.database.History).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // AppHistory follows the same pattern. The package name is the only primary-key column at
        // position 1, and the timestamp is not part of the key.
        linkedHashMap2.put("app_history_pkg_name", new TableInfo.Column("app_history_pkg_name", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("app_history_timestamp", new TableInfo.Column("app_history_timestamp", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("AppHistory", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read = TableInfo.read(connection, "AppHistory");
        if (!tableInfo3.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "AppHistory(com.aldevik.shared.database.AppHistory).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read);
        }
        // Both tables matched, so there is no message.
        return new RoomOpenDelegate.ValidationResult(true, (String) null);
    }
}
