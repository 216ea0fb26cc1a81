/*
 * Runs once the summary view has been laid out. It records the measured height on the holder,
 * hides the loading state, shows the show-less button, and then animates the height from the
 * collapsed value to the expanded one.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.results.HeightAnimatorListener
import app.results.SummaryViewHolder

/**
 * Opens the full summary once [view] is laid out: grows it from the row's collapsed height to its
 * own height, which COLLAPSE later animates back from.
 */
class SummaryExpandRunnable(private val view: View, private val holder: SummaryViewHolder) : Runnable {
    override fun run() {
        // The height is read here because it is only known after layout. The holder keeps it so
        // that the collapse can animate from it.
        holder.expandedHeight = view.height
        holder.setLoadingVisible(false)
        holder.binding.feedbackBinding.showLessButton.visibility = View.VISIBLE
        // For example, collapsed 120 and measured 480 animate through the values 120 to 480 over
        // animDuration, slowing down near the end.
        ValueAnimator.ofInt(holder.collapsedHeight, holder.expandedHeight).apply {
            addUpdateListener(HeightAnimatorListener(view, 1))
            duration = holder.animDuration
            interpolator = DecelerateInterpolator()
        }.start()
    }
}
