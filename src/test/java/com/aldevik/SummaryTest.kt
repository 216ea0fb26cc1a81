/*
 * Checks the summary row that the All results tab shows for a web search. It covers the collapsed
 * text with numbered reference badges, the expanded view, like and dislike feedback, the retry
 * after a failed fetch, and where SummaryFormatter places badges. Tests search through the UI,
 * take the All tab by its tag, and use summaryRow to wait until the summary holder reaches a
 * wanted state. The test server's requests list is inspected to check what was sent.
 * TestServer.dropped is set to a path before a request is meant to fail.
 */
package com.aldevik

import android.text.Spanned
import android.view.View
import android.os.Looper
import android.widget.TextView
import app.results.AllResultsAdapter
import app.results.SummaryViewHolder
import app.results2.ResultsTabFragment
import com.aldevik.search.R
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.models.SummaryResult
import com.aldevik.shared.state.FeedbackState
import com.aldevik.shared.state.SummaryState.LoadingState
import com.aldevik.view.fragments.ResultsFragment
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.results.ReferenceClickSpan
import search.results.SummaryFormatter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SummaryTest : TestApp() {
    /** Searches the web as a user would and gives the All tab. */
    private fun allTab(query: String): ResultsTabFragment {
        val screen = search(query).screen() as ResultsFragment
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f0" is the
        // first page.
        return screen.childFragmentManager.findFragmentByTag("f0") as ResultsTabFragment
    }

    /** The tab's summary row, once [done] holds for it. */
    private fun ResultsTabFragment.summaryRow(done: (SummaryViewHolder) -> Boolean): SummaryViewHolder {
        val list = binding!!.results
        var row: SummaryViewHolder? = null
        waitFor {
            // The TLDR item's position is looked up again on every poll. indexOfFirst gives -1
            // while the item is absent, and polling goes on until a bound holder passes done.
            val position = (list.adapter as AllResultsAdapter).getListState().currentList.indexOfFirst { it is ResultItem.TLDR }
            row = list.findViewHolderForAdapterPosition(position) as? SummaryViewHolder
            // A missing holder counts as not done.
            row?.let(done) == true
        }
        return row!!
    }

    @Test fun webSearchShowsTheSummaryWithNumberedReferences() {
        val tab = allTab("kotlin coroutines")
        val row = tab.summaryRow { it.binding.loadingState == LoadingState.RESULTS }
        val id = tab.tabViewModel.summaryState.value.searchId
        // Both the has_summary check and the summary fetch must have gone out with the same search
        // id; on failure the message prints the request list.
        assertTrue(requests.toString(), "/2/has_summary?search_id=$id" in requests && "/2/summary?search_id=$id" in requests)
        assertEquals(View.VISIBLE, row.binding.subtitle.visibility)
        val text = row.binding.subtitle.text as Spanned
        assertTrue(text.toString(), text.startsWith("Coroutines let Kotlin code suspend"))
        val badges = text.getSpans(0, text.length, ReferenceClickSpan::class.java)
        // Each badge covers its own number text and points at the reference with that index.
        assertEquals(listOf("1", "2", "3"), badges.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals(listOf(1, 2, 3), badges.map { it.reference.index })
        // Tapping the second badge must open that reference's URL.
        badges[1].onClick(row.binding.subtitle)
        assertEquals(badges[1].reference.url, shadowOf(tab.requireActivity()).nextStartedActivity.dataString)
    }

    @Test fun showMoreExpandsAndShowLessCollapses() {
        val tab = allTab("kotlin coroutines")
        val row = tab.summaryRow { it.binding.loadingState == LoadingState.RESULTS }
        val full = row.binding.feedbackBinding
        assertEquals(View.GONE, full.root.visibility)
        assertEquals(tab.getString(R.string.tldr_show_more), row.binding.retryButton.text.toString())
        // While collapsed, retryButton acts as "show more"; after an error the same button shows
        // the refresh text instead.
        row.binding.retryButton.performClick()
        // Advances the main looper by a second so the expand step and any posted work run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, full.root.visibility)
        assertEquals(View.GONE, row.binding.subtitle.visibility)
        val summary = tab.tabViewModel.summaryState.value.summaryResult!!
        // One child view per answer paragraph and one per reference.
        assertEquals(summary.answer.size, full.paragraphsList.childCount)
        assertEquals(summary.references.size, full.referencesList.childCount)
        val number = full.referencesList.getChildAt(1).findViewById<TextView>(R.id.tldr_ref_number)
        assertEquals("2", number.text.toString())
        number.performClick()
        assertEquals(summary.references[1].url, shadowOf(tab.requireActivity()).nextStartedActivity.dataString)
        full.showLessButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, full.root.visibility)
        assertEquals(View.VISIBLE, row.binding.subtitle.visibility)
    }

    @Test fun likeSendsGoodAndTheRowShowsIt() {
        val tab = allTab("kotlin coroutines")
        val row = tab.summaryRow { it.binding.loadingState == LoadingState.RESULTS }
        row.binding.retryButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val like = row.binding.feedbackBinding.helpfulToggle
        assertEquals(tab.getString(R.string.tldr_helpful_label), like.text.toString())
        like.performClick()
        // Waits again for a holder in the GOOD state rather than reusing the old one, so the check
        // reads the row as rebound after the tap.
        val after = tab.summaryRow { it.binding.feedbackBinding.feedbackState == FeedbackState.GOOD }.binding.feedbackBinding
        val id = tab.tabViewModel.summaryState.value.searchId
        // A like is sent as value=good for the summary's search id.
        assertTrue(requests.toString(), "/feedback/tldr?search_id=$id&value=good" in requests)
        assertTrue(after.helpfulToggle.isChecked && !after.notHelpfulToggle.isChecked)
        assertEquals(View.VISIBLE, after.root.visibility)
    }

    @Test fun failedSummaryShowsRefreshWhichFetchesItAgain() {
        // Set before the search so only the summary fetch fails while the results still load.
        TestServer.dropped = "/2/summary"
        val tab = allTab("kotlin coroutines")
        val row = tab.summaryRow { it.binding.loadingState == LoadingState.ERROR }
        assertEquals(View.VISIBLE, row.binding.retryButton.visibility)
        assertEquals(tab.getString(R.string.refresh_message), row.binding.retryButton.text.toString())
        TestServer.dropped = null
        row.binding.retryButton.performClick()
        // The retry tap must set LOADING at once, before the new fetch answers.
        assertEquals(LoadingState.LOADING, tab.tabViewModel.summaryState.value.loadingState)
        val again = tab.summaryRow { it.binding.loadingState == LoadingState.RESULTS }
        assertTrue(again.binding.subtitle.text.startsWith("Coroutines let Kotlin code suspend"))
    }

    @Test fun badgeFollowsTheLastPartCarryingItsNumber() {
        val formatter = SummaryFormatter(RuntimeEnvironment.getApplication())
        val ref = SummaryResult.Reference(1, "https://a.example/", "a.example")
        val parts = persistentListOf(SummaryResult.AnswerPart("A", 1), SummaryResult.AnswerPart("B", 1),
            SummaryResult.AnswerPart("C"), SummaryResult.AnswerPart("D", 2))
        // A badge goes after the last of consecutive parts with the same number: A(1) and B(1)
        // share one badge after B, C gets none, and D(2) gets one. The text is "A B 1 C D 2 ",
        // with "1" at offset 4 and "2" at offset 10. Number 2 has no entry in the reference list,
        // so its span's reference is null.
        val text = formatter.formatParagraph(SummaryResult.Paragraph(parts), listOf(ref))
        assertEquals("A B 1 C D 2 ", text.toString())
        val badges = text.getSpans(0, text.length, ReferenceClickSpan::class.java)
        assertEquals(listOf(4, 10), badges.map { text.getSpanStart(it) })
        assertEquals(listOf(ref, null), badges.map { it.reference })
    }

    @Test fun feedbackThatCannotReachTheServerShowsError() {
        val tab = allTab("kotlin coroutines")
        val row = tab.summaryRow { it.binding.loadingState == LoadingState.RESULTS }
        row.binding.retryButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Dropped only after the summary has loaded, so the feedback request alone fails.
        TestServer.dropped = "/feedback/tldr"
        row.binding.feedbackBinding.notHelpfulToggle.performClick()
        val after = tab.summaryRow { it.binding.feedbackBinding.feedbackState == FeedbackState.ERROR }.binding.feedbackBinding
        assertTrue("/feedback/tldr" in requests.last())
        // After the failure neither toggle stays checked, and the feedback view stays visible.
        assertTrue(!after.notHelpfulToggle.isChecked && !after.helpfulToggle.isChecked)
        assertEquals(View.VISIBLE, after.root.visibility)
    }
}
