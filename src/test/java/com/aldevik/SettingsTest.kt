/*
 * Drives MainActivity's Settings screens under Robolectric. It covers reaching them from the Home
 * and Results toolbars, the General switch for opening pages in the app, the safe-search dialog,
 * and the row summaries that track stored values. Tests open Settings through the toolbar menu,
 * act on rows or dialogs, then read the SettingsSources flows from the global Koin context to see
 * what was stored. Stored values and summaries change asynchronously, so checks on them go through
 * waitFor rather than asserting at once.
 */
package com.aldevik

import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.children
import app.launcher.SaveHistoryStateSetting
import app.launcher.SaveSafeSearch
import app.launcher.SaveSelectedLocation
import app.launcher.SearchRepository
import app.launcher.SettingsSources
import app.links.UriLauncher
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.state.LocationState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.shared.state.SaveHistoryState
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.fragments.HomeFragment
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.view.fragments.dialogs.SafeSearchDialogFragment
import com.aldevik.view.fragments.settings.GeneralSettingsFragment
import com.aldevik.view.fragments.settings.HistorySettingsFragment
import com.aldevik.view.fragments.settings.LocationSettingsFragment
import com.aldevik.view.fragments.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest : TestApp() {
    /**
     * A getter, so each access resolves from the Koin context current at that moment.
     */
    private val settings get() = GlobalContext.get().get<SettingsSources>()

    // The settings store outlives a test (one DataStore a process): all but the location detected at the start go back to their defaults.
    /** Taps the menu's Settings item in [toolbar] and then [row] of the Settings screen once its listener is set. */
    private fun MainActivity.openSettings(toolbar: Toolbar, row: Int? = null) {
        // performIdentifierAction fires the Settings item as a tap would, without showing the
        // menu. idle lets the navigation finish before any row is looked up.
        toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        idle()
        // performClick returns true only when a click listener ran, so waitFor keeps retrying the
        // tap until the screen has wired the row; idle then lets the opened screen settle.
        if (row != null) waitFor { findViewById<View>(row).performClick() }.also { idle() }
    }

    /**
     * The up arrow is taken as the first ImageButton child of the toolbar.
     */
    private fun Toolbar.back() = children.first { it is ImageButton }.performClick().also { idle() }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun settingsShowsFourRowsThatOpenTheirScreens() {
        val activity = launch()
        // Settings opened from Home has its own toolbar, app_bar, which is separate from Home's
        // toolbar and Results' results_toolbar.
        activity.openSettings(activity.findViewById(R.id.toolbar), R.id.general_settings)
        assertTrue(activity.screen() is GeneralSettingsFragment)
        activity.findViewById<Toolbar>(R.id.app_bar).back()
        // On the reset store both summaries read Off. The location text comes from the detected
        // country, so only its presence is checked.
        waitFor { activity.text(R.id.safe_search_settings_summary) == "Off" && activity.text(R.id.search_history_settings_summary) == "Off" }
        waitFor { activity.text(R.id.location_settings_summary).isNotEmpty() }
        activity.findViewById<View>(R.id.search_history_settings).performClick(); idle()
        assertTrue(activity.screen() is HistorySettingsFragment)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        // After coming back, the row is tapped inside waitFor, so the tap counts only once the
        // returned screen has set its listener.
        waitFor { activity.findViewById<View>(R.id.location_settings).performClick() }; idle()
        assertTrue(activity.screen() is LocationSettingsFragment)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        waitFor { activity.findViewById<View>(R.id.safe_search_settings).performClick() }; idle()
        // The safe-search row opens a dialog fragment over Settings. Its negative button dismisses
        // it, and Settings becomes the current screen again.
        assertTrue(activity.screen() is SafeSearchDialogFragment)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        assertTrue(activity.screen() is SettingsFragment)
        activity.findViewById<Toolbar>(R.id.app_bar).back()
        assertTrue(activity.screen() is HomeFragment)

        // A second activity, started from a web-search intent with a query, lands on Results.
        // Settings opened from there must go back to Results, not Home.
        val fromResults = launch(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "coffee"))
        waitFor { fromResults.screen() is ResultsFragment }
        // No row argument, so only the menu action runs and the test stays on the Settings screen.
        fromResults.openSettings(fromResults.findViewById(R.id.results_toolbar))
        assertTrue(fromResults.screen() is SettingsFragment)
        fromResults.findViewById<Toolbar>(R.id.app_bar).back()
        assertTrue(fromResults.screen() is ResultsFragment)
    }

    @Test fun generalSwitchStoresOpenInAppAndTheLauncherFollowsIt() {
        val activity = launch()
        activity.openSettings(activity.findViewById(R.id.toolbar), R.id.general_settings)
        val switch = activity.findViewById<SwitchCompat>(R.id.open_web_pages_in_app_switch)
        assertFalse(switch.isChecked)
        switch.performClick()
        // The switch saves asynchronously, so the test waits until openInAppFlow reads true.
        waitFor { runBlocking { settings.openInAppFlow.first() } }
        activity.findViewById<Toolbar>(R.id.app_bar).back()
        // Reopening General builds the switch again, and its checked state must now come from the
        // stored value.
        waitFor { activity.findViewById<View>(R.id.general_settings).performClick() }; idle()
        assertTrue(activity.findViewById<SwitchCompat>(R.id.open_web_pages_in_app_switch).isChecked)
        // With open-in-app on, the launched intent must carry the Custom Tabs session extra, which
        // marks a Custom Tabs launch rather than a plain browser view.
        activity.scope.get<UriLauncher>().open("https://search.example/page".toUri())
        assertTrue(shadowOf(activity).nextStartedActivity.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test fun pickingAStrictLevelStoresItSetsTheResultAndTheNextSearchSendsIt() {
        val activity = launch()
        var result = false
        // Registered before the dialog opens. The flag flips when the dialog posts its
        // "safe_search_key" result to the activity's fragment manager.
        activity.supportFragmentManager.setFragmentResultListener("safe_search_key", activity) { _, _ -> result = true }
        activity.openSettings(activity.findViewById(R.id.toolbar), R.id.safe_search_settings)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, dialog.listView.adapter.count)
        // The disclaimer is read as the first child of AlertDialog's custom frame.
        val disclaimer = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.settings_safe_search_disclaimer), disclaimer.text)
        // Position 2 is the last of the three entries, and the stored value checked below shows it
        // maps to STRICT.
        dialog.listView.performItemClick(null, 2, 2)
        waitFor { result }
        assertEquals(SafeSearchState.STRICT, runBlocking { settings.safeSearchFlow.first() })
        assertFalse(dialog.isShowing)
        waitFor { activity.text(R.id.safe_search_settings_summary) == "Strict" }
        // The check that the level reached the request is indirect: a "beach" search run after
        // STRICT is stored must come back with a total of 0.
        val search = runBlocking {
            GlobalContext.get().get<SearchRepository>().runSearch(SearchQuery("beach", SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT), 20)
        }
        assertEquals(0, search.getOrThrow().total)
    }

    @Test fun eachSummaryFollowsTheStoredValue() {
        val activity = launch()
        // The values are written after Settings is already open, so the summaries must update from
        // the flows while shown. MODERATE reads "Moderate", ALL reads "Always" and DE reads
        // "Germany".
        activity.openSettings(activity.findViewById(R.id.toolbar))
        runBlocking {
            settings.dataSource.editData(SaveSafeSearch(SafeSearchState.MODERATE))
            settings.dataSource.editData(SaveHistoryStateSetting(SaveHistoryState.ALL))
            settings.dataSource.editData(SaveSelectedLocation(LocationState.DE))
        }
        waitFor {
            activity.text(R.id.safe_search_settings_summary) == "Moderate" && activity.text(R.id.search_history_settings_summary) == "Always" &&
                activity.text(R.id.location_settings_summary) == "Germany"
        }
    }

    @Test fun theDialogChecksTheStoredLevelAndCancelKeepsIt() {
        // Stored before launch so the dialog is built with it. MODERATE must then be checked at
        // position 1 of the three entries.
        runBlocking { settings.dataSource.editData(SaveSafeSearch(SafeSearchState.MODERATE)) }
        val activity = launch()
        activity.openSettings(activity.findViewById(R.id.toolbar), R.id.safe_search_settings)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(1, dialog.listView.checkedItemPosition)
        // Cancel must close the dialog and leave the stored level unchanged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        assertFalse(dialog.isShowing)
        assertEquals(SafeSearchState.MODERATE, runBlocking { settings.safeSearchFlow.first() })
    }
}
