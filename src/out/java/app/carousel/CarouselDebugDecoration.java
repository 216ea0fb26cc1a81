/*
 * Draws debug lines on a RecyclerView that uses CarouselLayoutManager, one line per entry in its
 * keylines list. The color comes from a blend of magenta and blue. Stroke width starts at 5 px and
 * is replaced on each draw by the carousel keyline-width dimension. Each line's ends come from the
 * layout manager's orientation helper, a KeylineState. Its variant decides whether padding shifts
 * the start, and its offsets give the far end.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.aldevik.search.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecoration {
   public final List keylines = Collections.unmodifiableList(new ArrayList());
   public final Paint debugPaint = new Paint();

   public CarouselDebugDecoration() {
      this.debugPaint.setStrokeWidth(5.0F);
      this.debugPaint.setColor(Color.MAGENTA);
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent) {
      // The width is read on every draw, so it follows the current resources.
      // parent.getLayoutManager() must be a CarouselLayoutManager, or the casts below throw.
      this.debugPaint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
      Iterator iterator = this.keylines.iterator();

      while(iterator.hasNext()) {
         Keyline keyline = (Keyline)iterator.next();
         ThreadLocal colorCache = ColorUtils.THREAD_CACHE;
         // Blends magenta towards blue with a fixed ratio of 0.
         float keep = 1.0F - 0.0F;
         // With a ratio of 0 each channel keeps its magenta value; for example, alpha is 255 * 1 +
         // 255 * 0 = 255, so the result equals Color.MAGENTA.
         float alpha = Color.alpha(Color.MAGENTA) * keep;
         float blendedAlpha = Color.alpha(Color.BLUE) * 0.0F + alpha;
         float red = Color.red(Color.MAGENTA) * keep;
         float blendedRed = Color.red(Color.BLUE) * 0.0F + red;
         float green = Color.green(Color.MAGENTA) * keep;
         float blendedGreen = Color.green(Color.BLUE) * 0.0F + green;
         float blue = Color.blue(Color.MAGENTA) * keep;
         this.debugPaint.setColor(Color.argb((int)blendedAlpha, (int)blendedRed, (int)blendedGreen, (int)(Color.blue(Color.BLUE) * 0.0F + blue)));
         // offset stays 0 unless the helper's variant says padding applies.
         int offset = 0;
         float startX;
         float startY;
         float stopX;
         float stopY;
         // When isHorizontal() is true the line runs down the left edge to getStartOffset().
         // Otherwise it runs along the top edge to getEndOffset().
         if(((CarouselLayoutManager)parent.getLayoutManager()).isHorizontal()) {
            startX = 0.0F;
            KeylineState helper = ((CarouselLayoutManager)parent.getLayoutManager()).orientationHelper;
            // Horizontal example with variant 1, paddingTop 8, height 600 and paddingBottom 8: the
            // line runs from (0, 8) to (0, 592).
            if (helper.variant != 0) {
               offset = helper.layoutManager.getPaddingTop();
            }
            startY = (float)offset;
            stopX = 0.0F;
            stopY = (float)((CarouselLayoutManager)parent.getLayoutManager()).orientationHelper.getStartOffset();
         } else {
            KeylineState helper = ((CarouselLayoutManager)parent.getLayoutManager()).orientationHelper;
            // Vertical example with variant 0, paddingLeft 16, width 400 and paddingRight 16: the
            // line runs from (16, 0) to (384, 0).
            if (helper.variant == 0) {
               offset = helper.layoutManager.getPaddingLeft();
            }
            startX = (float)offset;
            startY = 0.0F;
            stopX = (float)((CarouselLayoutManager)parent.getLayoutManager()).orientationHelper.getEndOffset();
            stopY = 0.0F;
         }

         // ItemDecoration.onDraw runs before the item views are drawn, so these lines appear
         // beneath the children.
         canvas.drawLine(startX, startY, stopX, stopY, this.debugPaint);
      }

   }
}
