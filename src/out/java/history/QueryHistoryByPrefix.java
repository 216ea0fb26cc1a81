package history;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

import app.sqlutil.TextBindingAdapters;

import io.ktor.utils.io.Checks;

import java.util.ArrayList;

import app.functions.Transform;

/**
 * Returns at most five History rows whose query starts with the given prefix, newest first.
 */
public final class QueryHistoryByPrefix implements Transform {
    public final String query;
    public final String escapeChar;

    public QueryHistoryByPrefix(String query, String escapeChar) {
        this.query = query;
        this.escapeChar = escapeChar;
    }

    @Override
    public final Object invoke(Object input) {
        SqlConnection connection = (SqlConnection) input;
        String prefix = this.query;
        Checks.checkParameter("$query", prefix);
        String escapeChar = this.escapeChar;
        Checks.checkParameter("$escapeChar", escapeChar);
        Checks.checkParameter("_connection", connection);
        // The prefix is joined to '%' inside SQL. escapeChar lets callers mark a literal % or _
        // within the prefix. An empty prefix matches every row.
        SqlStatement sqlStatement = connection.prepare("SELECT * FROM history WHERE history_query LIKE ? || '%' ESCAPE ? ORDER BY history_timestamp DESC LIMIT 5");
        try {
            sqlStatement.bindText(prefix, 1);
            sqlStatement.bindText(escapeChar, 2);
            // Column indexes are looked up by name once, before stepping.
            int queryColumnIndex = TextBindingAdapters.columnIndex(sqlStatement, "history_query");
            int timestampColumnIndex = TextBindingAdapters.columnIndex(sqlStatement, "history_timestamp");
            ArrayList rowsList = new ArrayList();
            while (sqlStatement.step()) {
                String query = sqlStatement.getText(queryColumnIndex);
                long timestamp = sqlStatement.getLong(timestampColumnIndex);
                rowsList.add(new HistoryEntity(timestamp, query));
            }
            sqlStatement.close();
            // With no matching rows the result is an empty list, never null.
            return rowsList;
        } catch (Throwable th) {
            sqlStatement.close();
            throw th;
        }
    }
}
