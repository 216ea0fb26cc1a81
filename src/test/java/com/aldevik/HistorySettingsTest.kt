/*
 * Robolectric tests for search history: the history settings screen and its two dialogs, the save
 * level that decides whether searches are recorded, and the repository's deletes by age. Rows are
 * written and read directly through the HistoryDb DAO from Koin. Every seeded age goes into both
 * the query history and the app history, and texts reduces the query history to a set of strings.
 * The @Before hook empties the settings store, so each test starts from the default levels.
 */
package com.aldevik

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import app.launcher.HistoryRepository
import app.launcher.SaveHistoryStateSetting
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.database.HistoryDb
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.ClearHistoryState
import com.aldevik.shared.state.SaveHistoryState
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.fragments.settings.HistorySettingsFragment
import com.aldevik.view.fragments.settings.SettingsFragment
import history.AppHistoryEntity
import history.HistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistorySettingsTest : TestApp() {
    private val settings get() = GlobalContext.get().get<SettingsSources>()
    private val dao get() = GlobalContext.get().get<HistoryDb>().historyDao()
    private val minute = 60_000L
    private val day = 24 * 60 * minute

    // The settings store outlives a test's app, so each test starts from its defaults.
    @Before fun emptyStore() = runBlocking { settings.dataSource.edit { it.clear() }; Unit }

    /**
     * Opens settings from the toolbar menu and clicks the history row only once it has a click
     * listener, because a click before then would do nothing.
     */
    private fun openHistory(): MainActivity = launch().also { activity ->
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        waitFor { activity.findViewById<View>(R.id.search_history_settings)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.search_history_settings).performClick()
        waitFor { activity.screen() is HistorySettingsFragment }
    }

    /**
     * Every age is subtracted from one shared now and names both rows: seed(minute) stores query
     * q60000 and app entry p60000, so assertions can build the expected names from the same ages.
     */
    private fun seed(vararg ages: Long) = runBlocking {
        val now = System.currentTimeMillis()
        ages.forEach { dao.saveToHistory(HistoryEntity(now - it, "q$it")); dao.saveToAppHistory(AppHistoryEntity(now - it, "p$it")) }
    }

    /**
     * Takes one snapshot of the observed history and drops order and duplicates, so the assertions
     * compare sets.
     */
    private fun texts() = runBlocking { dao.observeAll().first().map { it.history }.toSet() }

    @Test fun historyScreenShowsStoredLevelAndGoesBack() {
        runBlocking { settings.dataSource.editData(SaveHistoryStateSetting(SaveHistoryState.MONTH)) }
        val activity = openHistory()
        val summary = activity.findViewById<TextView>(R.id.save_search_history_summary)
        // MONTH, stored before the screen opened, must show as the month entry, and waitFor covers
        // the time the screen takes to read it.
        waitFor { summary.text == activity.getString(R.string.settings_save_search_history_month_entry) }
        activity.findViewById<Toolbar>(R.id.app_bar).children.first { it is ImageButton }.performClick()
        waitFor { activity.screen() is SettingsFragment }
    }

    @Test fun saveHistoryDialogStoresLevelAndSearchFollowsIt() {
        val activity = openHistory()
        activity.findViewById<View>(R.id.save_search_history).performClick()
        waitFor { activity.screen() is DialogFragment }
        val list = ((activity.screen() as DialogFragment).dialog as AlertDialog).listView
        // With the store cleared, the checked row is OFF, which shows that the default level is
        // off and that the rows follow enum order.
        assertEquals(SaveHistoryState.OFF.ordinal, list.checkedItemPosition)
        list.performItemClick(null, SaveHistoryState.ALL.ordinal, 0)
        waitFor { activity.screen() is HistorySettingsFragment && runBlocking { settings.saveHistoryFlow.first() } == SaveHistoryState.ALL }
        // A search from the text-search action must then reach history, which it would not under
        // the OFF default (see offLevelSavesNothing).
        val search = launch(Intent("com.aldevik.search.action.TEXT_SEARCH"))
        search.screen().requireView().findViewById<EditText>(R.id.search_input).apply { setText("coffee") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { "coffee" in texts() }
    }

    @Test fun clearDialogDeletesNewerThan15MinutesAndShowsSnackbar() {
        // One row a minute old and one twenty minutes old, on either side of the 15-minute span.
        seed(minute, 20 * minute)
        val activity = openHistory()
        activity.findViewById<View>(R.id.clear_search_history).performClick()
        waitFor { activity.screen() is DialogFragment }
        ((activity.screen() as DialogFragment).dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { activity.screen() is HistorySettingsFragment }
        assertEquals(setOf("q$minute", "q${20 * minute}"), texts())
        activity.findViewById<View>(R.id.clear_search_history).performClick()
        waitFor { activity.screen() is DialogFragment }
        val dialog = (activity.screen() as DialogFragment).dialog as AlertDialog
        // The first row, 15 minutes, is checked by default. Confirming it deletes only the
        // one-minute rows from both tables and names the span in a snackbar.
        assertEquals(0, dialog.listView.checkedItemPosition)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val cleared = activity.getString(R.string.settings_clear_search_history_msg, "last 15 minutes")
        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == cleared }
        assertEquals(setOf("q${20 * minute}"), texts())
        assertEquals(listOf("p${20 * minute}"), runBlocking { dao.observeAllAppHistory().first().map { it.pkgName } })
    }

    @Test fun startWithMonthLevelDeletesHistoryOlderThan30Days() {
        runBlocking { settings.dataSource.editData(SaveHistoryStateSetting(SaveHistoryState.MONTH)) }
        // 29 and 31 days old, on either side of the month limit.
        seed(29 * day, 31 * day)
        // Resolving the repository from Koin is the only step between seeding and the check, so
        // creating the repository must be what starts the trim.
        GlobalContext.get().get<HistoryRepository>()
        waitFor { texts() == setOf("q${29 * day}") }
        assertEquals(listOf("p${29 * day}"), runBlocking { dao.observeAllAppHistory().first().map { it.pkgName } })
    }

    @Test fun eachClearStateDeletesExactlyTheRowsNewerThanItsSpan() {
        val repository = GlobalContext.get().get<HistoryRepository>()
        // Ages straddle each span: 14 and 16 minutes around MINUTES_15, a minute under and over a
        // day around DAY, and ten years for ALL. The map gives how many of the oldest rows
        // survive: 4 after MINUTES_15, 2 after DAY and none after ALL.
        val ages = longArrayOf(14 * minute, 16 * minute, day - minute, day + minute, 3650 * day)
        val left = mapOf(ClearHistoryState.MINUTES_15 to 4, ClearHistoryState.DAY to 2, ClearHistoryState.ALL to 0)
        ClearHistoryState.entries.forEach { state ->
            seed(*ages)
            runBlocking { repository.deleteHistoryNewerThan(state.duration) }
            assertEquals(state.name, ages.takeLast(left.getValue(state)).map { "q$it" }.toSet(), texts())
        }
    }

    @Test fun offLevelSavesNothing() {
        val repository = GlobalContext.get().get<HistoryRepository>()
        runBlocking {
            repository.saveSuggestion(SuggestionItem.TextSuggestion("coffee"))
            repository.saveSuggestion(SuggestionItem.AppSuggestion(ApplicationInfo().apply { packageName = "a.b" }))
            // With the store cleared the level is OFF, so neither a text suggestion nor an app
            // suggestion reaches either table.
            assertTrue(texts().isEmpty() && dao.observeAllAppHistory().first().isEmpty())
        }
    }
}
