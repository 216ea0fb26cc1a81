/*
 * Exercises the suggestions screen and the history store behind it under Robolectric. Before each
 * test a launcher app is installed in the shadow package manager. openSuggestions then sets the
 * history level to ALL, seeds rows through the repository's DAO, launches MainActivity and focuses
 * Home's search bar, which navigates to SuggestionsFragment. rows() flattens the adapter's shown
 * items into "text:", "history:" and "app:" strings, so a test can compare whole lists. The last
 * tests call HistoryRepository and its DAO directly to check prefix matching, ordering, the row
 * limit and the deletes.
 */
package com.aldevik

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launcher.HistoryRepository
import app.launcher.SaveHistoryStateSetting
import app.launcher.SettingsSources
import app.results.SuggestionsAdapter
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.SaveHistoryState
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.customviews.SearchBarView
import com.aldevik.view.fragments.SuggestionsFragment
import history.AppHistoryEntity
import history.HistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuggestionsTest : TestApp() {
    /**
     * Package of the fake app, used for app rows, app history and the launch check.
     */
    private val notes = "com.example.notes"
    /**
     * Set by openSuggestions or by a test's own launch; nav and the assertions always read the
     * latest activity.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so it follows whichever activity was launched last.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * JUnit makes a new instance for each test, so lazy resolves the repository once per test,
     * from the Koin graph current at first use.
     */
    private val repo by lazy { GlobalContext.get().get<HistoryRepository>() }
    private val dao get() = repo.historyDao

    /** An installed app "Kotlin Notes" with a launcher activity, before the suggestion store loads the apps. */
    @Before fun installNotesApp() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = notes
            // nonLocalizedLabel gives the app the label "Kotlin Notes", which is the key the app
            // store is checked under later.
            applicationInfo = ApplicationInfo().apply { packageName = notes; nonLocalizedLabel = "Kotlin Notes" }
        })
        val main = ComponentName(notes, "$notes.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN plus LAUNCHER filter registers .Main as the app's launcher activity, so a query
        // for launcher activities finds it.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Picks the save_history level as the settings screen does, seeds history, then focuses Home's search bar holding [text]. */
    private fun openSuggestions(text: String = "", vararg history: HistoryEntity): SuggestionsFragment {
        runBlocking {
            // ALL has to be stored before launch so history rows are both saved and shown.
            GlobalContext.get().get<SettingsSources>().dataSource.editData(SaveHistoryStateSetting(SaveHistoryState.ALL))
            // history may be empty, in which case nothing is seeded.
            history.forEach { dao.saveToHistory(it) }
        }
        activity = launch()
        // The text is set before focus, so the suggestions screen opens holding it; requestFocus
        // is what triggers the navigation.
        activity.findViewById<SearchBarView>(R.id.search_view).apply { setText(text) }.binding.searchInput.requestFocus()
        waitFor { activity.screen() is SuggestionsFragment }
        return activity.screen() as SuggestionsFragment
    }

    private fun SuggestionsFragment.list() =
        (requireView().findViewById<ScrollView>(R.id.yep_suggestions).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView

    private fun SuggestionsFragment.rows() = (list().adapter as SuggestionsAdapter).let { adapter ->
        adapter.state.suggestions.take(adapter.itemCount).map {
            when (it) {
                is SuggestionItem.TextSuggestion -> "text:" + it.text
                is SuggestionItem.HistorySuggestion -> "history:" + it.history
                is SuggestionItem.AppSuggestion -> "app:" + it.app.packageName
            }
        }
    }

    private val SuggestionsFragment.input get() = requireView().findViewById<SearchBarView>(R.id.search_view).binding.searchInput

    @Test fun focusingHomeSearchBarOpensSuggestionsWithTheTextAndTheKeyboard() {
        val screen = openSuggestions("kotlin")
        assertEquals("kotlin", screen.input.text.toString())
        // The cursor sits at the end: 6 is the length of "kotlin".
        assertEquals(6, screen.input.selectionStart)
        // The window's soft-input state bits must ask for the keyboard. The next line also waits
        // for focus and for the shadow IME to report it shown.
        assertEquals(LayoutParams.SOFT_INPUT_STATE_VISIBLE, activity.window.attributes.softInputMode and LayoutParams.SOFT_INPUT_MASK_STATE)
        waitFor { screen.input.hasFocus() && shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible }
    }

    @Test fun textSearchIntentOpensAnEmptyQueryWithRecentHistoryAndApps() {
        runBlocking {
            // Both rows get timestamp 1. History rows come before app rows in the expected list.
            dao.saveToHistory(HistoryEntity(1, "kotlin flow"))
            dao.saveToAppHistory(AppHistoryEntity(1, notes))
        }
        // The cast comes right after launch with no wait, so the TEXT_SEARCH action must land on
        // SuggestionsFragment directly.
        activity = launch(Intent("com.aldevik.search.action.TEXT_SEARCH"))
        val screen = activity.screen() as SuggestionsFragment
        assertEquals("", screen.input.text.toString())
        // With empty text only recent history and recent apps are listed, in that order.
        waitFor { screen.rows() == listOf("history:kotlin flow", "app:$notes") }
        assertEquals(View.VISIBLE, screen.list().visibility)
    }

    @Test fun typingMergesServerHistoryAndAppRowsWithTheRestInBold() {
        val screen = openSuggestions("", HistoryEntity(1, "kotlin flow"))
        screen.input.setText("kot")
        // Server text rows come first, then the history row and the app row. size > 2 makes sure
        // at least one server row arrived.
        waitFor { screen.rows().size > 2 && screen.rows().takeLast(2) == listOf("history:kotlin flow", "app:$notes") }
        assertTrue(screen.rows().dropLast(2).all { it.startsWith("text:kot") })
        idle()
        val text = screen.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_suggestion).text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The bold span runs from 3 to the end, so the typed "kot" stays plain and only the
        // completion is bold; for "kotlin", only "lin" would be bold.
        assertEquals(3 to text.length, text.getSpanStart(bold) to text.getSpanEnd(bold))
    }

    @Test fun submitSavesTheTextAndOpensResults() {
        val screen = openSuggestions()
        // Counts child jobs of the fragment's lifecycle scope. Comparing before and after the back
        // press shows that submitting left no extra collectors running.
        val collectors = { screen.lifecycleScope.coroutineContext.job.children.count() }
        val before = collectors()
        screen.input.setText("kotlin coroutines")
        screen.input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals(R.id.resultsFragment, nav.currentDestination!!.id)
        // A typed submit is tagged SUBMIT_SUGGESTION and passed to Results as the "searchQuery"
        // argument.
        assertEquals(SearchQuery("kotlin coroutines", SearchQuery.Type.WEB, SearchQuery.Source.SUBMIT_SUGGESTION),
            nav.currentBackStackEntry!!.arguments!!.getParcelable<SearchQuery>("searchQuery"))
        // The save is asynchronous, so the test waits until history holds exactly this text.
        waitFor { runBlocking { dao.observeAll().first() }.map { it.history } == listOf("kotlin coroutines") }
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(before, collectors())
    }

    @Test fun blankSubmitIsIgnored() {
        val screen = openSuggestions()
        screen.input.setText("   ")
        // IME_ACTION_SEARCH is the second submit path, next to the Enter key used above. Text of
        // only spaces must keep the screen on suggestions.
        screen.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(R.id.suggestionsFragment, nav.currentDestination!!.id)
    }

    @Test fun webAddressOpensInsteadOfSearching() {
        // Both a bare host and a host with a port count as addresses; each is tried with a fresh
        // launch.
        for (typed in listOf("example.com", "example.com:8080")) {
            val screen = openSuggestions()
            screen.input.setText(typed)
            screen.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "http://$typed", opened.action to opened.dataString)
            assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        }
    }

    @Test fun tappingHistoryRowSavesItAgainAndSubmitsIt() {
        val screen = openSuggestions("", HistoryEntity(1, "kotlin flow"))
        waitFor { screen.rows() == listOf("history:kotlin flow") }
        screen.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("kotlin flow", nav.currentBackStackEntry!!.arguments!!.getParcelable<SearchQuery>("searchQuery")!!.query)
        // The tap saves the row again with the current time, so its timestamp moves past the
        // seeded 1; single() shows no second row was added.
        waitFor { runBlocking { dao.observeAll().first() }.single().timestamp > 1 }
    }

    @Test fun useArrowPutsTheTextInTheFieldAndSuggestionsFollow() {
        val screen = openSuggestions("", HistoryEntity(1, "kotlin flow"))
        waitFor { screen.rows() == listOf("history:kotlin flow") }
        screen.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ic_use_suggestion).performClick()
        // The arrow copies the text with a trailing space and moves the cursor to the end: "kotlin
        // flow " is 12 characters.
        assertEquals("kotlin flow ", screen.input.text.toString())
        assertEquals(12, screen.input.selectionStart)
        // The adapter then queries the new text, and the row must drop out. This fits the literal
        // prefix match checked below, since "kotlin flow " is one character longer than "kotlin
        // flow".
        waitFor { (screen.list().adapter as SuggestionsAdapter).query == "kotlin flow " && "history:kotlin flow" !in screen.rows() }
    }

    @Test fun tappingAppRowSavesItAndLaunchesTheApp() {
        val screen = openSuggestions("notes")
        waitFor { screen.rows() == listOf("app:$notes") }
        screen.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap must start an activity in the fake app's package; app history records it
        // asynchronously.
        assertEquals(notes, shadowOf(activity).nextStartedActivity.component!!.packageName)
        waitFor { runBlocking { dao.observeAllAppHistory().first() }.map { it.pkgName } == listOf(notes) }
    }

    @Test fun longPressDeletesHistoryAndRecentAppRowsOnRemoveOnly() {
        runBlocking { dao.saveToAppHistory(AppHistoryEntity(1, notes)) }
        val screen = openSuggestions("", HistoryEntity(1, "kotlin flow"))
        // A long press opens a confirm dialog as the newest child DialogFragment. The given button
        // is then pressed on it.
        fun pressFirstRow(button: Int) {
            screen.list().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            idle()
            ((screen.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog).getButton(button).performClick()
            idle()
        }
        waitFor { screen.rows() == listOf("history:kotlin flow", "app:$notes") }
        pressFirstRow(DialogInterface.BUTTON_NEGATIVE)
        // Checked at once: the negative button must remove nothing.
        assertEquals(listOf("history:kotlin flow", "app:$notes"), screen.rows())
        pressFirstRow(DialogInterface.BUTTON_POSITIVE)
        waitFor { screen.rows() == listOf("app:$notes") }
        // Once the history row is gone the app row is first, so the same helper now removes the
        // recent app.
        pressFirstRow(DialogInterface.BUTTON_POSITIVE)
        waitFor { screen.rows().isEmpty() }
        // An empty list shows the logo placeholder.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.ic_yep_logo_empty).visibility)
    }

    @Test fun clearButtonEmptiesTheFieldAndBackArrowGoesBack() {
        val screen = openSuggestions("kotlin")
        // With text present, search_go_btn clears the field, and the adapter's query follows to
        // empty.
        screen.requireView().findViewById<View>(R.id.search_go_btn).performClick()
        assertEquals("", screen.input.text.toString())
        waitFor { (screen.list().adapter as SuggestionsAdapter).query == "" }
        screen.requireView().findViewById<View>(R.id.search_back_btn).performClick()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test fun historyRepositoryLoadsInstalledLauncherAppsAtStart() {
        launch()
        // Installed apps are keyed by label, so "Kotlin Notes" must map to the fake package.
        waitFor { (repo.appStore.installedApps["Kotlin Notes"]?.packageName) == notes }
    }

    @Test fun prefixQueryMatchesTheStartLiterallyNewestFirstAtMostFive() {
        runBlocking {
            // Each row's timestamp is its index, so "50% off" is 0 and "kotlin 6" is 8; a larger
            // index means newer.
            listOf("50% off", "500 days", "a 50", "kotlin 1", "kotlin 2", "kotlin 3", "kotlin 4", "kotlin 5", "kotlin 6")
                .forEachIndexed { i, text -> dao.saveToHistory(HistoryEntity(i.toLong(), text)) }
            // % is matched literally, not as an SQL LIKE wildcard, so "50%" finds only "50% off".
            assertEquals(listOf("50% off"), repo.flowFor("50%").first().map { it.history })
            // "a 50" is left out because it does not start with "50". Newest first puts "500 days"
            // (1) before "50% off" (0).
            assertEquals(listOf("500 days", "50% off"), repo.flowFor("50").first().map { it.history })
            // There are six "kotlin" rows and at most five are returned: 6 down to 2, so "kotlin
            // 1", the oldest, is dropped.
            assertEquals((6 downTo 2).map { "kotlin $it" }, repo.flowFor("kotlin").first().map { it.history })
        }
    }

    @Test fun deletesRemoveOnlyTheirRows() {
        val now = System.currentTimeMillis()
        // One day in milliseconds: 24 · 60 · 60 · 1000 = 86,400,000.
        val day = 86_400_000L
        runBlocking {
            dao.saveToHistory(HistoryEntity(now - 40 * day, "old"))
            dao.saveToHistory(HistoryEntity(now - day, "yesterday"))
            dao.saveToHistory(HistoryEntity(now, "today"))
            dao.saveToAppHistory(AppHistoryEntity(now - 40 * day, "app.old"))
            dao.saveToAppHistory(AppHistoryEntity(now, notes))
            // Older than 30 days removes the 40-day-old rows from both the history and the
            // app-history tables.
            repo.deleteHistoryOlderThan(30 * day)
            assertEquals(listOf("today", "yesterday"), dao.observeAll().first().map { it.history })
            assertEquals(listOf(notes), dao.observeAllAppHistory().first().map { it.pkgName })
            // day / 2 covers the last 12 hours, removing "today" and the recent app while
            // "yesterday" stays.
            repo.deleteHistoryNewerThan(day / 2)
            assertEquals(listOf("yesterday"), dao.observeAll().first().map { it.history })
            assertTrue(dao.observeAllAppHistory().first().isEmpty())
            dao.saveToAppHistory(AppHistoryEntity(now, notes))
            // These DAO deletes match the exact text and the exact package name.
            dao.deleteBasedOnQuery("yesterday")
            dao.deleteBasedOnName(notes)
            assertTrue(dao.observeAll().first().isEmpty() && dao.observeAllAppHistory().first().isEmpty())
        }
    }
}
