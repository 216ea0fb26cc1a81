/*
 * Keeps the animation of an ImageView's drawable in step with isStarted. g clears the flag and h
 * sets it, each then calling updateAnimation. setDrawable stops the outgoing drawable, installs
 * the new one, and applies the current flag to it. Drawables that are not Animatable are left
 * alone.
 */
package drawable.animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.g_2;
import androidx.lifecycle.y_2;

public abstract class DrawableAnimationController implements g_2, DrawableTarget
{
    public boolean isStarted;

    // Starts or stops the current drawable's animation to match isStarted.
    public final void updateAnimation() {
        Animatable animatable;
        // The view comes from ImageViewTarget, so this object must be one, or the cast throws
        // ClassCastException.
        Drawable drawable = ((ImageViewTarget) this).view.getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        }
        if (isStarted) {
            animatable.start();
        }
        else {
            animatable.stop();
        }
    }

    @Override
    public final void g(y_2 owner) {
        isStarted = false;
        updateAnimation();
    }

    @Override
    public final void h(y_2 owner) {
        isStarted = true;
        updateAnimation();
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = ((ImageViewTarget)this).view;
        Drawable drawable2 = imageView.getDrawable();
        Animatable animatable;
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable)drawable2;
        }
        else {
            animatable = null;
        }
        // The old drawable is stopped before it is replaced, so a swapped-out drawable is not left
        // running.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        updateAnimation();
    }
}
