/*
 * Room insert adapter shared by two tables and selected by mode: 0 writes History rows from
 * HistoryEntity, and any other value writes AppHistory rows from AppHistoryEntity. createQuery
 * supplies the statement and bind fills its two placeholders, so both switches must agree on the
 * mode.
 */
package history;

import androidx.sqlite.SQLiteStatement;

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final int mode;

    public EntityInsertAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // OR REPLACE makes an insert that collides with an existing unique or primary key
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `History` (`history_query`,`history_timestamp`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `AppHistory` (`app_history_pkg_name`,`app_history_timestamp`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object entity) {
        switch (this.mode) {
            case 0:
                HistoryEntity historyEntity = (HistoryEntity) entity;
                // Bind indexes 1 and 2 follow the column order in createQuery.
                sqlStatement.bindText(1, historyEntity.history);
                sqlStatement.bindLong(2, historyEntity.timestamp);
                return;
            default:
                AppHistoryEntity appHistoryEntity = (AppHistoryEntity) entity;
                sqlStatement.bindText(1, appHistoryEntity.pkgName);
                sqlStatement.bindLong(2, appHistoryEntity.timestamp);
                return;
        }
    }
}
