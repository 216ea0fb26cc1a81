/*
 * Robolectric tests for image results: the images tab grid, the featured-images strip on the all
 * tab, the full-screen detail with its copy, download, share and visit actions, and the reload
 * after a safe-search change. Searches run through TestApp's search helper against the test
 * server. TestApp's rows, holder and requests let a test check both the adapter data and the
 * request paths the app sent. The expected titles, sizes and counts are those served for each
 * query used.
 */
package com.aldevik

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.launcher.SaveSafeSearch
import app.launcher.SettingsSources
import app.results.FeaturedImagesViewHolder
import app.results.ImageResultViewHolder
import app.util.editData
import com.aldevik.search.R
import com.aldevik.shared.models.ImageResult
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.view.activities.MainActivity
import com.aldevik.view.fragments.ImageResultFragment
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.view.fragments.dialogs.SafeSearchDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ImagesTest : TestApp() {
    /**
     * Clicks the thumbnail of the first image-tab row and waits for the detail screen. The cast
     * fails if that row is not an image.
     */
    private fun MainActivity.openFirstImage(): ImageResultFragment {
        (holder(ResultsTabState.IMAGE, 0) as ImageResultViewHolder).binding.thumbnailView.performClick()
        waitFor { screen() is ImageResultFragment }
        return screen() as ImageResultFragment
    }

    @Test fun imagesTabShowsThumbnails() {
        val activity = search("coffee", ResultsTabState.IMAGE)
        val image = activity.holder(ResultsTabState.IMAGE, 0) as ImageResultViewHolder
        assertEquals("Pour over coffee kettle", image.binding.titleView.text.toString())
        assertEquals("brew-lab.example › methods › pour-over", image.binding.visualUrlView.text.toString())
        waitFor { image.binding.thumbnailView.drawable != null }
        // Checks the recorded request paths for a search of coffee with the images type.
        assertTrue(requests.any { it.startsWith("/2/search?q=coffee") && "type=images" in it })
    }

    @Test fun onlyImageRowsShareTheGrid() {
        val activity = search("corutines", ResultsTabState.IMAGE)
        // For this query the first image-tab row is not an image and the second one is.
        val correction = activity.holder(ResultsTabState.IMAGE, 0)
        val image = activity.holder(ResultsTabState.IMAGE, 1)
        assertTrue(image is ImageResultViewHolder)
        // Non-image rows span every column of the staggered grid while image rows take a single
        // column, so only images sit side by side.
        assertTrue((correction.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        assertTrue(!(image.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
    }

    @Test fun featuredImagesShowFourAndMoreOpensTheImagesTab() {
        val activity = search("coffee berlin")
        waitFor { activity.rows(ResultsTabState.ALL).isNotEmpty() }
        // The data holds six featured images while the strip's adapter shows four, so the strip
        // shortens the list.
        assertEquals(6, activity.rows(ResultsTabState.ALL).filterIsInstance<ResultItem.FeaturedImages>().single().results.size)
        val section = activity.holder(ResultsTabState.ALL) { it is ResultItem.FeaturedImages } as FeaturedImagesViewHolder
        assertEquals(4, section.binding.imageList.adapter!!.itemCount)
        section.binding.moreButton.performClick()
        // The more button switches the results pager to the images tab, whose page index equals
        // the IMAGE ordinal.
        assertEquals(ResultsTabState.IMAGE.ordinal, (activity.screen() as ResultsFragment).binding!!.viewPager.currentItem)
        waitFor { section.binding.imageList.findViewHolderForAdapterPosition(1) != null }
        // Position 1 in the strip opens the second featured image in the detail screen, which
        // receives it under the imageResult argument.
        section.binding.imageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.screen() is ImageResultFragment }
        val shown = activity.screen().requireArguments().getParcelable<ImageResult>("imageResult")!!
        assertEquals("French press coffee on a table", shown.title)
    }

    @Test fun tappingAThumbnailOpensTheDetail() {
        val activity = search("french press", ResultsTabState.IMAGE)
        val detail = activity.openFirstImage()
        val binding = detail.binding!!
        assertEquals("French press coffee on a table", binding.titleView.text.toString())
        // The size line gives the full image's width and height, not the thumbnail's.
        assertEquals("900 × 1200", binding.imageSize.text.toString())
        assertEquals("brew-lab.example › methods › french-press", binding.toolbar.title.toString())
        // the 120 × 80 thumbnail zooms in first, then the portrait full image replaces it
        waitFor { detail.zoomAnimation!!.hasStarted() }
        waitFor { binding.fullImage.drawable.let { it.intrinsicHeight > it.intrinsicWidth } }
    }

    @Test fun visitLogsTheClickAndOpensTheHostPage() {
        val activity = search("espresso", ResultsTabState.IMAGE)
        val detail = activity.openFirstImage()
        detail.binding!!.visitButton.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://cafe-review.example/espresso", opened.dataString)
        // The click log is a separate request to the click path that names the query, and it is
        // waited for apart from the page opening.
        waitFor { requests.any { it.startsWith("/click?") && "espresso" in it } }
    }

    @Test fun imageMenuCopiesDownloadsAndShares() {
        val activity = search("espresso", ResultsTabState.IMAGE)
        val detail = activity.openFirstImage()
        val binding = detail.binding!!
        // The menu is used only once the zoom animation has started.
        waitFor { detail.zoomAnimation!!.hasStarted() }
        binding.toolbar.menu.performIdentifierAction(R.id.copy_image, 0)
        val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip != null }
        val copied = clipboard.primaryClip!!.getItemAt(0).uri
        // The copy goes through the app's FileProvider authority as a content Uri with a PNG type,
        // not as the web URL.
        assertEquals("com.aldevik.search.fileprovider", copied.authority)
        assertTrue(clipboard.primaryClipDescription!!.hasMimeType("image/png"))
        binding.toolbar.menu.performIdentifierAction(R.id.download_image, 0)
        val downloads = shadowOf(ContextCompat.getSystemService(activity, DownloadManager::class.java))
        // requestCount - 1 picks the latest download request, which must end with the expected
        // image path and save under the public Pictures directory.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertTrue(request.uri.toString().endsWith("/img/i8.png?w=800&h=800"))
        assertTrue(request.destination.path!!.contains(Environment.DIRECTORY_PICTURES))
        // A long click on the full image comes before the share item, which is passed straight to
        // onContextItemSelected.
        binding.fullImage.performLongClick()
        detail.onContextItemSelected(RoboMenuItem(R.id.share_image))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent is a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
    }

    @Test fun newSafeSearchChoiceReloadsTheImages() {
        // With STRICT stored before the search, this query returns no image rows and shows the
        // safe-search redirect instead.
        runBlocking { GlobalContext.get().get<SettingsSources>().dataSource.editData(SaveSafeSearch(SafeSearchState.STRICT)) }
        val activity = search("beach", ResultsTabState.IMAGE)
        val results = activity.screen() as ResultsFragment
        waitFor { activity.rows(ResultsTabState.IMAGE).isNotEmpty() }
        assertTrue(activity.rows(ResultsTabState.IMAGE).none { it is ResultItem.Image })
        assertEquals(View.VISIBLE, results.binding!!.safeSearchRedirect.visibility)
        results.binding!!.safeSearchRedirect.performClick()
        waitFor { activity.screen() is SafeSearchDialogFragment }
        val list = ((activity.screen() as SafeSearchDialogFragment).dialog as AlertDialog).listView as ListView
        // The dialog checks the stored level, and its list follows the order of the
        // SafeSearchState enum.
        assertEquals(SafeSearchState.STRICT.ordinal, list.checkedItemPosition)
        list.performItemClick(null, SafeSearchState.OFF.ordinal, 0)
        waitFor { activity.screen() is ResultsFragment }
        // Choosing OFF brings back the results screen and reloads the tab, which then holds two
        // images.
        waitFor { activity.rows(ResultsTabState.IMAGE).count { it is ResultItem.Image } == 2 }
    }
}
