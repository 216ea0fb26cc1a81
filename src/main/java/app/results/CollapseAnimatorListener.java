/*
 * Reacts to a collapse animation on a SummaryViewHolder panel. At start it hides the panel's
 * show-less button. At end it writes the stored height back into the view's layout params, removes
 * the view from layout and turns the panel's loading indicator on. Cancel and repeat do nothing.
 */
package app.results;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CollapseAnimatorListener implements android.animation.Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public final View view;
    public final int height;
    public final SummaryViewHolder panel;

    public CollapseAnimatorListener(ConstraintLayout constraintLayout, int height, SummaryViewHolder summaryViewHolder) {
        this.view = constraintLayout;
        this.height = height;
        this.panel = summaryViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Restores the height captured at construction; the GONE change that follows triggers the
        // layout pass that applies it.
        this.view.getLayoutParams().height = this.height;
        // GONE removes the view from layout.
        this.view.setVisibility(View.GONE);
        this.panel.setLoadingVisible(true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // INVISIBLE, so the button keeps its space but can't be seen during the collapse.
        this.panel.binding.feedbackBinding.showLessButton.setVisibility(View.INVISIBLE);
    }
}
