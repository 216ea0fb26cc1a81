package app.dialog

import kotlinx.coroutines.CoroutineScope

class DeleteHistoryEntry(
    private val owner: SearchHistoryDeleteDialogFragment,
    private val query: String?,
    private val packageName: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner.viewModel.value
        // Query must be non-null even when deleting by package name.
        val query = this.query!!
        // A non-blank package name takes precedence over the query.
        if (packageName.isNullOrBlank()) {
            viewModel.historyDao.deleteBasedOnQuery(query)
        } else {
            viewModel.historyDao.deleteBasedOnName(packageName)
        }
    }
}
