/*
 * Draws the theme's listDivider drawable above each RecyclerView child whose adapter position is
 * at least minPosition. getItemOffsets reserves the drawable's intrinsic height at the top of
 * every item, and onDraw paints into that gap. Each divider follows its child's translation, so it
 * moves with an animated item. When the theme supplies no drawable, neither method reserves space
 * or draws anything.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
  public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
  public final Drawable divider;
  public final int orientation;
  /**
   * Scratch rectangle, reused for each child in onDraw rather than allocated per child.
   */
  public final Rect bounds;
  public int minPosition;
  /**
   * Inset in pixels, rounded, trimmed from both the left and right ends of each divider; only the
   * vertical branch of onDraw uses it.
   */
  public float inset;

  /**
   * orientation is always VERTICAL here, so dividers are horizontal lines drawn above items.
   */
  public DividerItemDecoration(Context context, int minPosition) {
    this.bounds = new Rect();
    TypedArray a = context.obtainStyledAttributes(ATTRS);
    this.divider = a.getDrawable(0);
    if (this.divider == null) {
      Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
    }

    // Recycled only after the drawable is read, because the TypedArray cannot be used afterwards.
    a.recycle();
    this.orientation = RecyclerView.VERTICAL;
    this.minPosition = minPosition;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Drawable divider = this.divider;
    if (divider == null) {
      outRect.set(0, 0, 0, 0);
      return;
    }
    if (this.orientation == RecyclerView.VERTICAL) {
      // Space is reserved for every item, including those below minPosition that onDraw leaves
      // blank.
      outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    } else {
      outRect.set(divider.getIntrinsicWidth(), 0, 0, 0);
    }

  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Without a layout manager nothing is drawn; this check also makes the layout manager fetched
    // in the horizontal branch non-null.
    if (parent.getLayoutManager() != null) {
      Drawable divider = this.divider;
      if (divider == null) {
        return;
      }
      int childCount;
      if (this.orientation == RecyclerView.VERTICAL) {
        // save and the matching restore keep the padding clip from affecting anything drawn on
        // this canvas after the decoration.
        c.save();

        int left;
        int right;

        if (parent.getClipToPadding()) {
          left = parent.getPaddingLeft() + Math.round(this.inset);
          // Example: width 1080, padding 16 on each side and inset 24.4 (rounded to 24) give left
          // 40 and right 1040.
          right = parent.getWidth() - parent.getPaddingRight() - Math.round(this.inset);
          c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
          left = Math.round(this.inset);
          right = parent.getWidth() - Math.round(this.inset);
        }

        childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
          View v = parent.getChildAt(i);
          // Children whose adapter position is below minPosition get no divider.
          if (parent.getChildAdapterPosition(v) >= this.minPosition) {
            parent.getDecoratedBoundsWithMargins(v, this.bounds);
            // bounds.top includes the item's top offset, so the divider fills the gap reserved by
            // getItemOffsets; adding translationY keeps it attached to a moving child.
            int top = this.bounds.top + Math.round(v.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
          }
        }

        c.restore();
      } else {
        c.save();

        int top;
        int bottom;
        if (parent.getClipToPadding()) {
          top = parent.getPaddingTop() + Math.round(0F);
          bottom = parent.getHeight() - parent.getPaddingBottom() - Math.round(0F);
          c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
          top = Math.round(0F);
          bottom = parent.getHeight() - Math.round(0F);
        }

        childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
          View v = parent.getChildAt(i);
          if (parent.getChildAdapterPosition(v) >= this.minPosition) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            layoutManager.getDecoratedBoundsWithMargins(v, this.bounds);
            int left = this.bounds.left + Math.round(v.getTranslationX());
            divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            divider.draw(c);
          }
        }

        c.restore();
      }

    }
  }
}
