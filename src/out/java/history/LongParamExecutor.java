package history;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

import app.runtime.UnitValue;

import io.ktor.utils.io.Checks;

import app.functions.Transform;

/**
 * Runs a one-placeholder SQL statement with a long bound to it and discards any result. All mode
 * values run identical steps, so mode only chooses the branch.
 */
public final class LongParamExecutor implements Transform {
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
        // Any mode other than 0, 1 or 2 falls into default, which behaves the same.
        switch (this.mode) {
            case 0:
                SqlConnection connection = (SqlConnection) input;
                String sql = this.sql;
                long boundValue = this.value;
                // Checks run before prepare, so a failing check never leaves a statement open.
                Checks.checkParameter("$_sql", sql);
                Checks.checkParameter("_connection", connection);
                SqlStatement sqlStatement = connection.prepare(sql);
                try {
                    // Placeholder indexes start at 1. The value comes first and the index second
                    // in this call.
                    sqlStatement.bindLong(boundValue, 1);
                    // One step executes the statement. Returned rows, if any, are never read.
                    sqlStatement.step();
                    // The statement is closed on success here and on failure in the catch. The
                    // catch rethrows the original Throwable after closing.
                    sqlStatement.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement.close();
                    throw th;
                }
            case 1:
                SqlConnection connection2 = (SqlConnection) input;
                String sql2 = this.sql;
                long boundValue2 = this.value;
                Checks.checkParameter("$_sql", sql2);
                Checks.checkParameter("_connection", connection2);
                SqlStatement sqlStatement2 = connection2.prepare(sql2);
                try {
                    sqlStatement2.bindLong(boundValue2, 1);
                    sqlStatement2.step();
                    sqlStatement2.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement2.close();
                    throw th;
                }
            case 2:
                SqlConnection connection3 = (SqlConnection) input;
                String sql3 = this.sql;
                long boundValue3 = this.value;
                Checks.checkParameter("$_sql", sql3);
                Checks.checkParameter("_connection", connection3);
                SqlStatement sqlStatement3 = connection3.prepare(sql3);
                try {
                    sqlStatement3.bindLong(boundValue3, 1);
                    sqlStatement3.step();
                    sqlStatement3.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement3.close();
                    throw th;
                }
            default:
                SqlConnection connection4 = (SqlConnection) input;
                String sql4 = this.sql;
                long boundValue4 = this.value;
                Checks.checkParameter("$_sql", sql4);
                Checks.checkParameter("_connection", connection4);
                SqlStatement sqlStatement4 = connection4.prepare(sql4);
                try {
                    sqlStatement4.bindLong(boundValue4, 1);
                    sqlStatement4.step();
                    sqlStatement4.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement4.close();
                    throw th;
                }
        }
    }
}
