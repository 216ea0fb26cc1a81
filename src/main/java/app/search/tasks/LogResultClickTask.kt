package app.search.tasks

import com.aldevik.shared.models.WebResult
import com.aldevik.shared.models.Webs

/**
 * Timing-log failures are swallowed so they never affect results.
 */
internal suspend fun ResultsViewModel.websPrefetchTask(view: WebResult, content: Webs) {
    try {
        searchRepository.logSearchTiming(
            view.url, content.timestamp.toEpochMilliseconds(),
            content.searchId
        )
    } catch (ignore: Exception) {}
}
