/*
 * Runs a search and publishes its outcome to searchHolder, setting SEARCHING first. A successful
 * web search with showPics set also starts the summary availability check in viewModelScope. When
 * errorInjection is on, fixed query texts replace the real result with a chosen failure, and each
 * failure type maps to its own SearchErrorState.
 */
package app.search.tasks

import androidx.lifecycle.viewModelScope
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.WebsException
import com.aldevik.shared.state.SearchErrorState
import com.aldevik.shared.state.SearchState
import kotlinx.coroutines.launch
import java.util.Locale

internal suspend fun ResultsViewModel.searchExecuteTask(
    showPics: Boolean,
    query: SearchQuery,
) {
    searchHolder.value = SearchState.SEARCHING
    // With showPics the page size is 20; otherwise it grows by 10 from the last size, so a
    // pageCounter of 20 gives 30, then 40.
    val pageSize = if (showPics) 20 else pageCounter + 10
    pageCounter = pageSize

    var result = searchRepository.runSearch(query, pageSize)

    val invokeSummary = query.type == SearchQuery.Type.WEB && showPics

    if (errorInjection) {
        // The id for injected server and client errors comes from the real result: its searchId on
        // success, else the id of a client or server exception, else null.
        var errorId: String? = result.getOrNull()?.searchId
            ?: result.exceptionOrNull()?.let { exception ->
                when (exception) {
                    is WebsException.ClientException -> exception.id
                    is WebsException.ServerException -> exception.id
                    else -> null
                }
            }
        // Matching ignores case, so "Server Error" also injects a server error; other queries keep
        // the real result.
        result = when (query.query.lowercase(Locale.getDefault())) {
            "timeout error" -> Result.failure(WebsException.TimeoutException)
            "server error" -> Result.failure(WebsException.ServerException(errorId))
            "client error" -> Result.failure(WebsException.ClientException(errorId))
            "offline error" -> Result.failure(WebsException.GenericOfflineException)
            "offline plane" -> Result.failure(WebsException.AirplaneModeException)
            "offline wifi" -> Result.failure(WebsException.WifiOfflineException)
            "offline data" -> Result.failure(WebsException.DataOfflineException)
            else -> result
        }
    }

    result.fold(
        onSuccess = { results ->
            searchHolder.value = SearchState.RESULTS(results)
            if (invokeSummary)
                viewModelScope.launch {
                    summaryAvailabilityCheck(results.searchId)
                }
        },
        onFailure = {
            searchHolder.value = when (val error = it as WebsException) {
                is WebsException.ClientException -> SearchErrorState.ClientError(error.id)
                is WebsException.ServerException -> SearchErrorState.ServerError(error.id)
                is WebsException.TimeoutException -> SearchErrorState.TimeoutError
                is WebsException.GenericOfflineException -> SearchErrorState.OfflineError
                is WebsException.WifiOfflineException -> SearchErrorState.OfflineWifiError
                is WebsException.DataOfflineException -> SearchErrorState.OfflineDataError
                is WebsException.AirplaneModeException ->
                    SearchErrorState.OfflineAirplaneError
            }
        }
    )
}
