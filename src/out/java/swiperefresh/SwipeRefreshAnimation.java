/*
 * Drives the layout on each frame, with kind choosing what the interpolated time t controls. Kind
 * 0 sets the animation progress to t and kind 1 sets it to 1 - t. Kind 2 moves x and shrinks the
 * scale of D's state. Kind 3 passes t to k, and any other kind holds the progress at zero while
 * also calling k.
 */
package swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    // Selects which transformation this animation applies
    public final int kind;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.kind = kind;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int kind = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (kind) {
            case 0:
                swipeRefreshLayout.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                swipeRefreshLayout.setAnimationProgress(1.0f - interpolatedTime);
                return;
            case 2:
                // Moves the circle from its start offset towards the end target
                swipeRefreshLayout.getClass();
                int abs = Math.abs(swipeRefreshLayout.A);
                int endTarget = swipeRefreshLayout.B - abs;
                int from = swipeRefreshLayout.z;
                // The target top is interpolated from z towards B - |A|, and the argument is its
                // difference from x's current top. With z 10, A -20, B 120 and t 0.5, the target
                // is 10 + (int)(90 * 0.5) = 55.
                swipeRefreshLayout.setTargetOffsetTopAndBottom(from + (int) ((endTarget - from) * interpolatedTime) - swipeRefreshLayout.x.getTop());
                CircularProgressDrawable circularProgressDrawable = swipeRefreshLayout.D;
                float scale = 1.0f - interpolatedTime;
                CircularProgressState circularProgressState = circularProgressDrawable.e;
                // scale is written only when it changes, yet invalidateSelf runs on every frame.
                if (scale != circularProgressState.scale) {
                    circularProgressState.scale = scale;
                }
                circularProgressDrawable.invalidateSelf();
                return;
            case 3:
                swipeRefreshLayout.k(interpolatedTime);
                return;
            default:
                swipeRefreshLayout.getClass();
                // -0.0f * t + 0.0f is zero for any t, so the progress does not vary here.
                swipeRefreshLayout.setAnimationProgress(-0.0f * interpolatedTime + 0.0f);
                swipeRefreshLayout.k(interpolatedTime);
                return;
        }
    }
}
