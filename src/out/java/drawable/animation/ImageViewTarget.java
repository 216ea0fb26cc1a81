/*
 * Binds the animation controller to a single ImageView. The hash code is that view's hash code,
 * and equality is decided by b0_2.p on the two wrapped views.
 */
package drawable.animation;

import android.widget.ImageView;

import io.ktor.utils.io.b0_2;

public final class ImageViewTarget extends DrawableAnimationController
{
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ImageViewTarget && b0_2.p(this.view, ((ImageViewTarget) o).view));
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }
}
