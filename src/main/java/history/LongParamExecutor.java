/*
 * Runs one prepared SQL statement on a given connection with a single long bound to its first
 * placeholder, steps it once and returns the Kotlin unit value. The four modes perform identical
 * steps and differ only in the mode value that selects them. The statement is closed on success
 * and on any thrown error, which is then rethrown unchanged.
 */
package history;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LongParamExecutor implements Function1 {
    public final int mode;
    public final String sql;
    public final long value;

    public LongParamExecutor(long value, int mode, String sql) {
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
                long boundValue = this.value;
                // prepare compiles sql and may throw before the try, in which case there is no
                // statement to close.
                SQLiteStatement sqlStatement = connection.prepare(sql);
                try {
                    // Placeholder indexes start at 1.
                    sqlStatement.bindLong(1, boundValue);
                    // A single step executes a write statement such as an update or delete; for a
                    // query it would only advance to the first row, whose values are ignored.
                    sqlStatement.step();
                    sqlStatement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement.close();
                    throw th;
                }
            // Modes 1, 2 and the default branch repeat the mode 0 steps exactly.
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) input;
                String sql2 = this.sql;
                long boundValue2 = this.value;
                SQLiteStatement sqlStatement2 = connection2.prepare(sql2);
                try {
                    sqlStatement2.bindLong(1, boundValue2);
                    sqlStatement2.step();
                    sqlStatement2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement2.close();
                    throw th;
                }
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) input;
                String sql3 = this.sql;
                long boundValue3 = this.value;
                SQLiteStatement sqlStatement3 = connection3.prepare(sql3);
                try {
                    sqlStatement3.bindLong(1, boundValue3);
                    sqlStatement3.step();
                    sqlStatement3.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement3.close();
                    throw th;
                }
            default:
                SQLiteConnection connection4 = (SQLiteConnection) input;
                String sql4 = this.sql;
                long boundValue4 = this.value;
                SQLiteStatement sqlStatement4 = connection4.prepare(sql4);
                try {
                    sqlStatement4.bindLong(1, boundValue4);
                    sqlStatement4.step();
                    sqlStatement4.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement4.close();
                    throw th;
                }
        }
    }
}
