/*
 * Wraps the search API for the UI layer. Most calls forward straight to the API. getSearchResults
 * adds request parameters taken from the device language and the stored preferences, and turns
 * network failures into typed SearchError or SearchApiException failures instead of throwing them.
 * fetchDetectedLocation stores the country the API reports, and PreferencesRepository falls back
 * to that country when the user has not picked one.
 */
package com.aldevik.data.repository

import com.aldevik.data.models.SearchQuery
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.CancellationException
import t3.SearchApiException
import t3.SearchError
import t3.SearchResults
import u3.SearchApi
import v3.Feedback

class SearchResultsRepository(
    private val searchApi: SearchApi,
    private val preferencesRepository: PreferencesRepository
) {
    suspend fun getSummary(query: String): Result<String?> =
        searchApi.fetchSummary(query)

    suspend fun checkHasSummary(query: String): Result<Boolean?> =
        searchApi.checkHasSummary(query)

    suspend fun registerSummaryFeedback(query: String, feedback: Feedback) {
        // Locale.ROOT keeps the lowercased feedback name the same on every device locale.
        searchApi.registerSummaryFeedback(query, feedback.name.lowercase(Locale.ROOT))
    }

    suspend fun registerResultClick(trackingUrl: String?, clickedAt: Long, query: String?) {
        // Clicks without a tracking URL are not reported at all.
        if (trackingUrl == null) return
        // The dwell time is measured from clickedAt to now. For example, clickedAt 1000 and a
        // current time of 4000 give 3000 ms, so clickedAt must be epoch milliseconds.
        searchApi.registerClick(
            url = trackingUrl,
            dwellMillis = System.currentTimeMillis() - clickedAt,
            query = query
        )
    }

    suspend fun getSearchResults(
        query: SearchQuery,
        page: Int,
    ): Result<SearchResults> {
        return try {
            val locale = Locale.getDefault().language
            val country = preferencesRepository.getLocationPref().name
            val type = query.type.name.lowercase()
            // Only the SUBMIT_NO_CORRECTION source sends "true". Every other source sends null.
            val locationProvider =
                query.source.takeIf { it == SearchQuery.Source.SUBMIT_NO_CORRECTION }?.let { "true" }
            val safeSearch = preferencesRepository.getSafeSearchPref().name.lowercase()

            searchApi.fetchSearchResults(
                query = query.query,
                locale = locale,
                country = country,
                type = type,
                page = page,
                locationProvider = locationProvider,
                safeSearch = safeSearch
            )
        } catch (e: UnknownHostException) {
            Result.failure(SearchError.UnknownHost)
        } catch (e: SocketTimeoutException) {
            Result.failure(SearchError.Timeout)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not turn it into a failed
            // Result.
            throw e
        } catch (t: Throwable) {
            Result.failure(SearchApiException(cause = t))
        }
    }

    suspend fun fetchDetectedLocation() {
        // If request fails we default to NONE
        val value = try {
            searchApi.getCountryLocation()
        } catch (e: Exception) {
            // A failed Result, a thrown exception and a successful null all end as "NONE".
            Result.failure(e)
        }.getOrNull()
            ?: "NONE"

        preferencesRepository.setDetectedLocation(value)
    }
}
