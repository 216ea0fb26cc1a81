/*
 * Exercises the results flow end to end in Robolectric. It covers the query bar, the results
 * screen and its tabs, and what the All tab lists for web results, corrections, empty results and
 * paging. It also covers refresh, error panels, opening, copying and sharing links, and click
 * logging. UI tests start from search and inspect the All tab's rows and view holders through the
 * small extensions at the top, while setting writes a preference before a search reads it. A few
 * tests skip the UI and call SearchResultBuilder, SearchApi against a local HttpServer, or
 * UriLauncher directly.
 */
package com.aldevik

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.launcher.SaveOpenInApp
import app.launcher.SaveSafeSearch
import app.launcher.SaveSelectedLocation
import app.launcher.SaveYepDevMode
import app.launcher.SettingsSources
import app.links.UriLauncher
import app.network.ApiClientFactory
import app.network.SearchApi
import app.results.CorrectionViewHolder
import app.results.WebResultViewHolder
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.models.Correction
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.WebResult
import com.aldevik.shared.models.Webs
import com.aldevik.shared.models.WebsException
import com.aldevik.shared.state.LocationState
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.shared.state.ResultsUiState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.shared.state.SearchErrorState
import com.aldevik.shared.state.SearchState
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.fragments.HomeFragment
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.view.fragments.SuggestionsFragment
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

/**
 * This starts a server on a free loopback port whose root context passes each exchange to answer.
 * use closes the exchange once answer returns or throws, so answer never needs to close it itself.
 */
private fun serve(answer: (HttpExchange) -> Unit): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { createContext("/") { ex -> ex.use(answer) }; start() }

@RunWith(RobolectricTestRunner::class)
class ResultsTest : TestApp() {
    private fun MainActivity.allTab() = tab(ResultsTabState.ALL)

    private fun MainActivity.rows() = rows(ResultsTabState.ALL)

    /**
     * Rows are matched with ==, so an item built afresh from the same result, such as
     * ResultItem.Web(first), finds the row already shown.
     */
    private fun MainActivity.row(item: ResultItem): View = holder(ResultsTabState.ALL) { it == item }.itemView

    /**
     * Collects, depth-first in child order, the text of every TextView that is visible and not
     * empty. Visibility is checked on the TextView itself, not on its parents, and the web row
     * test relies on this order to see the URI line before the title.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && visibility == View.VISIBLE })

    /**
     * Applies a save action such as SaveSelectedLocation to the settings store and blocks until
     * the edit is done, so the next search already reads it.
     */
    private fun setting(save: (Any?, Any?) -> Any?) =
        runBlocking { GlobalContext.get().get<SettingsSources>().dataSource.editData(save) }

    /**
     * A blank query stays on Home, and a real one opens results with the query in the bar and
     * three tabs. Focusing the bar opens suggestions with the same text. Searching from there
     * returns to results on the tab selected before, Images, rather than resetting to All.
     */
    @Test fun queryOpensResults() {
        assertTrue(search(" ").screen() is HomeFragment)
        val activity = search("kotlin coroutines")
        val results = activity.screen() as ResultsFragment
        val binding = results.binding!!
        assertTrue(binding.toolbar.menu.findItem(R.id.action_settings) != null)
        assertEquals("kotlin coroutines", binding.searchBar.text.toString())
        assertEquals(listOf("All", "Images", "News"), (0 until 3).map { binding.tabs.getTabAt(it)!!.text.toString() })
        // A width above zero shows that each tab view was measured and laid out, not only created.
        assertTrue((0 until 3).all { binding.tabs.getTabAt(it)!!.view.width > 0 })
        binding.tabs.getTabAt(1)!!.view.performClick()
        binding.searchBar.findViewById<EditText>(R.id.search_input).requestFocus()
        waitFor { activity.screen() is SuggestionsFragment }
        val input = activity.screen().requireView().findViewById<EditText>(R.id.search_input)
        assertEquals("kotlin coroutines", input.text.toString())
        input.setText("coffee")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { activity.screen() is ResultsFragment }
        val next = activity.screen() as ResultsFragment
        assertEquals("coffee", next.binding!!.searchBar.text.toString())
        assertEquals(ResultsTabState.IMAGE.ordinal, next.binding!!.viewPager.currentItem)
    }

