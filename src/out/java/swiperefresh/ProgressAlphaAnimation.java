/*
 * Fades the drawable held in the layout's D by setting its alpha on each frame, stepping linearly
 * from mBeginningAlpha to end as the interpolated time runs from 0 to 1.
 */
package swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int mBeginningAlpha;
    public final int end;

    public ProgressAlphaAnimation(SwipeRefreshLayout layout, int mBeginningAlpha, int end) {
        this.layout = layout;
        this.mBeginningAlpha = mBeginningAlpha;
        this.end = end;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SwipeRefreshLayout layout = this.layout;
        // The int cast truncates: going from 76 to 255 at time 0.5 gives 179 * 0.5 + 76 = 165.5,
        // which is set as 165.
        layout.D.setAlpha((int) (((this.end - this.mBeginningAlpha) * interpolatedTime) + this.mBeginningAlpha));
    }
}
