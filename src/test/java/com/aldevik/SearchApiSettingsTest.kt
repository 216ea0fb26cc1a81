/*
 * Checks, under Robolectric with the app's Koin graph, four things: the settings DataStore gets a
 * detected country of US at start; each saved setting reads back through its flow; location
 * prefers a selected country over the detected one; and the search API turns error answers into
 * WebsException types that carry a request id. Tests that need a fresh store call
 * startOnEmptyStore first. It clears the store, restarts Koin and the application, and returns
 * only once the detected country has been written again.
 */
package com.aldevik

import androidx.datastore.preferences.core.edit
import app.launcher.SaveHistoryStateSetting
import app.launcher.SaveOpenInApp
import app.launcher.SaveSafeSearch
import app.launcher.SaveSelectedLocation
import app.launcher.SaveYepDevMode
import app.launcher.SettingsSources
import app.network.ApiClientFactory
import app.network.ResultSerializer
import app.network.SearchApi
import app.network.ServerEndpoint
import app.network.requestConfig
import app.util.editData
import com.aldevik.shared.models.WebsException
import com.aldevik.shared.state.LocationState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.shared.state.SaveHistoryState
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search API's country at start, the settings store (SettingsSources) and the API's error answers. */
@RunWith(RobolectricTestRunner::class)
class SearchApiSettingsTest : TestApp() {
    /**
     * A getter, not a stored value, so each read asks the current Koin context. startOnEmptyStore
     * stops Koin and starts it again, and a cached instance would belong to the old graph.
     */
    private val settings get() = GlobalContext.get().get<SettingsSources>()

    /** The store outlives a test's app: empty it, start the app again and wait for the country it detects. */
    private fun startOnEmptyStore(): SettingsSources {
        // The clear has to run before stopKoin, while GlobalContext still hands out the store.
        runBlocking { settings.dataSource.edit { it.clear() } }
        stopKoin()
        // Runs the application's start again by hand after stopKoin, so the settings lookups that
        // follow resolve from this new start.
        RuntimeEnvironment.getApplication().onCreate()
        launch()
        // Each poll gives first() at most 100 ms. A poll that times out yields null, which never
        // equals US, so waitFor polls again.
        waitFor { runBlocking { withTimeoutOrNull(100) { settings.detectedLocationFlow.first() } } == LocationState.US }
        return settings
    }

    /**
     * The only check is the wait inside startOnEmptyStore: the test passes once US appears in
     * detectedLocationFlow after starting on an empty store.
     */
    @Test fun detectedCountryIsStoredAtStart() {
        startOnEmptyStore()
    }

    @Test fun eachSettingReadsBackWhatWasSaved() {
        val s = startOnEmptyStore()
        // Reads all four flows in one fixed order, so each assertEquals compares a whole snapshot
        // and shows which setting moved.
        val read = { runBlocking { listOf(s.openInAppFlow.first(), s.safeSearchFlow.first(), s.saveHistoryFlow.first(), s.yepDevModeFlow.first()) } }
        // Defaults on an emptied store: open-in-app false, safe search OFF, history OFF, dev mode
        // false.
        assertEquals(listOf(false, SafeSearchState.OFF, SaveHistoryState.OFF, false), read())
        runBlocking { s.dataSource.editData(SaveOpenInApp(true)) }
        // Only the first entry changes, so saving one setting leaves the other three at their
        // defaults.
        assertEquals(listOf(true, SafeSearchState.OFF, SaveHistoryState.OFF, false), read())
        runBlocking {
            s.dataSource.editData(SaveSafeSearch(SafeSearchState.STRICT))
            s.dataSource.editData(SaveHistoryStateSetting(SaveHistoryState.ALL))
            s.dataSource.editData(SaveYepDevMode(true))
        }
        assertEquals(listOf(true, SafeSearchState.STRICT, SaveHistoryState.ALL, true), read())
    }

    @Test fun locationFallsBackToDetectedUntilOneIsSelected() {
        val s = startOnEmptyStore()
        runBlocking {
            // With nothing selected, locationFlow gives the detected US; once DE is saved, the
            // selection wins.
            assertEquals(LocationState.US, s.locationFlow.first())
            s.dataSource.editData(SaveSelectedLocation(LocationState.DE))
            assertEquals(LocationState.DE, s.locationFlow.first())
        }
    }

    /**
     * The request with limit 0 is expected to come back as non-success. parseWebsResponse must
     * then report a ServerException whose id equals the response's X-Request-Id header.
     */
    @Test fun nonSuccessAnswerBecomesServerExceptionWithRequestId() = runBlocking {
        val response = GlobalContext.get().get<ApiClientFactory>().createClient().get {
            requestConfig(ServerEndpoint.SEARCH_WEB)
            parameter("q", "coffee")
            parameter("limit", 0)
        }
        assertEquals(WebsException.ServerException(response.headers["X-Request-Id"]!!), SearchApi.parseWebsResponse(response).exceptionOrNull())
    }

    @Test fun resultFailureInBodyBecomesMatchingWebsException() = runBlocking {
        // A summary asked for with a search id the server does not know must fail as a
        // ClientException that still carries an id.
        val failure = SearchApi.getSummary(GlobalContext.get().get<ApiClientFactory>(), "no-such-search").exceptionOrNull()
        assertTrue(failure is WebsException.ClientException && failure.id != null)
        // No network here: ResultSerializer decodes an error body directly, and error "server"
        // with id "r1" must become ServerException("r1").
        val serverFailure = Json.decodeFromString(ResultSerializer(String.serializer()), """{"error":"server","id":"r1"}""")
        assertEquals(WebsException.ServerException("r1"), serverFailure.exceptionOrNull())
    }
}
