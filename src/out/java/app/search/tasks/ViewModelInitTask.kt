/*
 * Runs initializeViewModel on the worker dispatcher and suspends until it finishes.
 */
package app.search.tasks

import kotlinx.coroutines.withContext

internal suspend fun ResultsViewModel.viewModelInitTask() {
    withContext(dispatchers.worker) { initializeViewModel() }
}
