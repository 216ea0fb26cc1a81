package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleRunnable implements Runnable {
    public final View view;
    public final boolean dismissOnSettle;
    public final SwipeDismissBehavior behavior;

    public SettleRunnable(SwipeDismissBehavior behavior, final View view, final boolean dismissOnSettle) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnSettle = dismissOnSettle;
    }

    // Keeps settling on each animation frame, then reports a dismissal if requested.
    @Override
    public final void run() {
        // A null behavior.viewDragHelper ends the loop and goes straight to the dismissal check.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling()) {
            view.postOnAnimation(this);
        } else {
            // Once reposting stops this branch runs, so onDismiss is called at most once per
            // runnable.
            if (dismissOnSettle && behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
        }
    }
}
