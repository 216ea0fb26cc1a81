/*
 * Runs a caller-supplied SELECT with no bound parameters and maps each result row into an entity
 * list, in the order the rows come back. Mode 0 reads app_history_pkg_name and
 * app_history_timestamp into AppHistoryEntity, and any other mode reads history_query and
 * history_timestamp into HistoryEntity. The statement is closed after the last row or when any
 * step throws, and the error is rethrown.
 */
package history;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryHistoryList implements Function1 {
    public final int mode;
    public final String sql;

    /**
     * Argument order is sql then mode, the reverse of the field order.
     */
    public QueryHistoryList(String sql, int mode) {
        this.mode = mode;
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) input;
                String sql = this.sql;
                SQLiteStatement sqlStatement = connection.prepare(sql);
                try {
                    // Columns are looked up by name once, before stepping; if sql does not return
                    // them, this throws before any row is read.
                    int pkgNameColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "app_history_pkg_name");
                    int timestampColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "app_history_timestamp");
                    ArrayList rowsList = new ArrayList();
                    while (sqlStatement.step()) {
                        String pkgName = sqlStatement.getText(pkgNameColumnIndex);
                        long timestamp = sqlStatement.getLong(timestampColumnIndex);
                        // The constructor takes the timestamp first, then the package name.
                        rowsList.add(new AppHistoryEntity(timestamp, pkgName));
                    }
                    sqlStatement.close();
                    return rowsList;
                } catch (Throwable th) {
                    sqlStatement.close();
                    throw th;
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) input;
                String sql2 = this.sql;
                SQLiteStatement sqlStatement2 = connection2.prepare(sql2);
                try {
                    int queryColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement2, "history_query");
                    int timestampColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement2, "history_timestamp");
                    ArrayList rowsList2 = new ArrayList();
                    // An empty result leaves the list empty rather than null.
                    while (sqlStatement2.step()) {
                        String query = sqlStatement2.getText(queryColumnIndex);
                        long timestamp2 = sqlStatement2.getLong(timestampColumnIndex2);
                        rowsList2.add(new HistoryEntity(timestamp2, query));
                    }
                    sqlStatement2.close();
                    return rowsList2;
                } catch (Throwable th) {
                    sqlStatement2.close();
                    throw th;
                }
        }
    }
}
