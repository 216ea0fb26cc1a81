package app.results2;

import android.graphics.drawable.Drawable;
import android.view.animation.ScaleAnimation;

import com.aldevik.shared.models.ImageResult;
import com.aldevik.view.fragments.ImageResultFragment;

import io.ktor.utils.io.Support;

import requests.ImageLoadRequest;
import requests.LoadError;
import requests.LoadSuccess;
import requests.RequestListener;

import views.SnackbarHostView;

/** Plays the zoom animation, if any, and binds the loaded or error drawable. */
public final class ImageAnimationListener implements RequestListener {
   public final ImageResultFragment fragment;
   public final ImageResult image;

   public ImageAnimationListener(ImageResultFragment fragment, ImageResult image) {
      this.fragment = fragment;
      this.image = image;
   }

   @Override
   public final void onSuccess(ImageLoadRequest request, LoadSuccess result) {
      // Success and error take the same path; only the source of the drawable differs.
      Support.checkNotNullParameter("result", result);
      ImageResultFragment fragment = this.fragment;
      ScaleAnimation animation = fragment.zoomAnimation;
      // When a zoom animation exists the binding must still be set, or checkNotNull throws.
      if (animation != null) {
         SnackbarHostView binding = fragment.binding;
         Support.checkNotNull(binding);
         binding.imageView.startAnimation(animation);
         // onImageLoaded runs only when a zoom animation exists.
         fragment.onImageLoaded();
      }

      Drawable drawable = result.drawable;
      fragment.bindImage(this.image, false, drawable);
   }

   @Override
   public final void onError(ImageLoadRequest request, LoadError result) {
      Support.checkNotNullParameter("result", result);
      ImageResultFragment fragment = this.fragment;
      ScaleAnimation animation = fragment.zoomAnimation;
      if (animation != null) {
         SnackbarHostView binding = fragment.binding;
         Support.checkNotNull(binding);
         binding.imageView.startAnimation(animation);
         fragment.onImageLoaded();
      }

      // The error result's drawable is bound just like a loaded one, so the view shows whatever
      // the failed request supplied.
      Drawable drawable = result.drawable;
      fragment.bindImage(this.image, false, drawable);
   }
}
