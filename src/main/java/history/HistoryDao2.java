package history;

import app.db.tx.DbBase;

import com.aldevik.shared.database.HistoryDb_Impl;

public final class HistoryDao2 implements HistoryDao {
    public final DbBase database;
    /**
     * Mode 0 binds HistoryEntity and mode 1 binds AppHistoryEntity. DbActionWrapper reaches both
     * adapters through these fields.
     */
    public final EntityInsertAdapter historyInserter = new EntityInsertAdapter(0);
    public final EntityInsertAdapter appHistoryInserter = new EntityInsertAdapter(1);

    public HistoryDao2(HistoryDb_Impl historyDb_Impl) {
        this.database = historyDb_Impl;
    }
}
