/*
 * Coil request listener that, on a successful load, replaces the target image's drawable with a
 * two-layer LayerDrawable: the loaded picture below and ic_image_result_overlay on top. Start,
 * error and cancel do nothing, so a failed load keeps whatever the request itself shows, such as
 * its error drawable.
 */
package app.results;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import app.databinding.ImageBinding;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.aldevik.search.R;

public final class OverlayImageListener implements ImageRequest.Listener {
    public final ImageBinding binding;

    public OverlayImageListener(ImageBinding imageBinding) {
        this.binding = imageBinding;
    }

    @Override
    public final void onStart(ImageRequest request) {
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult errorResult) {
    }

    @Override
    public final void onCancel(ImageRequest request) {
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult successResult) {
        // The overlay is sized to the loaded drawable's intrinsic size, e.g. 400 × 300, so it
        // covers the whole picture.
        int intrinsicHeight = successResult.getDrawable().getIntrinsicHeight();
        Drawable drawable = successResult.getDrawable();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        ImageBinding imageBinding = this.binding;
        Drawable overlay = AppCompatResources.getDrawable(imageBinding.image.getContext(), R.drawable.ic_image_result_overlay);
        if (overlay != null) {
            overlay.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }
        // Array order sets the stacking: index 0 (the image) is drawn first and the overlay over
        // it.
        imageBinding.image.setImageDrawable(new LayerDrawable(new Drawable[]{drawable, overlay}));
    }
}
