/*
 * Fetches the summary for a search and publishes it with RESULTS in a new SummaryState that
 * replaces the previous one.
 */
package app.search.tasks

import com.aldevik.shared.state.SummaryState

internal suspend fun ResultsViewModel.summaryFetchTask(searchId: String) {
    try {
        val summary = searchRepository.fetchSummary(searchId)
        // A failed result and a thrown exception both give ERROR with no content.
        summaryHolder.value = if (summary.isSuccess) {
            SummaryState(
                searchId, summary.getOrNull(), SummaryState.LoadingState.RESULTS
            )
        } else {
            SummaryState(
                searchId, null, SummaryState.LoadingState.ERROR
            )
        }
    } catch (e: Exception) {
        summaryHolder.value = SummaryState(
            searchId, null, SummaryState.LoadingState.ERROR
        )
    }
}
