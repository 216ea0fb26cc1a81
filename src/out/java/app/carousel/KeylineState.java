/*
 * Adds a CarouselLayoutManager and a variant to LayoutHelper's orientation, and reports the far
 * edges that CarouselDebugDecoration draws to. Variant 0 gives the full height and the width minus
 * right padding. Any other variant gives the height minus bottom padding and the full width.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.LayoutHelper;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class KeylineState extends LayoutHelper {
   // Selects which edges the offsets are measured against.
   public final int variant;
   public final CarouselLayoutManager layoutManager;

   public KeylineState(int orientation, CarouselLayoutManager manager, int variant) {
      super(orientation);
      this.variant = variant;
      this.layoutManager = manager;
   }

   public final int getStartOffset() {
      int variant = this.variant;
      LayoutManager layoutManager = this.layoutManager;
      if (variant == 0) {
         return layoutManager.height;
      }
      // For example, height 600 with paddingBottom 8 gives 592.
      return layoutManager.height - layoutManager.getPaddingBottom();
   }

   public final int getEndOffset() {
      int variant = this.variant;
      LayoutManager layoutManager = this.layoutManager;
      if (variant == 0) {
         return layoutManager.width - layoutManager.getPaddingRight();
      }
      return layoutManager.width;
   }
}
