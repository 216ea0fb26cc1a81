package app.results2

import android.net.Uri
import com.aldevik.shared.models.ImageResult
import com.aldevik.view.fragments.ImageResultFragment
import app.launcher.SearchRepository
import app.links.UriLauncher

/**
 * This logs the search timing for the host page, then opens the content URI.
 */
suspend fun ImageResultFragment.saveImageRetry(
    finalResult: ImageResult,
    timestamp: Long,
    searchId: String,
    contentUri: Uri,
) {
    (searchRepository.value as SearchRepository).logSearchTiming(finalResult.hostPage, timestamp, searchId)
    (uriLauncher.value as UriLauncher).open(contentUri)
}
