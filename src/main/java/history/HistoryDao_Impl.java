/*
 * Implements HistoryDao by handing each operation to Room. Writes and deletes go through
 * DBUtil.performSuspending on a writable connection inside a transaction. Reads become Flows
 * through FlowUtil.createFlow, which run their query again when the named table changes. Each
 * operation wraps its SQL or entity in a small helper object whose int argument picks the variant.
 * SQLite table names are case-insensitive, so "history" here names the `History` table that
 * HistoryDbOpenDelegate creates.
 */
package history;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.aldevik.shared.database.HistoryDb_Impl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HistoryDao_Impl implements HistoryDao {
    public final RoomDatabase database;
    /**
     * Mode 0 binds HistoryEntity and mode 1 binds AppHistoryEntity. DbActionWrapper reaches both
     * adapters through these fields.
     */
    public final EntityInsertAdapter historyInserter = new EntityInsertAdapter(0);
    public final EntityInsertAdapter appHistoryInserter = new EntityInsertAdapter(1);

    public HistoryDao_Impl(HistoryDb_Impl database) {
        this.database = database;
    }

    @Override
    public final Object saveToHistory(HistoryEntity history, Continuation continuation) {
        // The int passed to DbActionWrapper selects which inserter field binds the entity: 0 for
        // history and 1 for app history.
        return DBUtil.performSuspending(this.database, false, true, new DbActionWrapper(this, 0, history), continuation);
    }

    @Override
    public final Object saveToAppHistory(AppHistoryEntity appHistory, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new DbActionWrapper(this, 1, appHistory), continuation);
    }

    @Override
    public final Flow observeAll() {
        // Returns the newest entries first, capped at 20 rows. The flow queries again whenever the
        // history table is written, so saves and deletes show up without a new call.
        return FlowUtil.createFlow(this.database, false, new String[]{"history"}, new QueryHistoryList("SELECT * FROM history ORDER BY history_timestamp DESC LIMIT 20", 1));
    }

    @Override
    public final Flow query(String query, String escape) {
        // Watches the same table as observeAll, so any save or delete also runs the prefix query
        // again.
        return FlowUtil.createFlow(this.database, false, new String[]{"history"}, new QueryHistoryByPrefix(query, escape));
    }

    @Override
    public final Flow observeAllAppHistory() {
        // Emits at most the two most recent app entries. The flow watches only apphistory, so
        // writes to history don't wake it.
        return FlowUtil.createFlow(this.database, false, new String[]{"apphistory"}, new QueryHistoryList("SELECT * FROM apphistory ORDER BY app_history_timestamp DESC LIMIT 2", 0));
    }

    @Override
    public final Object deleteBasedOnQuery(String query, Continuation continuation) {
        // Matches the whole query text exactly. Because history_query is the primary key, this
        // removes at most one row.
        return DBUtil.performSuspending(this.database, false, true, new StringParamExecutor(1, "DELETE FROM history WHERE history_query = ?", query), continuation);
    }

    @Override
    public final Object deleteBasedOnName(String packageName, Continuation continuation) {
        // An exact match on the package name, which is the table's primary key, so at most one row
        // goes.
        return DBUtil.performSuspending(this.database, false, true, new StringParamExecutor(0, "DELETE FROM apphistory WHERE app_history_pkg_name = ?", packageName), continuation);
    }

    @Override
    public final Object deleteNewerThanHistory(long timestamp, Continuation continuation) {
        // Uses a strict greater-than. With cutoff 1000, a row stamped 1000 stays and one stamped
        // 1001 is deleted.
        return DBUtil.performSuspending(this.database, false, true, new LongParamExecutor(timestamp, 0, "DELETE FROM history WHERE history_timestamp > ?"), continuation);
    }

    @Override
    public final Object deleteNewerThanAppHistory(long timestamp, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new LongParamExecutor(timestamp, 1, "DELETE FROM apphistory WHERE app_history_timestamp > ?"), continuation);
    }

    @Override
    public final Object deleteOlderThanHistory(long timestamp, Continuation continuation) {
        // Uses a strict less-than, the mirror of deleteNewerThanHistory. With cutoff 1000, a row
        // stamped 999 goes and one stamped 1000 stays.
        return DBUtil.performSuspending(this.database, false, true, new LongParamExecutor(timestamp, 2, "DELETE FROM history WHERE history_timestamp < ?"), continuation);
    }

    @Override
    public final Object deleteOlderThanAppHistory(long timestamp, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new LongParamExecutor(timestamp, 3, "DELETE FROM apphistory WHERE app_history_timestamp < ?"), continuation);
    }
}
