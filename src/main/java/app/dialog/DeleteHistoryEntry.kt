/*
 * Deletes search history entries when invoked as a suspending block: by package name if one is
 * set, otherwise by query.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope

class DeleteHistoryEntry(
    private val owner: SearchHistoryDeleteDialogFragment,
    private val query: String?,
    private val packageName: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.historyRepository.value
        // Throws on a null query, even when packageName is what chooses the deletion.
        val query = this.query!!
        if (packageName.isNullOrBlank()) {
            repository.historyDao.deleteBasedOnQuery(query)
        } else {
            repository.historyDao.deleteBasedOnName(packageName)
        }
    }
}
