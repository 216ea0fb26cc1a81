/*
 * Handles actions on search results for a tab fragment, using the adapter's webs data. Opening a
 * result logs the click in the view model's scope and launches its URL. Opening an image detail
 * builds an ImageResult that carries the view's screen centre, then navigates to it.
 */
package app.results2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.imageview.ShapeableImageView
import com.aldevik.shared.models.ImageResult
import com.aldevik.shared.models.WebResult
import app.results.SearchResultsAdapter
import app.search.tasks.logResultClickTask
import kotlinx.coroutines.launch

class ResultActions(
    private val fragment: ResultsTabFragment,
    private val actionHandler: SearchResultsAdapter,
) {

    /**
     * Takes the same two arguments in reverse order and delegates to the primary constructor.
     */
    constructor(
        actionHandler: SearchResultsAdapter,
        fragment: ResultsTabFragment,
    ) : this(fragment, actionHandler)

    fun openResult(result: WebResult) {
        val handler = actionHandler
        val host = fragment
        val webs = handler.webs
        // When webs is null, nothing is logged and nothing is opened.
        if (webs != null) {
            val viewModel = host.tabViewModel
            // The log runs in its own coroutine, so the URL opens without waiting for it.
            viewModel.viewModelScope.launch {
                viewModel.logResultClickTask(result, webs)
            }
            // Image results open their host page instead of their url.
            val launchUrl = if (result.type == WebResult.Type.IMAGE) result.hostPage else result.url
            host.uriLauncher.value.open(Uri.parse(launchUrl))
        }
    }

    fun openImageDetail(result: WebResult, animView: ShapeableImageView) {
        val handler = actionHandler
        val host = fragment
        // getLocationOnScreen fills in the view's top-left corner. With left 100 and width 300,
        // the pivot x is 250.
        val position = IntArray(2)
        animView.getLocationOnScreen(position)
        val xStart = position[0] + (animView.width / 2)
        val yStart = position[1] + (animView.height / 2)
        // webs must be non-null here, because both uses of !! throw otherwise.
        val item = ImageResult(
            title = result.title,
            src = result.src,
            imageID = result.imageID,
            hostPage = result.hostPage,
            visualUrl = result.visualUrl,
            width = result.width,
            height = result.height,
        ).copy(
            imagePivotX = xStart.toFloat(),
            imagePivotY = yStart.toFloat(),
            timestamp = handler.webs!!.timestamp.toEpochMilliseconds(),
            searchId = handler.webs!!.searchId,
        )
        val directions = ActionResultsToImageResult(item)
        host.findNavController().navigate(directions)
    }
}
