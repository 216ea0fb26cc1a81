/*
 * Routes clicks from several result views through one listener: the integer kind picks a branch,
 * and that branch casts the three untyped arguments to the types it needs. Kinds handle retrying a
 * failed search, expanding or collapsing the summary card, opening an image detail from a featured
 * image or an image result, and, for any other kind, the result menu for a featured news item.
 * Expand and collapse share height values stored on the SummaryViewHolder. Both also update the
 * adapter's summaryState.
 */
package app.results2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.OneShotPreDrawListener
import com.google.android.material.button.MaterialButton
import com.aldevik.shared.models.WebResult
import app.databinding.SearchErrorBindingBase
import app.databinding.FeedbackBindingBase
import app.databinding.ImageBinding
import app.databinding.ResultItemBaseBinding
import app.databinding.SearchResultBinding
import app.databinding.SummaryBindingBase
import app.results.AllResultsAdapter
import app.results.CollapseAnimatorListener
import app.results.FeaturedImagesAdapter
import app.results.FeaturedNewsAdapter
import app.results.HeightAnimatorListener
import app.results.ImageResultsAdapter
import app.results.SummaryViewHolder
import app.util.RetrySearchRunnable
import app.util.SummaryExpandRunnable
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * The meaning of arg1 to arg3 depends on kind, and each branch casts them with unchecked as, so
 * wrong types throw ClassCastException only when the view is clicked.
 */
class ClickDispatcher(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : View.OnClickListener {

    /**
     * Kind codes are 0 to 4. Any other value falls through to the else branch in onClick.
     */
    private companion object {

        const val RETRY = 0

        const val EXPAND = 1

        const val COLLAPSE = 2

        const val FEATURED_IMAGE = 3

        const val IMAGE_RESULT = 4
    }

    /**
     * The clicked view v is ignored. Every input comes from the constructor arguments.
     */
    override fun onClick(v: View?) {
        when (kind) {
            RETRY -> {
                val binding = arg1 as SearchErrorBindingBase
                val indicator = arg2 as IndeterminateDrawable<*>
                val fragment = arg3 as ResultsTabFragment
                // The icon is set before the delayed post, so the indicator shows for the whole
                // second before the retry runs.
                with(binding.retryButton) {
                    icon = indicator
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                }
                // The button shows the indicator at once. RetrySearchRunnable then runs on the main
                // thread one second later.
                Handler(Looper.getMainLooper()).postDelayed(
                    /* runnable = */ RetrySearchRunnable(fragment),
                    /* delayMillis = */ 1_000,
                )
            }

            EXPAND -> {
                val holder = arg1 as SummaryViewHolder
                val binding = arg2 as SummaryBindingBase
                val adapter = arg3 as AllResultsAdapter
                val container = binding.container
                // The height is recorded before the feedback container becomes visible and changes
                // the layout. COLLAPSE later animates back to this value.
                holder.collapsedHeight = container.height
                val feedback = holder.binding.feedbackBinding.feedbackContainer
                feedback.visibility = View.VISIBLE
                // The runnable runs once, just before the next draw, after the now visible
                // feedback container has been measured, and the listener then removes itself.
                OneShotPreDrawListener.add(feedback, SummaryExpandRunnable(feedback, holder))

                // If summaryState is null, the safe call leaves it null.
                adapter.summaryState = adapter.summaryState?.copy(isExpanded = true)
            }

            COLLAPSE -> {
                val holder = arg1 as SummaryViewHolder
                val binding = arg2 as FeedbackBindingBase
                val adapter = arg3 as AllResultsAdapter
                val container = binding.feedbackContainer
                // The animation runs from expandedHeight down to collapsedHeight, the height
                // EXPAND recorded. For example, 600 to 200 shrinks the container over
                // animDuration.
                val startHeight = holder.expandedHeight
                ValueAnimator.ofInt(
                    startHeight,
                    holder.collapsedHeight,
                ).apply {
                    addUpdateListener(HeightAnimatorListener(container, 0))
                    addListener(CollapseAnimatorListener(
                        container,
                        startHeight,
                        holder,
                    ))
                    duration = holder.animDuration
                    interpolator = DecelerateInterpolator()
                }.start()

                // The state is marked collapsed at the moment of the click, not when the animation
                // ends.
                adapter.summaryState = adapter.summaryState?.copy(isExpanded = false)
            }

            FEATURED_IMAGE -> {
                val adapter = arg1 as FeaturedImagesAdapter
                val result = arg2 as WebResult
                val binding = arg3 as ImageBinding
                // If itemListener or the controller is null, the click does nothing.
                adapter.itemListener?.run {
                    val animView = binding.image
                    resultsAdapter.controller?.openImageDetail(result, animView)
                }
            }

            IMAGE_RESULT -> {
                val adapter = arg1 as ImageResultsAdapter
                val result = arg2 as WebResult
                val binding = arg3 as ResultItemBaseBinding
                // The thumbnail's on-screen centre becomes the pivot of the detail transition.
                adapter.controller?.openImageDetail(result, binding.thumbnailView)
            }

            else -> {
                // This branch handles every kind other than 0 to 4.
                val adapter = arg1 as FeaturedNewsAdapter
                val binding = arg2 as SearchResultBinding
                val result = arg3 as WebResult
                adapter.moreListener.resultsAdapter.showResultMenu(binding.contextMenuButton, result)
            }
        }
    }
}
