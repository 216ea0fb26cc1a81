/*
 * Starts the app in Robolectric against the local search server. TestServer is started once per
 * JVM. Each test begins with default settings, except that the detected location is kept, and with
 * no recorded requests. launch and search keep every ActivityController so that stopApp can end
 * them, reset shared static state and stop Koin. The other helpers reach the shown screen, tab
 * pages and result rows, polling through waitFor.
 */
package com.aldevik

import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import app.launcher.SettingKeys
import app.launcher.SettingsSources
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.results.SearchResultsAdapter
import app.results2.ResultsTabFragment
import com.aldevik.search.R
import com.aldevik.shared.models.ResultItem
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.view.activities.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking

/** Base of the app's tests: the stand-in server runs, each test starts the app as Android would and stops Koin after. */
abstract class TestApp {
    companion object {
        /**
         * Reading base runs TestServer's lazy start; later test classes in the same JVM get the
         * address already made.
         */
        @JvmStatic @BeforeClass fun server() { TestServer.base }
    }

    /** The settings store is one per JVM: each test starts from the defaults (the detected country stays). */
    @Before fun clearSettings() = runBlocking {
        // filter copies the keys into a new list before any is removed. The trailing Unit makes
        // the method return void, as JUnit requires, instead of the Preferences that edit gives
        // back.
        KoinJavaComponent.get<SettingsSources>(SettingsSources::class.java).dataSource
            .edit { p -> p.asMap().keys.filter { it != SettingKeys.detectedLocationKey }.forEach { p -= it } }; Unit
    }

    /** The requests the app sent in this test, through the stand-in server's proxy. */
    val requests get() = TestServer.requests

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before fun clearRequests() = requests.clear()

    /** Ends the test's screens first, so no late answer of a search runs into the next test. */
    @After fun stopApp() {
        started.forEach { it.pause().stop().destroy() }
        // search(query, tab) sets this static value, so without the reset it would carry into the
        // next test.
        ResultsTabState.lastSearchedTab = ResultsTabState.ALL
        TestServer.dropped = null
        // Koin is stopped last, after the screens are gone, so the next test starts with no Koin
        // application running.
        stopKoin()
    }

    /**
     * The controller is recorded before setup runs create, start and resume. The main looper is
     * then idled, so posted startup work has run when this returns.
     */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get().also { idle() }

    /** Searches the web for [query] as another app would (ACTION_WEB_SEARCH). */
    fun search(query: String): MainActivity = launch(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query))

    /** Searches for [query] with [tab] as the last searched tab, so Results opens on it. */
    fun search(query: String, tab: ResultsTabState): MainActivity {
        ResultsTabState.lastSearchedTab = tab
        return search(query)
    }

    /**
     * Finds the page by tag "f" plus the ordinal, e.g. "f1" for ordinal 1; a page not yet created
     * is null, and the cast throws.
     */
    fun MainActivity.tab(tab: ResultsTabState) =
        (screen() as ResultsFragment).childFragmentManager.findFragmentByTag("f${tab.ordinal}") as ResultsTabFragment

    fun MainActivity.rows(tab: ResultsTabState): List<ResultItem> =
        (tab(tab).binding!!.results.adapter as SearchResultsAdapter).getListState().currentList

    /** The laid-out holder of [position] in a list ([list] defaults to the list of tab [tab]). */
    fun MainActivity.holder(tab: ResultsTabState, position: Int, list: RecyclerView = tab(tab).binding!!.results): RecyclerView.ViewHolder {
        // Position 5 waits for at least 6 items, then keeps scrolling until layout has produced
        // that holder.
        waitFor { list.adapter!!.itemCount > position }
        waitFor { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The laid-out holder of the first row of tab [tab] that matches [row], found again as rows come in (the summary row comes late). */
    fun MainActivity.holder(tab: ResultsTabState, row: (ResultItem) -> Boolean): RecyclerView.ViewHolder {
        val list = tab(tab).binding!!.results
        // The index is found again on each poll because late rows, such as the summary, can shift
        // it; -1 keeps waiting.
        waitFor { rows(tab).indexOfFirst(row).let { it >= 0 && list.apply { scrollToPosition(it) }.findViewHolderForAdapterPosition(it) != null } }
        return list.findViewHolderForAdapterPosition(rows(tab).indexOfFirst(row))!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background work run until [done] holds (at most [ms] milliseconds). */
    fun waitFor(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // Idling comes first, and the condition is checked before the timeout assert, so a
            // condition met on the last poll still passes. The sleep gives background threads time
            // to work.
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The fragment the navigation graph shows now. */
    fun MainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()
}
