package app.dialog

class DeleteHistoryEntry(
    private val owner: SearchHistoryDeleteDialogFragment,
    private val query: String?,
    private val packageName: String?,
) {
    suspend fun run() {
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
