/*
 * Drag callback for a SideSheetBehavior that lets the sheet move only sideways. It allows capture
 * only of the view that behavior.p yields and clamps each horizontal position between limits from
 * the edge helper in behavior.a. It also keeps a sibling view's margin next to the moving sheet.
 * On release it chooses state 3 or 5 and passes it to behavior.u. SideSheetEdgeHelper supplies the
 * per-edge arithmetic, so the same callback serves left and right sheets.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.h_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.ktor.utils.io.s_2;

import java.util.Iterator;

import androidx.core.math.MathUtils;

public final class SideSheetDragCallback extends s_2
{
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean A0(View view, int pointer) {
        boolean captured = false;
        // While behavior.h is 1, the value ExternalStateSetter labels DRAGGING, no new capture
        // starts.
        if (behavior.h == 1) {
            return false;
        }
        if (behavior.p != null && behavior.p.get() == view) {
            captured = true;
        }
        return captured;
    }

    @Override
    public final int O(View view) {
        // Returns behavior.l + behavior.o, the same sum that the left-edge hidden offset negates.
        return behavior.l + behavior.o;
    }

    @Override
    public final void b0(int state) {
        // Only state 1 is forwarded, and only when behavior.g is set.
        if (state == 1 && behavior.g) {
            behavior.s(1);
        }
    }

    @Override
    public final void c0(View changedView, int left, int top) {
        View view = null;
        if (behavior.q != null) {
            view = (View) behavior.q.get();
        }
        if (view != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams != null) {
                // keep the sibling view's margin next to the sheet
                SideSheetEdgeHelper helper = behavior.a;
                int sheetLeft = changedView.getLeft();
                int sheetRight = changedView.getRight();
                // Example for a right-edge sheet with behavior.m 1080 whose left is at 800: the
                // sibling's right margin becomes 280, so the sibling ends where the sheet starts.
                // For a left-edge sheet, the left margin is set to the sheet's right.
                switch (helper.edge) {
                    case 0:
                        if (sheetLeft <= helper.behavior.m) {
                            layoutParams.leftMargin = sheetRight;
                        }
                        break;
                    default: {
                        int parentRight = helper.behavior.m;
                        if (sheetLeft <= parentRight) {
                            layoutParams.rightMargin = parentRight - sheetLeft;
                        }
                        break;
                    }
                }
                view.setLayoutParams(layoutParams);
            }
        }
        if (!behavior.u.isEmpty()) {
            behavior.a.positionToOffset(left);
            final Iterator iterator = behavior.u.iterator();
            if (iterator.hasNext()) {
                h_2.v(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void d0(View view, float velocityX, float velocityY) {
        int targetState;
        // The checks run in order and the first match wins. A fling towards the edge picks state
        // 3. A release past the threshold picks state 5 on a dismissing fling or past the
        // midpoint, else state 3. A nonzero, mostly horizontal velocity picks state 5. Otherwise
        // the nearer offset decides.
        if (behavior.a.isFlingTowardsEdge(velocityX)) {
            targetState = 3;
        }
        else if (behavior.a.isReleasedPastThreshold(view, velocityX)) {
            if (behavior.a.isDismissingFling(velocityX, velocityY) || behavior.a.isPastMidpoint(view)) {
                targetState = 5;
            }
            else {
                targetState = 3;
            }
        }
        else if (velocityX != 0.0f && Math.abs(velocityX) > Math.abs(velocityY)) {
            targetState = 5;
        }
        else {
            final int left = view.getLeft();
            // Example on the right edge with expanded 764 and hidden 1080: a sheet released still
            // at left 900 is 136 from expanded and 180 from hidden, so state 3 is chosen.
            if (Math.abs(left - behavior.a.getExpandedOffset()) < Math.abs(left - behavior.a.getHiddenOffset())) {
                targetState = 3;
            }
            else {
                targetState = 5;
            }
        }
        behavior.u(view, targetState, true);
    }

    @Override
    public final int n(View view, int left) {
        final SideSheetEdgeHelper minHelper = behavior.a;
        int min;
        // On the right edge, left ranges from getExpandedOffset to behavior.m, for example 764 to
        // 1080, and a drag to 1200 is held at 1080. On the left edge, the range is -behavior.l to
        // behavior.o.
        switch (minHelper.edge) {
            default: {
                min = minHelper.getExpandedOffset();
                break;
            }
            case 0: {
                min = -minHelper.behavior.l;
                break;
            }
        }
        final SideSheetEdgeHelper maxHelper = behavior.a;
        int max;
        switch (maxHelper.edge) {
            default: {
                max = maxHelper.behavior.m;
                break;
            }
            case 0: {
                max = maxHelper.behavior.o;
                break;
            }
        }
        return MathUtils.clamp(left, min, max);
    }

    @Override
    public final int o(View view, int top) {
        // Returning the current top blocks any vertical movement.
        return view.getTop();
    }
}
