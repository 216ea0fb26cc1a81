/*
 * Checks under Robolectric that launching MainActivity shows Home: a toolbar menu holding About,
 * Privacy and Settings, a search bar with a hint, and the learn-more button.
 */
package com.aldevik

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.aldevik.search.R
import com.aldevik.view.customviews.SearchBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : TestApp() {
    @Test fun launcherShowsHome() {
        val activity = launch()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_about) != null && menu.findItem(R.id.action_privacy) != null
            && menu.findItem(R.id.action_settings) != null)
        val searchBar = activity.findViewById<SearchBarView>(R.id.search_view)
        // Only the presence of a hint is checked, not its wording.
        assertTrue(searchBar.findViewById<EditText>(R.id.search_input).hint.isNotEmpty())
        // The button label must be the learn_more string.
        assertEquals(activity.getString(R.string.learn_more), activity.findViewById<Button>(R.id.learn_more_btn).text)
    }
}
