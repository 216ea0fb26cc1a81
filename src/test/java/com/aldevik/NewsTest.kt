/*
 * Checks how news results render and behave: the cards on the News tab, the featured strip inside
 * the All tab, clicks and menus that open, copy and log links, paging with show more, and the
 * relative age text. Each UI test starts with search, given a query and optionally the tab to
 * show. It then reaches view holders through holder and rows to read their bindings or click their
 * item views. The last test needs no activity and calls the adapter's formatter against a fixed
 * reference time.
 */
package com.aldevik

import android.content.ClipboardManager
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.core.content.ContextCompat
import app.results.FeaturedNewsViewHolder
import app.results.NewsResultsAdapter
import app.results.NewsViewHolder
import app.results.RecentNewsViewHolder
import com.aldevik.search.R
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.Webs
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.view.fragments.ResultsFragment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class NewsTest : TestApp() {
    /**
     * The first News card must show a title, a snippet, an age, a path-style URI and a thumbnail,
     * with two short and two full sitelinks. The request behind it must be a type=news search for
     * tram.
     */
    @Test fun newsTabListsCards() {
        val activity = search("tram", ResultsTabState.NEWS)
        val card = (activity.holder(ResultsTabState.NEWS, 0) as NewsViewHolder).binding
        assertEquals("Berlin opens a new tram line", card.titleView.text.toString())
        assertEquals("The new tram line links the main station with eastern districts of Berlin.", card.snippetView.text.toString())
        // The unit is not singularised, so one hour reads 1 hours ago, as the formatter test also
        // expects.
        assertEquals("1 hours ago", card.uriTimestampView.text.toString())
        assertEquals("city-wire.example › berlin › new-line", card.uriView.text.toString())
        // The thumbnail is polled because the image arrives after the card is bound.
        waitFor { card.thumbnailView.drawable != null }
        assertEquals(2, card.sitelinksList.adapter!!.itemCount)
        assertEquals(2, card.fullSitelinksList.adapter!!.itemCount)
        assertTrue(requests.any { it.startsWith("/2/search?q=tram") && "type=news" in it })
    }

    /**
     * The featured strip is a nested list found by predicate rather than by index, because its
     * position depends on the other rows in the All tab.
     */
    @Test fun featuredNewsShowTheirAgeAndMoreOpensTheNewsTab() {
        val activity = search("berlin travel")
        waitFor { activity.rows(ResultsTabState.ALL).isNotEmpty() }
        // The predicate matches the section item, and index 0 of its inner recyclerList is the
        // first featured card.
        val section = activity.holder(ResultsTabState.ALL) { it is ResultItem.FeaturedNews } as RecentNewsViewHolder
        val first = activity.holder(ResultsTabState.ALL, 0, section.binding.recyclerList) as FeaturedNewsViewHolder
        assertEquals(3, section.binding.recyclerList.adapter!!.itemCount)
        assertEquals("Berlin opens a new tram line", first.binding.titleView.text.toString())
        assertEquals("1 hours ago", first.binding.uriTimestampView.text.toString())
        assertEquals("city-wire.example › berlin › new-line", first.binding.uriView.text.toString())
        // More is checked through the pager: its currentItem must equal the News tab's ordinal.
        section.binding.moreButton.performClick()
        assertEquals(ResultsTabState.NEWS.ordinal, (activity.screen() as ResultsFragment).binding!!.viewPager.currentItem)
    }

    /**
     * The featured card and the News card open the same article, and each click sends its own
     * /click request, so two requests naming the article are expected. Sitelinks from the short
     * and full lists then open their own pages.
     */
    @Test fun tappingNewsLogsTheClickAndOpensTheArticle() {
        val activity = search("tram")
        // Robolectric's nextStartedActivity removes the intent it returns, so each call gives the
        // next intent started after the previous read.
        fun opened() = shadowOf(activity).nextStartedActivity.dataString
        waitFor { activity.rows(ResultsTabState.ALL).isNotEmpty() }
        val section = activity.holder(ResultsTabState.ALL) { it is ResultItem.FeaturedNews } as RecentNewsViewHolder
        activity.holder(ResultsTabState.ALL, 0, section.binding.recyclerList).itemView.performClick()
        assertEquals("https://city-wire.example/berlin/new-line", opened())
        val card = (activity.holder(ResultsTabState.NEWS, 0) as NewsViewHolder).binding
        card.root.performClick()
        assertEquals("https://city-wire.example/berlin/new-line", opened())
        // The count is polled because the log requests reach the server after performClick has
        // returned.
        waitFor { requests.count { it.startsWith("/click?") && "new-line" in it } == 2 }
        activity.holder(ResultsTabState.NEWS, 0, card.sitelinksList).itemView.performClick()
        assertEquals("https://city-wire.example/berlin/new-line/timetable", opened())
        // The map link sits at index 1 of the full list, while the timetable is index 0 of the
        // short list.
        activity.holder(ResultsTabState.NEWS, 1, card.fullSitelinksList).itemView.performClick()
        assertEquals("https://city-wire.example/berlin/new-line/map", opened())
    }

    /**
     * Page one holds 20 news items, with ShowMoreResults at index 20. Pressing it brings the count
     * to 22. The card's overflow popup then copies the link, and the long-press context menu opens
     * it in a browser.
     */
    @Test fun showMoreAndTheMenuWorkOnNews() {
        val activity = search("market", ResultsTabState.NEWS)
        waitFor { activity.rows(ResultsTabState.NEWS).isNotEmpty() }
        assertEquals(ResultItem.ShowMoreResults, activity.rows(ResultsTabState.NEWS)[20])
        activity.holder(ResultsTabState.NEWS, 20).itemView.findViewById<View>(R.id.show_more_btn).performClick()
        waitFor { activity.rows(ResultsTabState.NEWS).count { it is ResultItem.News } == 22 }
        val card = (activity.holder(ResultsTabState.NEWS, 0) as NewsViewHolder).binding
        card.contextMenuButton.performClick()
        val menu = shadowOf(activity.application).latestPopupWindow.contentView as ListView
        // Menu entries are matched by item id rather than position, so the lookup survives any
        // reordering of the popup menu.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.copy_link_url }, 0)
        val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!
        assertEquals("https://town-market.example/news/m1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        card.root.performLongClick()
        // performLongClick only brings up the context menu. The selection is delivered to the tab
        // fragment by hand as a RoboMenuItem with the wanted id.
        activity.tab(ResultsTabState.NEWS).onContextItemSelected(RoboMenuItem(R.id.open_in_browser))
        assertEquals("https://town-market.example/news/m1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test fun relativeTimeGoesMinutesHoursDaysWeeksThenDate() {
        val adapter = NewsResultsAdapter(RuntimeEnvironment.getApplication(), SearchQuery("q", SearchQuery.Type.NEWS, SearchQuery.Source.USER_INPUT))
        val now = Instant.parse("2026-03-01T12:00:00Z")
        // The empty Webs is set only to give the formatter its reference time.
        adapter.webs = Webs(persistentListOf(), searchId = "id", timestamp = now)
        // Each value sits on a boundary. Ten seconds shows as 1 minute, 60 minutes stays in
        // minutes while 61 becomes 1 hour, and 24 hours stays in hours while 25 becomes 1 day.
        // Seven days stays in days while 8 becomes 1 week, 28 days is 4 weeks, and half a day
        // beyond that falls back to a plain date.
        val ages = listOf(10.seconds, 60.minutes, 61.minutes, 24.hours, 25.hours, 7.days, 8.days, 28.days, 28.days + 12.hours)
        assertEquals(listOf("1 minutes ago", "60 minutes ago", "1 hours ago", "24 hours ago", "1 days ago", "7 days ago",
            "1 weeks ago", "4 weeks ago", "1 Feb 2026"), ages.map { adapter.formatRelativeTime(now - it) })
    }
}
