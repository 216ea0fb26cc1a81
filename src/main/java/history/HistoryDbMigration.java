package history;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

import app.sqlutil.TextBindingAdapters;

import app.db.tx.DbBase;
import app.db.tx.InvalidationTracker;
import app.db.tx.MigrationBase;
import app.db.tx.ValidationResult;

import app.shape.TableInfoReader;

import app.text.Strings;

import com.aldevik.shared.database.HistoryDb_Impl;

import io.ktor.utils.io.Checks;

import app.collections.ElementIterator;
import app.collections.ListBuilder;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;

import app.schema.ColumnInfo;
import app.schema.TableInfo;

/**
 * Schema hooks for the history database. The first string passed to super is the one
 * createAllTables writes into room_master_table, so keep the two identical when the schema
 * changes.
 */
public final class HistoryDbMigration extends MigrationBase {
    public final HistoryDb_Impl database;

    public HistoryDbMigration(HistoryDb_Impl historyDb_Impl) {
        super(3, "d306d7198cfc0fbdd44e821565c70f2b", "3c96ae77373da92fdaacf96577afe57c");
        this.database = historyDb_Impl;
    }

    @Override
    public final void createAllTables(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
        // Each table is keyed on its text column, so a query or package name holds at most one
        // row.
        TextBindingAdapters.execute(connection, "CREATE TABLE IF NOT EXISTS `History` (`history_query` TEXT NOT NULL, `history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`history_query`))");
        TextBindingAdapters.execute(connection, "CREATE TABLE IF NOT EXISTS `AppHistory` (`app_history_pkg_name` TEXT NOT NULL, `app_history_timestamp` INTEGER NOT NULL, PRIMARY KEY(`app_history_pkg_name`))");
        // IF NOT EXISTS lets these statements run again on an existing database without error.
        TextBindingAdapters.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id and overwrites the stored hash.
        TextBindingAdapters.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd306d7198cfc0fbdd44e821565c70f2b')");
    }

    @Override
    public final void dropAllTables(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
        // Only the two entity tables are dropped, and room_master_table stays.
        TextBindingAdapters.execute(connection, "DROP TABLE IF EXISTS `History`");
        TextBindingAdapters.execute(connection, "DROP TABLE IF EXISTS `AppHistory`");
    }

    @Override
    public final void onPreMigrate(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
    }

    @Override
    public final void onOpen(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
        DbBase dbBase = this.database;
        // Calling getClass() here throws NullPointerException early if the database or its
        // tableIds is null.
        dbBase.getClass();
        InvalidationTracker invalidationTracker = dbBase.invalidationTracker();
        invalidationTracker.tableIds.getClass();
        // Set up the temp table used to record table invalidations
        TextBindingAdapters.execute(connection, "PRAGMA temp_store = MEMORY");
        // Enables recursive triggers so triggers also fire for rows changed by other triggers.
        TextBindingAdapters.execute(connection, "PRAGMA recursive_triggers = 1");
        // A TEMP table belongs to this connection only, so it is created on every open. IF NOT
        // EXISTS covers a repeated onOpen.
        TextBindingAdapters.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Checking under the lock starts tracking at most once across concurrent opens. Tracking
        // is skipped when an observer already exists or no database is attached.
        synchronized (invalidationTracker.lock) {
            if (invalidationTracker.observer == null && invalidationTracker.database != null) {
                invalidationTracker.startTracking();
            }
        }
    }

    @Override
    public final void onPostMigrate(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
    }

    @Override
    public final void dropFtsSyncTriggers(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
        // Trigger names are collected and the statement is closed before any DROP runs, so
        // sqlite_master is not changed while still being read.
        ListBuilder listBuilder = new ListBuilder(10);
        SqlStatement sqlStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (sqlStatement.step()) {
                listBuilder.add(sqlStatement.getText(0));
            }
        } finally {
            sqlStatement.close();
        }
        ListIterator iterator = Checks.build(listBuilder).listIterator(0);
        while (true) {
            ElementIterator elementIterator = (ElementIterator) iterator;
            if (elementIterator.hasNext()) {
                String str = (String) elementIterator.next();
                // Only triggers with this prefix are dropped, and all others remain.
                if (Strings.startsWith(str, "room_fts_content_sync_", false)) {
                    TextBindingAdapters.execute(connection, "DROP TRIGGER IF EXISTS ".concat(str));
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final ValidationResult validateMigration(SqlConnection connection) {
        Checks.checkParameter("connection", connection);
        TableInfo tableInfo;
        TableInfo tableInfo2;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Expected columns must agree with createAllTables in name, type, NOT NULL and primary
        // key, or validation fails.
        linkedHashMap.put("history_query", new ColumnInfo("history_query", "TEXT", true, 1, null, 1));
        linkedHashMap.put("history_timestamp", new ColumnInfo("history_timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        tableInfo = new TableInfo("History", linkedHashMap, linkedHashSet, linkedHashSet2);
        tableInfo2 = TableInfoReader.read(connection, "History");
        if (!tableInfo.equals(tableInfo2)) {
            return new ValidationResult("History(com.aldevik.shared.database.History).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2, false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("app_history_pkg_name", new ColumnInfo("app_history_pkg_name", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("app_history_timestamp", new ColumnInfo("app_history_timestamp", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("AppHistory", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo read = TableInfoReader.read(connection, "AppHistory");
        if (!tableInfo3.equals(read)) {
            return new ValidationResult("AppHistory(com.aldevik.shared.database.AppHistory).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read, false);
        }
        return new ValidationResult((String) null, true);
    }
}
