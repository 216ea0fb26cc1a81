/*
 * Records the top system window inset as the fragment's toolbar height each time insets are
 * dispatched to the view, then returns the insets unchanged so other handling still receives them.
 */
package app.results2;

import android.view.View;
import android.view.WindowInsets;

import com.aldevik.view.fragments.ImageResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInsetsListener implements View.OnApplyWindowInsetsListener {
   public final ImageResultFragment fragment;

   public ImageInsetsListener(ImageResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      ImageResultFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(view, "<unused var>");
      Intrinsics.checkNotNullParameter(insets, "insets");
      // Overwritten on every dispatch, so the field always holds the latest value.
      fragment.toolbarHeight = insets.getSystemWindowInsetTop();
      return insets;
   }
}