    /**
     * Going to About and back must not add collectors. The subscription counts of resultsState and
     * searchHolder are compared before and after, and a rise would mean the view subscribed again
     * while the old collectors still ran.
     */
    @Test fun comingBackToResultsCollectsEachStateOnce() {
        val activity = search("kotlin coroutines")
        waitFor { activity.rows().isNotEmpty() }
        val results = activity.screen() as ResultsFragment
        val collectors = { results.getTabViewModel().resultsState.subscriptionCount.value to activity.allTab().tabViewModel.searchHolder.subscriptionCount.value }
        val before = collectors()
        results.binding!!.toolbar.menu.performIdentifierAction(R.id.action_about, 0); idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // binding becomes non-null again only once the fragment's view is recreated after the back
        // press.
        waitFor { results.binding != null }
        assertEquals(before, collectors())
    }

    /**
     * With DE and strict safe search stored, the web request must carry gl=DE, hl=en and
     * safeSearch=strict. The first web row renders its URI path, its title, a snippet and every
     * full sitelink title.
     */
    @Test fun allTabListsWebResults() {
        setting(SaveSelectedLocation(LocationState.DE))
        setting(SaveSafeSearch(SafeSearchState.STRICT))
        val activity = search("mountain hiking")
        waitFor { activity.rows().isNotEmpty() }
        // last picks the most recent matching request, so a request from an earlier search cannot
        // satisfy the check.
        val sent = requests.last { it.startsWith("/2/search?q=mountain") && "type=web" in it }
        assertTrue(sent, "gl=DE" in sent && "hl=en" in sent && "safeSearch=strict" in sent)
        val first = activity.rows().filterIsInstance<ResultItem.Web>().first().result
        val texts = activity.row(ResultItem.Web(first)).texts()
        assertEquals(listOf("trail-guide.example › alps › hiking", "Mountain hiking in the Alps"), texts.take(2))
        assertTrue(texts[2].startsWith("Plan a mountain hiking trip"))
        assertTrue(texts.containsAll(first.sitelinks!!.full!!.map { it.title }))
    }

    /**
     * Searching corutines gives a leading correction to coroutines. Search instead reruns the
     * original spelling with SUBMIT_NO_CORRECTION and gets no results. A query with a suggestion
     * shows a single Did you mean row instead, and its first child searches the suggested text.
     */
    @Test fun correctionSearchesTheOtherQuery() {
        val activity = search("corutines")
        waitFor { activity.rows().isNotEmpty() }
        assertEquals(ResultItem.Correction("corutines", "coroutines"), activity.rows()[0])
        // findContainingViewHolder maps the row view back to its holder to reach the typed
        // CorrectionViewHolder binding.
        val texts = (activity.allTab().binding!!.results.findContainingViewHolder(activity.row(activity.rows()[0])) as CorrectionViewHolder).binding
        assertEquals(listOf("Showing results for coroutines", "Search instead for corutines"),
            listOf(texts.firstView.text.toString(), texts.secondView.text.toString()))
        texts.secondView.performClick()
        waitFor { activity.allTab().searchQuery.query == "corutines" && activity.rows().isNotEmpty() }
        assertEquals(SearchQuery.Source.SUBMIT_NO_CORRECTION, activity.allTab().searchQuery.source)
        assertEquals(ResultItem.NoResultsFound("corutines"), activity.rows()[0])
        val suggested = search("kotlin corutines")
        waitFor { suggested.rows().isNotEmpty() }
        val label = suggested.row(suggested.rows()[0]) as ViewGroup
        assertEquals(listOf("Did you mean kotlin coroutines"), label.texts())
        label.getChildAt(0).performClick()
        waitFor { suggested.allTab().searchQuery.query == "kotlin coroutines" }
    }

