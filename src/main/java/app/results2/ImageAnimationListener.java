/*
 * Finishes an image detail load for the owning fragment, running the same steps whether the Coil
 * request succeeds or fails. Each callback first checks the fragment's pending zoom animation,
 * starts it on the full image view and reports the load, then hands the result's drawable and the
 * image model to the fragment's bind method. The two callbacks differ only in which result type
 * the drawable comes from.
 */
package app.results2;

import android.graphics.drawable.Drawable;
import android.view.animation.ScaleAnimation;

import com.aldevik.shared.models.ImageResult;
import com.aldevik.view.fragments.ImageResultFragment;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import app.databinding.ImageDetailBaseBinding;

/** Plays the zoom animation, if any, and binds the loaded or error drawable. */
public final class ImageAnimationListener implements ImageRequest.Listener {
   public final ImageResultFragment fragment;
   public final ImageResult image;

   public ImageAnimationListener(ImageResultFragment fragment, ImageResult image) {
      this.fragment = fragment;
      this.image = image;
   }

   @Override
   public final void onSuccess(ImageRequest request, SuccessResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      ImageResultFragment fragment = this.fragment;
      ScaleAnimation animation = fragment.zoomAnimation;
      // The animation step and the onImageLoaded call happen only when the fragment has prepared
      // an animation, so a null animation skips straight to binding without reporting the load.
      if (animation != null) {
         ImageDetailBaseBinding binding = fragment.binding;
         // A non-null animation requires the view binding to be present; checkNotNull throws
         // otherwise.
         Intrinsics.checkNotNull(binding);
         binding.fullImage.startAnimation(animation);
         fragment.onImageLoaded();
      }

      Drawable drawable = result.getDrawable();
      fragment.bindImage(this.image, false, drawable);
   }

   @Override
   public final void onError(ImageRequest request, ErrorResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      ImageResultFragment fragment = this.fragment;
      ScaleAnimation animation = fragment.zoomAnimation;
      if (animation != null) {
         ImageDetailBaseBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         binding.fullImage.startAnimation(animation);
         fragment.onImageLoaded();
      }

      // The error result's drawable is bound exactly as a success drawable would be, with the same
      // false flag.
      Drawable drawable = result.getDrawable();
      fragment.bindImage(this.image, false, drawable);
   }
}
