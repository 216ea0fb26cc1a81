/*
 * Drives the location setting through Robolectric: the settings row summary, the location picker
 * with its detected and chosen rows, the filtered country list, and the gl parameter that searches
 * and suggestions later send. Every test starts from an empty settings store and a restarted app,
 * so the country is detected again each time. The helpers open the picker from the toolbar's
 * settings action and read the row labels from the list adapter. Tests write a choice straight
 * into the store with editData, then wait until the screen or locationFlow reflects it.
 */
package com.aldevik

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.core.edit
import app.launcher.AppSearchRepository
import app.launcher.SaveSelectedLocation
import app.launcher.SearchRepository
import app.launcher.SettingsSources
import app.network.ApiClientFactory
import app.results.LocationAdapter
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.state.LocationState
import com.aldevik.view.fragments.settings.LocationSettingsFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.LocationSettingsFragmentArgs

@RunWith(RobolectricTestRunner::class)
class LocationSettingsTest : TestApp() {
    /**
     * This is resolved through Koin on every access because emptyStore replaces the container. A
     * value cached once would keep the instance from before the restart.
     */
    private val settings get() = GlobalContext.get().get<SettingsSources>()

    // The settings store outlives a test's app: empty it and start the app again, which detects the country anew.
    @Before fun emptyStore() {
        // The order matters here. The store is cleared through the current container, stopKoin
        // then discards that container, and onCreate runs again with no container alive.
        runBlocking { settings.dataSource.edit { it.clear() } }
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
    }

    /** Settings, then its Location row once it opens something; the stand-in server detects US. */
    private fun openLocation(): LocationSettingsFragment {
        val activity = launch()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        // The row is clicked only once it has a click listener, because an earlier click would do
        // nothing and the picker would never open.
        waitFor { activity.findViewById<View>(R.id.location_settings)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.location_settings).performClick()
        waitFor { activity.screen() is LocationSettingsFragment }
        return activity.screen() as LocationSettingsFragment
    }

    /**
     * Each adapter entry is a Pair whose first element is the visible label, so the casts hold
     * only while the list adapter is a LocationAdapter of such pairs.
     */
    private fun LocationSettingsFragment.labels() =
        (binding!!.locationList.adapter as LocationAdapter).locations.map { (it as Pair<*, *>).first as String }

    /**
     * The summary first shows the detected country and switches once DE is saved. The screen
     * opened afterwards still receives the detected US as its argument, not the chosen DE.
     */
    @Test fun locationRowShowsChosenElseDetectedAndOpensTheScreen() {
        val activity = launch()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        // The lookup is null-safe because the settings views may not be inflated when waitFor
        // first polls.
        waitFor { activity.findViewById<TextView>(R.id.location_settings_summary)?.text == "United States" }
        runBlocking { settings.dataSource.editData(SaveSelectedLocation(LocationState.DE)) }
        waitFor { activity.findViewById<TextView>(R.id.location_settings_summary).text == "Germany" }
        activity.findViewById<View>(R.id.location_settings).performClick()
        waitFor { activity.screen() is LocationSettingsFragment }
        assertEquals(LocationState.US, ((activity.screen() as LocationSettingsFragment).args.value as LocationSettingsFragmentArgs).location)
    }

    /**
     * With DE chosen and US detected, the choice fills the summary and the detection gets its own
     * row. The clear icon stays hidden while a choice exists, and there is one list row per
     * LocationState entry.
     */
    @Test fun screenShowsDetectedAndChosenRowsAndAllCountriesByLabelWithNoneLast() {
        runBlocking { settings.dataSource.editData(SaveSelectedLocation(LocationState.DE)) }
        val screen = openLocation()
        val binding = screen.binding!!
        waitFor { binding.locationSummary.text == "Germany" }
        assertEquals("United States", binding.selectedLocationText.text)
        assertTrue(binding.locationSummary.visibility == View.VISIBLE && binding.clearIcon.visibility == View.GONE)
        val labels = screen.labels()
        assertEquals(LocationState.entries.size, labels.size)
        // dropLast(1) leaves out None, so the sort check holds wherever None would sort
        // alphabetically.
        assertEquals(labels.dropLast(1).sorted(), labels.dropLast(1))
        assertEquals("None", labels.last())
    }

    /**
     * Matching is by label prefix, ignoring case. gER finds Germany, while many finds nothing even
     * though Germany ends with it and shows the no-results view. Empty text restores every entry
     * and hides that view.
     */
    @Test fun typingFiltersByCaseInsensitivePrefix() {
        val screen = openLocation()
        val binding = screen.binding!!
        // No waitFor follows setText, so the list is expected to refilter synchronously on the
        // text change.
        binding.searchInput.setText("gER")
        assertEquals(listOf("Germany"), screen.labels())
        binding.searchInput.setText("many")
        assertTrue(screen.labels().isEmpty() && binding.noResultsView.visibility == View.VISIBLE)
        binding.searchInput.setText("")
        assertTrue(screen.labels().size == LocationState.entries.size && binding.noResultsView.visibility == View.GONE)
    }

    /**
     * Tapping the filtered Germany row stores DE, shows it as the summary, and clears and
     * unfocuses the search field. Tapping the detected row then stores US, which hides the summary
     * and shows the clear icon.
     */
    @Test fun tappingCountryStoresItAndTappingDetectedChoosesDetected() {
        val screen = openLocation()
        val binding = screen.binding!!
        binding.searchInput.requestFocus()
        binding.searchInput.setText("ger")
        // idle lets the filtered list lay out, so child 0 is the single Germany row.
        idle()
        binding.locationList.getChildAt(0).performClick()
        // first() reads the flow afresh on each poll, so the wait ends as soon as the store holds
        // DE.
        waitFor { runBlocking { settings.locationFlow.first() } == LocationState.DE }
        assertEquals("Germany", binding.locationSummary.text)
        assertTrue(binding.searchInput.text.isNullOrEmpty())
        assertFalse(binding.searchInput.hasFocus())
        binding.selectedLocationText.performClick()
        waitFor { runBlocking { settings.locationFlow.first() } == LocationState.US }
        waitFor { binding.clearIcon.visibility == View.VISIBLE && binding.locationSummary.visibility == View.GONE }
    }

    @Test fun nextSearchAndSuggestionsSendTheChosenCountryAsGl() {
        // The list is synchronized because the server's handler threads add to it while the test
        // thread reads it.
        val requests = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system choose a free port, which server.address reports for the client
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets a 404 with length -1, which means no body; only the recorded URIs
        // matter.
        server.createContext("/") { requests.add(it.requestURI.toString()); it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        val api = ApiClientFactory("http://127.0.0.1:${server.address.port}/")
        runBlocking {
            settings.dataSource.editData(SaveSelectedLocation(LocationState.DE))
            // runBlocking's own scope is passed in, so anything the repository launches there
            // finishes before runBlocking returns and the server stops.
            SearchRepository(api, settings, this).runSearch(SearchQuery("coffee", SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT), 20)
            AppSearchRepository(api, settings, GlobalContext.get().get()).fetchSuggestions("co")
        }
        server.stop(0)
        // Passing requests.toString() as the message prints every URI seen if neither request
        // carried gl=DE.
        assertTrue(requests.toString(), requests.any { it.contains("q=coffee") && it.contains("gl=DE") })
        assertTrue(requests.toString(), requests.any { it.contains("query=co") && it.contains("gl=DE") })
    }
}
