package history;

import app.sqlite.SqlStatement;

import app.db.tx.EntityInsertionAdapter;

import io.ktor.utils.io.Checks;

/**
 * Binds an entity's fields for insertion. Mode 0 expects a HistoryEntity and any other mode an
 * AppHistoryEntity.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    public final int mode;

    public EntityInsertAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object entity) {
        switch (this.mode) {
            case 0:
                HistoryEntity historyEntity = (HistoryEntity) entity;
                Checks.checkParameter("statement", sqlStatement);
                // Placeholder 1 takes the text key and placeholder 2 the timestamp. The insert SQL
                // must list its columns in that order.
                sqlStatement.bindText(historyEntity.history, 1);
                sqlStatement.bindLong(historyEntity.timestamp, 2);
                return;
            default:
                AppHistoryEntity appHistoryEntity = (AppHistoryEntity) entity;
                Checks.checkParameter("statement", sqlStatement);
                sqlStatement.bindText(appHistoryEntity.pkgName, 1);
                sqlStatement.bindLong(appHistoryEntity.timestamp, 2);
                return;
        }
    }
}
