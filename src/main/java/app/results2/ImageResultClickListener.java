/*
 * Launches a coroutine in the fragment's lifecycle scope to open an image result's host page when
 * the view is clicked. Each listener captures the fragment, image, timestamp, search id, uri and
 * action code at construction, and onClick passes all of them unchanged to the coroutine chosen by
 * the code. Because the work runs in the lifecycle scope, it is cancelled once the fragment's
 * lifecycle is destroyed.
 */
package app.results2;

import android.net.Uri;
import android.view.View;

import com.aldevik.shared.models.ImageResult;
import com.aldevik.view.fragments.ImageResultFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Starts one of three image coroutines on click, chosen by {@code action}. */
public final class ImageResultClickListener implements View.OnClickListener {
   /**
    * Action 0 starts OpenHostPageFromImageCoroutine, 1 OpenHostPageFromTitleCoroutine, and any
    * other value OpenHostPageCoroutine.
    */
   public final int action;
   public final ImageResultFragment fragment;
   public final ImageResult image;
   /**
    * Passed unchanged to whichever coroutine runs, together with the search id and uri.
    */
   public final long timestamp;
   public final String searchId;
   public final Uri uri;

   public ImageResultClickListener(ImageResultFragment fragment, ImageResult image, long timestamp, String searchId, Uri uri, int action) {
      this.action = action;
      this.fragment = fragment;
      this.image = image;
      this.timestamp = timestamp;
      this.searchId = searchId;
      this.uri = uri;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      String searchId = this.searchId;
      ImageResult image = this.image;
      ImageResultFragment fragment = this.fragment;
      switch (action) {
         case 0: {
            long timestamp = this.timestamp;
            Uri uri = this.uri;
            // The fragment, image and searchId must be non-null, or the click throws before
            // anything is launched; uri is not checked here and is passed as it is.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(image, "$image");
            Intrinsics.checkNotNullParameter(searchId, "$searchId");
            // launch returns at once and the coroutine is scheduled with default start, so onClick
            // never waits for the page to open.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OpenHostPageFromImageCoroutineKt.openHostPageFromImage(fragment, image, timestamp, searchId, uri, c));
            return;
         }
         case 1: {
            long timestamp = this.timestamp;
            Uri uri = this.uri;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(image, "$image");
            Intrinsics.checkNotNullParameter(searchId, "$searchId");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OpenHostPageFromTitleCoroutineKt.openHostPageFromTitle(fragment, image, timestamp, searchId, uri, c));
            return;
         }
         // Any action other than 0 or 1, for example 2 or -1, ends up here.
         default: {
            long timestamp = this.timestamp;
            Uri uri = this.uri;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(image, "$image");
            Intrinsics.checkNotNullParameter(searchId, "$searchId");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OpenHostPageCoroutineKt.openHostPage(fragment, image, timestamp, searchId, uri, c));
            return;
         }
      }
   }
}
