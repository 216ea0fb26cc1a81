package history;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

import app.runtime.UnitValue;

import io.ktor.utils.io.Checks;

import app.functions.Transform;

/**
 * Executes a statement with one text value bound to placeholder 1 and discards any result. Mode 0
 * treats the value as a package name and other modes as a query. Both branches run the same steps.
 */
public final class StringParamExecutor implements Transform {
    public final int mode;
    public final String sql;
    public final String packageName;

    /**
     * Argument order is mode, sql, text, which differs from LongParamExecutor, where the value
     * comes first.
     */
    public StringParamExecutor(int mode, String sql, String packageName) {
        this.mode = mode;
        this.sql = sql;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                SqlConnection connection = (SqlConnection) input;
                String sql = this.sql;
                String packageName = this.packageName;
                Checks.checkParameter("$_sql", sql);
                Checks.checkParameter("$packageName", packageName);
                Checks.checkParameter("_connection", connection);
                SqlStatement sqlStatement = connection.prepare(sql);
                try {
                    sqlStatement.bindText(packageName, 1);
                    // A single step executes the statement. Result rows are not read.
                    sqlStatement.step();
                    sqlStatement.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement.close();
                    throw th;
                }
            default:
                SqlConnection connection2 = (SqlConnection) input;
                String sql2 = this.sql;
                String query = this.packageName;
                Checks.checkParameter("$_sql", sql2);
                Checks.checkParameter("$query", query);
                Checks.checkParameter("_connection", connection2);
                SqlStatement sqlStatement2 = connection2.prepare(sql2);
                try {
                    sqlStatement2.bindText(query, 1);
                    sqlStatement2.step();
                    sqlStatement2.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    sqlStatement2.close();
                    throw th;
                }
        }
    }
}