    /**
     * With no results, the All tab holds exactly two rows: the no-results message and the list of
     * other engines. Tapping the first engine starts an ACTION_VIEW intent whose q parameter is
     * the query unchanged.
     */
    @Test fun noResultsListsOtherEngines() {
        val activity = search("xylophone quartz")
        waitFor { activity.rows().size == 2 }
        assertTrue(activity.rows()[1] is ResultItem.AltSearch)
        assertEquals("No results found for xylophone quartz", activity.row(activity.rows()[0]).findViewById<TextView>(R.id.no_results_found).text.toString())
        val engines = activity.row(activity.rows()[1]).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.alt_search_engines)
        // The engines list gets its children after the row binds, so they are polled for before
        // clicking.
        waitFor { engines.childCount > 0 }
        engines.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("xylophone quartz", opened.data!!.getQueryParameter("q"))
    }

    /**
     * The first page lists 20 web rows and ends with ShowMoreResults. Pressing it brings the count
     * to 30 and sets uiState to PAGINATED.
     */
    @Test fun showMoreGrowsTheList() {
        val activity = search("garden")
        waitFor { activity.rows().isNotEmpty() }
        assertEquals(20, activity.rows().count { it is ResultItem.Web })
        val last = activity.rows().lastIndex
        assertEquals(ResultItem.ShowMoreResults, activity.rows()[last])
        activity.row(ResultItem.ShowMoreResults).findViewById<View>(R.id.show_more_btn).performClick()
        waitFor { activity.rows().count { it is ResultItem.Web } == 30 }
        assertEquals(ResultsUiState.PAGINATED, activity.allTab().tabViewModel.uiState.value)
        val list = activity.allTab().binding!!.results
        // The test ends only once the RecyclerView has bound a holder at rows().size - 11, so the
        // longer list must have been laid out down to that position.
        waitFor { list.findViewHolderForAdapterPosition(activity.rows().size - 11) != null }
    }

    /**
     * Reflection reads SwipeRefreshLayout's private mListener, so onRefresh runs without a swipe
     * gesture. uiState must be REFRESHED at once. Later a different searchId must arrive, with the
     * spinner stopped.
     */
    @Test fun pullToRefreshSearchesAgain() {
        val activity = search("coffee")
        waitFor { activity.rows().isNotEmpty() }
        val tab = activity.allTab()
        val before = (tab.tabViewModel.searchState.value as SearchState.RESULTS).results.searchId
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(tab.binding!!.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(ResultsUiState.REFRESHED, tab.tabViewModel.uiState.value)
        // A new searchId shows that a fresh response replaced the state, rather than the old
        // results being emitted again.
        waitFor { (tab.tabViewModel.searchState.value as? SearchState.RESULTS)?.results?.searchId.let { it != null && it != before } }
        assertTrue(!tab.binding!!.refreshLayout.isRefreshing)
    }

    /**
     * With dev mode stored, the query server error leads to ServerError. The panel shows a
     * headline, a message and the request id, tapping the id copies it, and retry must produce a
     * ServerError with a different id.
     */
    @Test fun injectedErrorShowsItsPanel() {
        setting(SaveYepDevMode(true))
        val activity = search("server error")
        val tab = activity.allTab()
        waitFor { tab.tabViewModel.searchState.value is SearchErrorState.ServerError }
        val panel = tab.binding!!.searchError
        waitFor { panel.root.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_couldnt_load_results), panel.headline.text.toString())
        assertEquals(activity.getString(R.string.server_error_msg), panel.message.text.toString())
        val id = (tab.tabViewModel.searchState.value as SearchErrorState.ServerError).requestId!!
        // The displayed code is the id followed by two spaces, while the clipboard is expected to
        // hold the bare id.
        assertEquals("$id  ", panel.errorCode.text.toString())
        val clip = activity.getSystemService(ClipboardManager::class.java)
        panel.errorCode.performClick()
        assertEquals(id, clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(panel.altSearchResults.adapter!!.itemCount > 0)
        panel.retryButton.performClick()
        // The main looper moves one second ahead in simulated time, so tasks posted with a delay
        // up to then run before polling for the new id.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        waitFor { (tab.tabViewModel.searchState.value as? SearchErrorState.ServerError)?.requestId.let { it != null && it != id } }
    }

    /**
     * Opening a result starts ACTION_VIEW on its URL and sends a /click request with the search id
     * and the encoded URL. Once open-in-app is stored, a short sitelink opens with the Custom Tabs
     * session extra.
     */
    @Test fun openingAResultLogsTheClickAndOpensIt() {
        val activity = search("kotlin coroutines")
        waitFor { activity.rows().isNotEmpty() }
        val webs = (activity.allTab().tabViewModel.searchState.value as SearchState.RESULTS).results
        val first = activity.rows().filterIsInstance<ResultItem.Web>().first()
        activity.row(first).findViewById<View>(R.id.web_contents).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(first.result.url, opened.dataString)
        waitFor { requests.any { it.startsWith("/click?") && "search_id=${webs.searchId}" in it } }
        // The URL is compared in its Uri.encode form, since that is how it appears as the u
        // parameter.
        assertTrue(requests.last { it.startsWith("/click?") }.contains("u=" + Uri.encode(first.result.url)))
        setting(SaveOpenInApp(true))
        val row = activity.allTab().binding!!.results.findContainingViewHolder(activity.row(first))
        (row as WebResultViewHolder).binding.sitelinksList.getChildAt(0).performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(first.result.sitelinks!!.short!![0].url, tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test fun resultMenuCopiesOpensAndShares() {
        val activity = search("kotlin coroutines")
        waitFor { activity.rows().isNotEmpty() }
        val web = activity.rows().filterIsInstance<ResultItem.Web>().first().result
        val row = activity.row(ResultItem.Web(web))
        val clip = activity.getSystemService(ClipboardManager::class.java)
        // The overflow button opens a popup whose content is a ListView of the menu, and the entry
        // is found by item id and clicked.
        fun choose(id: Int) {
            row.findViewById<View>(R.id.btn_context_menu).performClick()
            val list = shadowOf(activity.application).latestPopupWindow.contentView as ListView
            list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }, 0)
        }
        choose(R.id.copy_link_url)
        assertEquals(web.url, clip.primaryClip!!.getItemAt(0).text.toString())
        choose(R.id.share_link)
        // Sharing starts a chooser, so the share intent itself is nested under EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(web.url, share.getStringExtra(Intent.EXTRA_TEXT))
        // Copy title and open in browser come from the long-press context menu, delivered to the
        // tab fragment as RoboMenuItem ids.
        row.findViewById<View>(R.id.web_contents).performLongClick()
        activity.allTab().onContextItemSelected(RoboMenuItem(R.id.copy_link_title))
        assertEquals(web.title, clip.primaryClip!!.getItemAt(0).text.toString())
        activity.allTab().onContextItemSelected(RoboMenuItem(R.id.open_in_browser))
        assertEquals(web.url, shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * An empty web response with a correction and total 25 yields NoResultsFound, then Correction,
     * then ShowMoreResults. Results with a suggestion yield a leading Suggestion and the two web
     * rows, with no ShowMoreResults. For images, the same empty response ends in ALT_SEARCH
     * instead.
     */
    @Test fun builderOrdersNoResultsCorrectionResultsShowMore() {
        val web = WebResult(type = WebResult.Type.ORGANIC, url = "https://a.example/")
        val query = SearchQuery("q", SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT)
        val builder = search.results.SearchResultBuilder(query)
        val none = Webs(persistentListOf(), Correction("p", Correction.Type.CORRECTION), "id", total = 25)
        assertEquals(listOf(ResultItem.NoResultsFound("q"), ResultItem.Correction("q", "p"), ResultItem.ShowMoreResults),
            builder.buildResults(none, null))
        val some = Webs(persistentListOf(web, web), Correction("p", Correction.Type.SUGGESTION), "id")
        assertEquals(listOf(ResultItem.Suggestion("p"), ResultItem.Web(web), ResultItem.Web(web)), builder.buildResults(some, null))
        val images = search.results.SearchResultBuilder(query.copy(type = SearchQuery.Type.IMAGES)).buildResults(none, null)
        // Only itemType is compared for images, so the exact items in that list are not checked.
        assertEquals(listOf(ResultItem.Type.NO_RESULTS, ResultItem.Type.CORRECTION, ResultItem.Type.ALT_SEARCH), images.map { (it as ResultItem).itemType })
    }

    /**
     * Three replies show how searchWeb maps failures: down gets 503 with no body, refused gets 200
     * with a client error and an id in the body, and broken gets 200 with a server error. Each
     * failure must carry the X-Request-Id header value, never the id from the body.
     */
    @Test fun parseWebsResponseMapsStatusAndTagsErrors() {
        val server = serve { ex ->
            val q = ex.requestURI.query
            val (status, body) = if ("q=down" in q) 503 to "" else 200 to (if ("q=refused" in q) """{"error":"client","id":"body"}""" else """{"error":"server"}""")
            ex.responseHeaders.set("X-Request-Id", "header")
            ex.responseHeaders.set("Content-Type", "application/json")
            // A length of -1 sends no body, which is used for the empty 503; otherwise the body's
            // length is declared up front.
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.length.toLong())
            ex.responseBody.write(body.toByteArray())
        }
        val factory = ApiClientFactory("http://127.0.0.1:${server.address.port}/")
        // searchWeb returns a Result, so exceptionOrNull gives the failure, or null if the call
        // succeeded.
        fun failure(q: String) = runBlocking { SearchApi.searchWeb(factory, q, "en", "US", "web", 20, null, "off") }.exceptionOrNull()
        try {
            assertEquals(WebsException.ServerException("header"), failure("down"))
            assertEquals(WebsException.ClientException("header"), failure("refused"))
            assertEquals(WebsException.ServerException("header"), failure("broken"))
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0)
        }
    }

    /**
     * Each error state is pushed into searchHolder, and the panel's image, headline, message, code
     * and retry button are checked. Only ClientError shows its code, and ServerError with no id
     * shows just the first sentence of the server message. Offline uses its own image and headline
     * and hides retry.
     */
    @Test fun errorPanelFollowsTheErrorKind() {
        val activity = search("coffee")
        val tab = activity.allTab()
        waitFor { tab.tabViewModel.searchState.value is SearchState.RESULTS }
        val panel = tab.binding!!.searchError
        fun show(state: SearchState, image: Int, headline: Int, message: String, code: String?, retry: Boolean) {
            tab.tabViewModel.searchHolder.value = state
            waitFor { panel.root.visibility == View.VISIBLE && tab.binding!!.refreshLayout.visibility == View.GONE }
            assertEquals(image, shadowOf(panel.errorImage.drawable).createdFromResId)
            assertEquals(activity.getString(headline), panel.headline.text.toString())
            assertEquals(message, panel.message.text.toString())
            assertEquals(code, if (panel.errorCode.visibility == View.VISIBLE) panel.errorCode.text.toString().trim() else null)
            assertEquals(retry, panel.retryButton.visibility == View.VISIBLE)
            // Resetting to SEARCHING makes each following error a change from a non-error state.
            tab.tabViewModel.searchHolder.value = SearchState.SEARCHING
        }
        show(SearchErrorState.ClientError("c1"), R.drawable.ic_loading_error, R.string.error_couldnt_load_results,
            activity.getString(R.string.client_error_msg), "c1", true)
        show(SearchErrorState.ServerError(null), R.drawable.ic_loading_error, R.string.error_couldnt_load_results,
            activity.getString(R.string.server_error_msg).substringBefore('.') + ".", null, true)
        show(SearchErrorState.TimeoutError, R.drawable.ic_loading_error, R.string.error_couldnt_load_results,
            activity.getString(R.string.server_timeout_msg), null, true)
        show(SearchErrorState.OfflineError, R.drawable.ic_offline_error, R.string.no_connection_error_headline,
            activity.getString(R.string.no_connection_error_data_msg), null, false)
    }

    /**
     * The launcher's intent must be a plain view intent while open-in-app is off, and must carry
     * the Custom Tabs session extra once the setting is stored.
     */
    @Test fun openInAppChoosesCustomTabOrBrowser() {
        val activity = launch()
        val launcher = UriLauncher(activity, GlobalContext.get().get())
        val uri = Uri.parse("https://a.example/")
        launcher.open(uri)
        val browser = shadowOf(activity.application).nextStartedActivity
        assertEquals(uri, browser.data)
        assertTrue(!browser.hasExtra("android.support.customtabs.extra.SESSION"))
        setting(SaveOpenInApp(true))
        launcher.open(uri)
        val tab = shadowOf(activity.application).nextStartedActivity
        assertEquals(uri, tab.data)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
