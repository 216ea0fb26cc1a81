/*
 * Per-edge geometry for a side sheet. Each method switches on edge to compute offsets, direction
 * tests and the fraction opened from SideSheetBehavior fields. SideSheetDragCallback relies on
 * these results to clamp drags and to choose the release state.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SheetDelegate;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends SheetDelegate
{
    // 0 for a sheet on the left edge, any other value for the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    public final float positionToOffset(int n) {
        switch (edge) {
            // The result is 0 at the hidden offset and 1 at the expanded one. On the right edge
            // with hidden 1080 and expanded 764, a position of 922 gives 158 / 316 = 0.5.
            default: {
                final float hiddenOffset = this.getHiddenOffset();
                return (hiddenOffset - n) / (hiddenOffset - this.getExpandedOffset());
            }
            case 0: {
                final float hiddenOffset = this.getHiddenOffset();
                return (n - hiddenOffset) / (this.getExpandedOffset() - hiddenOffset);
            }
        }
    }

    public final int getExpandedOffset() {
        switch (edge) {
            default: {
                // Clamped at 0. With behavior.m 1080, l 300 and o 16 the expanded left is 764, but
                // a sheet wider than that still gets 0.
                return Math.max(0, this.getHiddenOffset() - behavior.l - behavior.o);
            }
            case 0: {
                return Math.max(0, behavior.n + behavior.o);
            }
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            default: {
                return behavior.m;
            }
            case 0: {
                return -behavior.l - behavior.o;
            }
        }
    }

    public final boolean isFlingTowardsEdge(float n) {
        switch (edge) {
            default: {
                return n < 0.0f;
            }
            case 0: {
                return n > 0.0f;
            }
        }
    }

    public final boolean isPastMidpoint(View view) {
        switch (edge) {
            default: {
                // Integer division halves the sum: hidden 1080 and expanded 764 put the midpoint
                // at 922.
                return view.getLeft() > (this.getHiddenOffset() + this.getExpandedOffset()) / 2;
            }
            case 0: {
                return view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
            }
        }
    }

    public final boolean isDismissingFling(float n, float n2) {
        switch (edge) {
            default: {
                // Both edges use the same test: horizontal speed must exceed both the vertical
                // speed and 500.
                return Math.abs(n) > Math.abs(n2) && Math.abs(n) > 500;
            }
            case 0: {
                return Math.abs(n) > Math.abs(n2) && Math.abs(n) > 500;
            }
        }
    }

    public final boolean isReleasedPastThreshold(View view, float n) {
        switch (edge) {
            default: {
                // The edge position is projected by velocity times behavior.k, and the magnitude
                // of the result is compared with 0.5.
                return Math.abs(view.getRight() + n * behavior.k) > 0.5f;
            }
            case 0: {
                return Math.abs(view.getLeft() + n * behavior.k) > 0.5f;
            }
        }
    }
}
