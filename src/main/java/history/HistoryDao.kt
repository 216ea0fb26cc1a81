/*
 * A Room DAO contract. Suspend methods write or delete, and Flow methods observe and re-emit.
 * Deletes pick rows either by key or by timestamp against a cutoff.
 */
package history

import kotlinx.coroutines.flow.Flow

/** Text and app history, one row per query or package; HistoryDao_Impl holds the SQL. */
interface HistoryDao {
    suspend fun saveToHistory(history: HistoryEntity)

    suspend fun saveToAppHistory(appHistory: AppHistoryEntity)

    fun observeAll(): Flow<List<HistoryEntity>>

    fun query(query: String, escape: String): Flow<List<HistoryEntity>>

    fun observeAllAppHistory(): Flow<List<AppHistoryEntity>>

    suspend fun deleteBasedOnQuery(query: String)

    suspend fun deleteBasedOnName(packageName: String)

    /**
     * Newer-than deletes rows strictly above the cutoff and older-than deletes rows strictly below
     * it, so a row stamped exactly at the cutoff survives both.
     */
    suspend fun deleteNewerThanHistory(timestamp: Long)

    suspend fun deleteNewerThanAppHistory(timestamp: Long)

    suspend fun deleteOlderThanHistory(timestamp: Long)

    suspend fun deleteOlderThanAppHistory(timestamp: Long)
}
