/*
 * Sends any feedback other than NONE for the current summary's searchId, then stores it with the
 * row expanded; if sending throws, ERROR is stored instead, still expanded.
 */
package app.search.tasks

import com.aldevik.shared.state.FeedbackState

internal suspend fun ResultsViewModel.feedbackUpdateTask(feedback: FeedbackState) {
    try {
        if (feedback != FeedbackState.NONE)
            searchRepository.sendFeedback(summaryState.value.searchId, feedback)
        summaryHolder.value = summaryState.value.copy(
            feedbackState = feedback,
            isExpanded = true
        )
    } catch (e: Exception) {
        summaryHolder.value = summaryState.value.copy(
            feedbackState = FeedbackState.ERROR,
            isExpanded = true
        )
    }
}
