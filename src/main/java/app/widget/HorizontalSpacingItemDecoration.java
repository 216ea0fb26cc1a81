/*
 * Spaces items in a single row: edgeSpacing goes before the first item and after the last,
 * innerSpacing goes after every other item, and both are rounded to whole pixels.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public float innerSpacing;
    public float edgeSpacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // With one item, position 0 is also the last, so that item gets edgeSpacing on both sides.
        outRect.set(itemPosition == 0 ? Math.round((this.edgeSpacing)) : 0, 0, Math.round((itemPosition == (itemCount - 1) ? this.edgeSpacing : this.innerSpacing)), 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
