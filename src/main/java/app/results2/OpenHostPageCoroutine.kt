/*
 * Records a search timing for the image's host page and then opens the given URI. If the logging
 * call throws, the page is not opened.
 */
package app.results2

import android.net.Uri
import com.aldevik.shared.models.ImageResult
import com.aldevik.view.fragments.ImageResultFragment

/**
 * This logs the search timing for the host page, then opens the host page.
 */
suspend fun ImageResultFragment.openHostPage(
    image: ImageResult,
    timestamp: Long,
    searchId: String,
    hostPageUri: Uri,
) {
    searchRepository.value.logSearchTiming(image.hostPage, timestamp, searchId)
    uriLauncher.value.open(hostPageUri)
}
