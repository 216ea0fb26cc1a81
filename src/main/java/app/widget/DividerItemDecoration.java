package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.ktor.utils.io.b0_2;

import s1.b1_2;
import s1.o1_2;
import s1.y0_2;

public final class DividerItemDecoration extends y0_2 {
  /**
   * The theme attribute for the list divider, as the warning below names it.
   */
  public static final int[] ATTRS = new int[]{16843284};
  public final Drawable divider;
  public final int orientation;
  public final Rect bounds;
  public int minPosition;
  public float inset;


  /**
   * orientation is always 1 here, so dividers are horizontal lines drawn above items.
   */
  public DividerItemDecoration(Context context, int leadingInsetSpans) {
    this.bounds = new Rect();
    TypedArray a = context.obtainStyledAttributes(ATTRS);
    b0_2.C("obtainStyledAttributes(...)", a);
    this.divider = a.getDrawable(0);
    if (this.divider == null) {
      Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
    }

    a.recycle();
    this.orientation = 1;
    this.minPosition = leadingInsetSpans;
  }

  @Override
  public final void a(Rect outRect, View view, RecyclerView parent, o1_2 state) {
    b0_2.D("outRect", outRect);
    b0_2.D("view", view);
    b0_2.D("parent", parent);
    b0_2.D("state", state);
    // Without a divider, items get no extra space.
    Drawable divider = this.divider;
    if (divider == null) {
      outRect.set(0, 0, 0, 0);
      return;
    }
    b0_2.A(divider);
    // Space the height of the divider is reserved above every item, including those that draw no
    // divider.
    if (this.orientation == 1) {
      outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    } else {
      outRect.set(divider.getIntrinsicWidth(), 0, 0, 0);
    }

  }

  @Override
  public final void b(Canvas c, RecyclerView parent, o1_2 state) {
    b0_2.D("c", c);
    b0_2.D("parent", parent);
    b0_2.D("state", state);
    // Nothing is drawn until the RecyclerView has a layout manager.
    if (parent.getLayoutManager() != null) {
      Drawable divider = this.divider;
      if (divider == null) {
        return;
      }
      int childCount;
      if (this.orientation == 1) {
        // save and restore bracket the clip so it does not leak into later drawing.
        c.save();

        int left;
        int right;

        // inset is trimmed from both ends. When padding clips children, the dividers are clipped
        // to the padded area too.
        if (parent.getClipToPadding()) {
          left = parent.getPaddingLeft() + b0_2.T0(this.inset);
          right = parent.getWidth() - parent.getPaddingRight() - b0_2.T0(this.inset);
          c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
          left = b0_2.T0(this.inset);
          right = parent.getWidth() - b0_2.T0(this.inset);
        }

        childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
          View v = parent.getChildAt(i);
          // Children whose RecyclerView.I value is below minPosition get no divider.
          if (RecyclerView.I(v) >= this.minPosition) {
            RecyclerView.L(this.bounds, v);
            // Adding translationY keeps the divider attached to its child while the child is being
            // animated.
            int top = this.bounds.top + b0_2.T0(v.getTranslationY());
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
          top = parent.getPaddingTop() + b0_2.T0(0F);
          bottom = parent.getHeight() - parent.getPaddingBottom() - b0_2.T0(0F);
          c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
          top = b0_2.T0(0F);
          bottom = parent.getHeight() - b0_2.T0(0F);
        }

        childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
          View v = parent.getChildAt(i);
          if (RecyclerView.I(v) >= this.minPosition) {
            b1_2 layoutManager = parent.getLayoutManager();
            b0_2.A(layoutManager);
            layoutManager.A(this.bounds, v);
            int left = this.bounds.left + b0_2.T0(v.getTranslationX());
            divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            divider.draw(c);
          }
        }

        c.restore();
      }

    }
  }
}
