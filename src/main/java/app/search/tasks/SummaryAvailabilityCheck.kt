/*
 * Asks the repository whether a summary exists for the search and publishes a fresh SummaryState
 * with no content.
 */
package app.search.tasks

import androidx.lifecycle.viewModelScope
import com.aldevik.shared.state.SummaryState
import kotlinx.coroutines.launch

internal suspend fun ResultsViewModel.summaryAvailabilityCheck(searchId: String) {
    try {
        val available = searchRepository.hasSummary(searchId)
        // Only a successful true answer sets LOADING and starts the fetch; a false or failed
        // answer, or an exception, sets NONE.
        if (available.isSuccess && available.getOrNull() == true) {
            summaryHolder.value = SummaryState(
                searchId, null, SummaryState.LoadingState.LOADING
            )
            viewModelScope.launch { summaryFetchTask(searchId) }
        } else {
            summaryHolder.value = SummaryState(
                searchId, null, SummaryState.LoadingState.NONE
            )
        }
    } catch (e: Exception) {
        summaryHolder.value = SummaryState(
            searchId, null, SummaryState.LoadingState.NONE
        )
    }
}
