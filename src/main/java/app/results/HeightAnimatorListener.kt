/*
 * Drives a view's height from an animator: each frame's Int value becomes the layout height in
 * pixels and triggers a relayout.
 */
package app.results

import android.animation.ValueAnimator
import android.view.View

class HeightAnimatorListener(val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Needs an Int animator, or this cast throws.
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
            else -> {
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
        }
    }
}
