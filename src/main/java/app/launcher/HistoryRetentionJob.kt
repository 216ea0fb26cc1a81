/*
 * Prunes app history when run: under MONTH it deletes entries older than 30 days, and ALL or OFF
 * leave history untouched.
 */
package app.launcher

import com.aldevik.shared.state.SaveHistoryState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class HistoryRetentionJob(
    @JvmField val repository: HistoryRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository.saveHistoryState.first()
        when (state) {
            SaveHistoryState.MONTH -> {
                // One day in milliseconds, 86,400,000, times 30 gives 2,592,000,000.
                val durationMs = 1.toDuration(DurationUnit.DAYS).toLong(DurationUnit.MILLISECONDS) * 30
                repository.deleteHistoryOlderThan(durationMs)
            }

            SaveHistoryState.ALL,
            SaveHistoryState.OFF,
            -> Unit
        }
    }
}
