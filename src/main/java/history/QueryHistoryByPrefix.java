/*
 * Fetches up to five History rows whose query starts with a given prefix, newest first, and
 * returns them as a list of HistoryEntity. The statement is closed after the rows are read or when
 * reading fails.
 */
package history;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryHistoryByPrefix implements Function1 {
    public final String query;
    public final String escapeChar;

    public QueryHistoryByPrefix(String query, String escapeChar) {
        this.query = query;
        this.escapeChar = escapeChar;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        String prefix = this.query;
        String escapeChar = this.escapeChar;
        // || '%' appends the wildcard, so prefix ab matches ab and abc; the ESCAPE character,
        // which SQLite requires to be exactly one character, lets the caller mark a literal % or _
        // in the prefix.
        SQLiteStatement sqlStatement = connection.prepare("SELECT * FROM history WHERE history_query LIKE ? || '%' ESCAPE ? ORDER BY history_timestamp DESC LIMIT 5");
        try {
            sqlStatement.bindText(1, prefix);
            sqlStatement.bindText(2, escapeChar);
            int queryColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "history_query");
            int timestampColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "history_timestamp");
            ArrayList rowsList = new ArrayList();
            // step returns false once the rows run out, so no match yields an empty list.
            while (sqlStatement.step()) {
                String query = sqlStatement.getText(queryColumnIndex);
                long timestamp = sqlStatement.getLong(timestampColumnIndex);
                rowsList.add(new HistoryEntity(timestamp, query));
            }
            sqlStatement.close();
            return rowsList;
        } catch (Throwable th) {
            sqlStatement.close();
            throw th;
        }
    }
}
