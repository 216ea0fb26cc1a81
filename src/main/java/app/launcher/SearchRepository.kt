/*
 * Sends search, summary, timing and feedback requests through the API client factory, and stores a
 * detected country in the app settings. Construction starts a location sync in the given scope
 * without waiting for it, so an early runSearch may read the location setting before that sync
 * finishes. runSearch builds its parameters from the location, safe-search and locale settings and
 * turns failures into Result failures. The logging and feedback calls build raw POST requests and
 * let their errors reach the caller.
 */
package app.launcher

import app.network.ApiClientFactory
import app.network.SearchApi
import app.network.ServerEndpoint
import app.network.requestConfig
import app.util.editData
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.WebsException
import com.aldevik.shared.models.commons.CommonLocale_androidKt.getDefaultLang
import com.aldevik.shared.state.FeedbackState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.IOException
import java.time.Clock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant

/**
 * Responsible for handling all search api requests to it. And also
 * responsible for keeping the detected location in the app settings. */
class SearchRepository(
  private val apiClient: ApiClientFactory,
  private val appSettings: SettingsSources,
  scope: CoroutineScope
) {

  init {
    scope.launch { syncLocation() }
  }

  /**
   * Fetches the value from the api and saves it in the app settings,
   * or "NONE" when the request fails.
   * */
  private suspend fun syncLocation() {
    // A failed Result from the API and a thrown exception both end up as a null country.
    val result = try {
      SearchApi.getCountry(apiClient)
    } catch (e: Exception) {
      Result.failure(e)
    }
    val country = result.getOrNull()
    // A failed lookup still writes, storing NONE as the location.
    val location = country ?: "NONE"

    appSettings.dataSource.editData(SaveDetectedLocation(location))
  }

  suspend fun hasSummary(searchId: String) = SearchApi.hasSummary(apiClient, searchId)

  suspend fun runSearch(
    query: SearchQuery,
    limit: Int
  ) = try {
    // Each setting is read once per call via first(), so a setting change applies from the next
    // search.
    val location = appSettings.locationFlow.first().name
    val locale = getDefaultLang()
    val searchType = query.type.name.lowercase()
    // Only the no-correction submit source sends this flag; every other source passes null.
    val noCorrect = if (query.source == SearchQuery.Source.SUBMIT_NO_CORRECTION) "true" else null
    val safeSearch = appSettings.safeSearchFlow.first().name.lowercase()
    SearchApi.searchWeb(
      factory = apiClient,
      query = query.query,
      hl = locale,
      gl = location,
      type = searchType,
      limit = limit,
      noCorrect = noCorrect,
      safeSearch = safeSearch
    )
  } catch (e: IOException) {
    // Network I/O errors become the offline error. Cancellation is rethrown so the coroutine still
    // cancels, and any other throwable is wrapped as a client error.
    Result.failure(WebsException.GenericOfflineException)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    Result.failure(WebsException.ClientException(e = e))
  }

  suspend fun fetchSummary(searchId: String) = SearchApi.getSummary(apiClient, searchId)

  suspend fun logSearchTiming(searchUrl: String?, requestSent: Long, identifier: String?) {
    if (searchUrl != null) {
      // Time to completion is now minus requestSent in epoch milliseconds; for example, sent at
      // 1_000 and now at 1_450 gives 450.
      val ttc = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds() - requestSent
      val client = apiClient.createClient()
      val request = HttpRequestBuilder()
      request.requestConfig(ServerEndpoint.SEARCH_LOGGING)
      request.parameter("u", searchUrl)
      request.parameter("ttc", ttc)
      // Ktor's parameter skips null values, so a null identifier leaves search_id out of the
      // request.
      request.parameter("search_id", identifier)
      request.parameter("client", "sample-android")
      request.method = HttpMethod.Post
      HttpStatement(request, client).execute()
    }
  }

  /**
   * Sends the user's feedback [state] for the search with [searchId].
   * */
  suspend fun sendFeedback(searchId: String?, state: FeedbackState) {
    // The lowercased enum name of the feedback state is sent as the value.
    val value = state.name.lowercase()
    val client = apiClient.createClient()
    val request = HttpRequestBuilder()
    request.requestConfig(ServerEndpoint.SEARCH_FEEDBACK)
    request.parameter("search_id", searchId)
    request.parameter("value", value)
    request.method = HttpMethod.Post
    HttpStatement(request, client).execute()
  }
}
