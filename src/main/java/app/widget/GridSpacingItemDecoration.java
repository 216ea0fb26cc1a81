/*
 * Spaces grid items so every column gets the same total share of spacing and every gap between
 * neighbouring columns equals spacing; items after the first row also get spacing on top.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spanCount;
  public int spacing;

  public GridSpacingItemDecoration(Context context, int spanCount) {
    this.spanCount = spanCount;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % this.spanCount;
    outRect.left = column * this.spacing / this.spanCount;
    // Example: spanCount 3 and spacing 12 give (left, right) offsets of (0, 8), (4, 4) and (8, 0),
    // so each gap sums to 12. spanCount must not be zero.
    outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
    if (position >= this.spanCount) {
      outRect.top = this.spacing;
    }

  }
}
