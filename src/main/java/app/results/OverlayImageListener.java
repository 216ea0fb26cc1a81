package app.results;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.databinding.ImageBinding;

import com.aldevik.search.R;

/**
 * Of the load callbacks, only success does any work: it shows the loaded image with the overlay
 * over it.
 */
public final class OverlayImageListener implements a3.j_2 {
    public final ImageBinding binding;

    public OverlayImageListener(ImageBinding imageBinding) {
        this.binding = imageBinding;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(a3.k_2 request, a3.f_2 errorResult) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void b(a3.k_2 request, a3.s_2 successResult) {
        int intrinsicHeight = successResult.a.getIntrinsicHeight();
        Drawable drawable = successResult.a;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        ImageBinding imageBinding = this.binding;
        Drawable overlay = i7.c0_2.j(imageBinding.image.getContext(), R.drawable.ic_image_result_overlay);
        if (overlay != null) {
            // Sizes the overlay to the image's intrinsic size so it covers the whole picture.
            overlay.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }
        // LayerDrawable draws in array order, so the overlay sits on top of the image.
        imageBinding.image.setImageDrawable(new LayerDrawable(new Drawable[]{drawable, overlay}));
    }
}
