/*
 * Runs one prepared SQL statement on a given connection with a single string bound to its first
 * placeholder, steps it once and returns the Kotlin unit value. Both modes do the same work; mode
 * 0 calls the value a package name and the other mode calls it a query, which differs only in
 * local names.
 */
package history;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StringParamExecutor implements Function1 {
    public final int mode;
    public final String sql;
    public final String value;

    public StringParamExecutor(int mode, String sql, String value) {
        this.mode = mode;
        this.sql = sql;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) input;
                String sql = this.sql;
                String packageName = this.value;
                SQLiteStatement sqlStatement = connection.prepare(sql);
                try {
                    // Placeholder indexes start at 1, and one step runs a write statement to
                    // completion.
                    sqlStatement.bindText(1, packageName);
                    sqlStatement.step();
                    sqlStatement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement.close();
                    throw th;
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) input;
                String sql2 = this.sql;
                String query = this.value;
                SQLiteStatement sqlStatement2 = connection2.prepare(sql2);
                try {
                    sqlStatement2.bindText(1, query);
                    sqlStatement2.step();
                    sqlStatement2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement2.close();
                    throw th;
                }
        }
    }
}
