/*
 * Robolectric tests for the about screen and the menu and back navigation around it, built on
 * TestApp's launch, idle, waitFor and screen helpers. Each test starts MainActivity, drives it
 * through toolbar menu actions and view clicks, and then checks the fragment shown, view texts,
 * the stored developer-mode flag, the latest toast, or the ACTION_VIEW intent the app started,
 * including whether that intent carried a custom-tab session. Settings come from the
 * SettingsSources in Koin's global context.
 */
package com.aldevik

import android.app.SearchManager
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.children
import app.launcher.SaveOpenInApp
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.search.R
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.fragments.HomeFragment
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.view.fragments.settings.AboutAppFragment
import com.aldevik.view.fragments.settings.GeneralSettingsFragment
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutTest : TestApp() {
    /**
     * A getter, so Koin's global context is asked again on every read and always answers with the
     * container of the app that is running now.
     */
    private val settings get() = GlobalContext.get().get<SettingsSources>()

    // The settings store outlives a test (one DataStore a process): all but the location detected at the start go back to their defaults.
    private fun MainActivity.menu(toolbar: Int, item: Int) =
        findViewById<Toolbar>(toolbar).menu.performIdentifierAction(item, 0).also { idle() }

    /** The page the app asked Android to show last, and whether it asked for a custom tab. */
    private fun MainActivity.opened(): Pair<String, Boolean> = shadowOf(this).nextStartedActivity.let {
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each call
        // consumes one start and a second call sees the one after it.
        assertEquals(Intent.ACTION_VIEW, it.action)
        // A custom-tab intent carries the session extra, and a plain browser intent does not,
        // which gives false.
        it.dataString!! to it.hasExtra(CustomTabsIntent.EXTRA_SESSION)
    }

    @Test fun aboutShowsTheVersionsAndGoesBack() {
        val activity = launch()
        activity.menu(R.id.toolbar, R.id.action_about)
        assertTrue(activity.screen() is AboutAppFragment)
        assertEquals("Version 1.7.2 (71acecde)", activity.findViewById<TextView>(R.id.txt_app_ver_info).text.toString())
        assertEquals(activity.getString(R.string.os_version_info, Build.VERSION.RELEASE, Build.MODEL, Build.ID),
            activity.findViewById<TextView>(R.id.txt_os_ver_info).text.toString())
        // The first ImageButton child of the about toolbar is clicked as its up button, and idle
        // then runs the queued fragment change before the screen is checked.
        activity.findViewById<Toolbar>(R.id.about_app_bar).children.first { it is ImageButton }.performClick(); idle()
        assertTrue(activity.screen() is HomeFragment)

        // A WEB_SEARCH intent with a query opens on the results screen, so the about item is also
        // reached from that screen's own toolbar.
        val fromResults = launch(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "coffee"))
        waitFor { fromResults.screen() is ResultsFragment }
        fromResults.menu(R.id.results_toolbar, R.id.action_about)
        assertTrue(fromResults.screen() is AboutAppFragment)
    }

    @Test fun aboutLearnMoreOpensTheAboutPageInTheBrowser() {
        val activity = launch()
        activity.menu(R.id.toolbar, R.id.action_about)
        activity.findViewById<View>(R.id.learn_more_btn).performClick()
        // false here: without the open-in-app setting the page goes out as a plain ACTION_VIEW
        // intent, not as a custom tab.
        assertEquals("https://search.example/about" to false, activity.opened())
    }

    @Test fun sevenTapsSwitchDevModeOnTheNextOffAndTheCountStartsAgain() {
        val activity = launch()
        activity.menu(R.id.toolbar, R.id.action_about)
        val version = activity.findViewById<View>(R.id.txt_app_ver)
        // Three rounds: for true, six clicks come before the deciding seventh one and turn dev
        // mode on. For false, no extra click is made, so the very next click turns it off. The
        // third round needs all seven again, which shows that the count restarted.
        for (expected in listOf(true, false, true)) {
            repeat(if (expected) 6 else 0) { version.performClick() }
            // Just before the deciding tap the flag must still be off; the check only applies to
            // the rounds that switch dev mode on.
            assertFalse(expected && runBlocking { settings.yepDevModeFlow.first() })
            version.performClick()
            // waitFor polls the first value of the flow until it equals the expected flag.
            waitFor { runBlocking { settings.yepDevModeFlow.first() } == expected }
            assertEquals(if (expected) "You are a Quill dev now" else "You are a Quill user now", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun homeLearnMoreOpensTheAboutPage() {
        val activity = launch()
        activity.findViewById<View>(R.id.learn_more_btn).performClick()
        assertEquals("https://search.example/about" to false, activity.opened())
    }

    @Test fun privacyOpensThePrivacyPage() {
        val activity = launch()
        activity.menu(R.id.toolbar, R.id.action_privacy)
        assertEquals("https://company.example/privacy" to false, activity.opened())
    }

    @Test fun backPopsEachScreenAndFinishesOnHome() {
        val activity = launch()
        activity.menu(R.id.toolbar, R.id.action_settings)
        // The click sits inside waitFor because the settings screen may not be shown yet right
        // after the menu action.
        waitFor { activity.findViewById<View>(R.id.general_settings).performClick() }; idle()
        assertTrue(activity.screen() is GeneralSettingsFragment)
        // Each back press pops one screen: first general settings back to settings, then settings
        // back to home.
        for (screen in listOf(SettingsFragment::class, HomeFragment::class)) {
            activity.onBackPressedDispatcher.onBackPressed(); idle()
            assertTrue(screen.isInstance(activity.screen()))
        }
        assertFalse(activity.isFinishing)
        // Only the back press on home finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun withOpenInAppOnLearnMoreAndPrivacyOpenACustomTab() {
        // Stored before launch, so all three entry points, the home button, the privacy item and
        // the about screen's button, are checked with the setting on.
        runBlocking { settings.dataSource.editData(SaveOpenInApp(true)) }
        val activity = launch()
        activity.findViewById<View>(R.id.learn_more_btn).performClick()
        assertEquals("https://search.example/about" to true, activity.opened())
        activity.menu(R.id.toolbar, R.id.action_privacy)
        assertEquals("https://company.example/privacy" to true, activity.opened())
        activity.menu(R.id.toolbar, R.id.action_about)
        activity.findViewById<View>(R.id.learn_more_btn).performClick()
        assertEquals("https://search.example/about" to true, activity.opened())
    }
}
