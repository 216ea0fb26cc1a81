/*
 * Records the clicked result's URL through the view model's repository, together with the result
 * set's search id and its timestamp in epoch milliseconds.
 */
package app.search.tasks

import com.aldevik.shared.models.WebResult
import com.aldevik.shared.models.Webs

/**
 * Timing-log failures are swallowed so they never affect results.
 */
internal suspend fun ResultsViewModel.logResultClickTask(result: WebResult, webs: Webs) {
    try {
        searchRepository.logSearchTiming(
            result.url, webs.timestamp.toEpochMilliseconds(),
            webs.searchId
        )
    } catch (ignore: Exception) {}
}
