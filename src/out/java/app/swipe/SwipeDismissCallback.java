package app.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import io.ktor.utils.io.s_2;

import popup.DismissListener;
import popup.PopupBar;
import popup.PopupManager;

/**
 * This callback drags a popup horizontally on behalf of a SwipeDismissBehavior. Every distance is
 * measured from startLeft, which is recorded when the view is captured.
 */
public final class SwipeDismissCallback extends s_2 {
    public final SwipeDismissBehavior behavior;
    public int startLeft;
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
    }

    // Whether the view may be captured by the given pointer.
    @Override
    public final boolean A0(View child, int pointerId) {
        // Only one pointer drives a drag. The id goes back to INVALID_POINTER_ID on release, which
        // lets any pointer capture again.
        return (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId)
                && behavior.canSwipeDismissView(child);
    }

    @Override
    public final int O(View child) {
        return child.getWidth();
    }

    @Override
    public final void a0(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        startLeft = child.getLeft();

        // Keep the parent from intercepting touch events while the view is dragged.
        final ViewParent parent = child.getParent();
        if (parent != null) {
            // requestingDisallowInterceptTouchEvent is true only for the duration of this call.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void b0(int state) {
        final DismissListener listener = behavior.listener;
        // Without a listener, state changes leave the popup timeout untouched.
        if (listener == null) return;

        PopupBar target = listener.bar;
        switch (state) {
            // States 1 and 2 pause the timeout and 0 restores it. Any other state changes nothing.
            case 1, 2 -> PopupManager.getInstance().pauseTimeout(target.callback);

            case 0 -> PopupManager.getInstance().restoreTimeout(target.callback);

        }
    }

    @Override
    public final void c0(View child, int left, int top) {
        // Example: with a width of 200, alphaStartSwipeDistance at 0.1 and alphaEndSwipeDistance
        // at 0.6, the fade runs from 20 to 120 px. A distance of 70 gives opacity 1 - 50/100 = 0.5.
        // The middle branch runs only when start < distance < end, so dismissRange is always
        // positive.
        final float startAlphaSwipeDistance = child.getWidth() * behavior.alphaStartSwipeDistance;
        final float endAlphaSwipeDistance = child.getWidth() * behavior.alphaEndSwipeDistance;
        final float distance = Math.abs(left - startLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            final float dismissOffset = distance - startAlphaSwipeDistance;
            final float dismissRange = endAlphaSwipeDistance - startAlphaSwipeDistance;
            final float opacity = 1f - (dismissOffset / dismissRange);
            child.setAlpha(Math.min(Math.max(0f, opacity), 1f));
        }
    }

    @Override
    public final void d0(View child, float xvel, float yvel) {
        // Releasing the view frees it to be captured by any pointer.
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        final int childWidth = child.getWidth();
        int targetLeft;
        final boolean dismiss;
        // A nonzero velocity decides by direction alone and ignores distance. With zero velocity,
        // the drag must reach dragDismissThreshold times the width; for example, a width of 300
        // and a threshold of 0.5 need 150 px.
        if (xvel != 0f) {
            final boolean isRtl = child.getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
            final int direction = behavior.swipeDirection;
            if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                // Any direction
                dismiss = true;
            } else if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // Start to end
                dismiss = isRtl ? xvel < 0f : xvel > 0f;
            } else if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                // End to start
                dismiss = isRtl ? xvel > 0f : xvel < 0f;
            } else {
                // A direction value other than 0, 1 or 2 never dismisses on a fling.
                dismiss = false;
            }
        } else {
            int distance = child.getLeft() - startLeft;
            dismiss = Math.abs(distance) >= Math.round(child.getWidth() * behavior.dragDismissThreshold);
        }
        if (dismiss) {
            // A zero-velocity dismiss falls to the second test, because 0 is not below 0.
            targetLeft = xvel < 0f // Moving left, return the negative width
                    ? startLeft - childWidth
                    // Else settle on the side the view has been dragged to
                    : (child.getLeft() >= startLeft ? startLeft + childWidth
                    : startLeft - childWidth);
        } else {
            targetLeft = startLeft;
        }
        // A false result means no settling is pending, so a dismissal is reported right away
        // instead of through SettleRunnable.
        if (behavior.viewDragHelper.settleViewAt(targetLeft, child.getTop())) {
            // Notify the listener once settling ends
            child.postOnAnimation(new SettleRunnable(behavior, child, dismiss));
        } else {
            if (dismiss && behavior.listener != null) {
                behavior.listener.onDismiss(child);
            }
        }
    }

    @Override
    public final int n(View child, int left) {
        final int min;
        final int max;
        final boolean isRtl = child.getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
        // The view stays within one width of startLeft. A value of 0 allows movement only toward
        // the end side and 1 only toward the start side, mirrored for right-to-left layouts. Any
        // other value allows both sides.
        if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = startLeft;
                max = startLeft + child.getWidth();
            } else {
                min = startLeft - child.getWidth();
                max = startLeft;
            }
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int o(View child, int top) {
        // Vertical position never changes while dragging.
        return child.getTop();
    }
}
