/*
 * Accessibility command that moves a SideSheetBehavior to a fixed state. States 1 and 2, named
 * DRAGGING and SETTLING in the error, are refused with IllegalArgumentException. Any other state
 * is applied through a SheetRunnable on the view that behavior.p yields, or through behavior.s
 * when there is no such view.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.datastore.preferences.protobuf.h_2;

import base.SheetRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class ExternalStateSetter implements AccessibilityViewCommand
{
    public final SideSheetBehavior behavior;
    public final int state;

    public ExternalStateSetter(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        final SideSheetBehavior behavior = this.behavior;
        final int state = this.state;
        if (state != 1 && state != 2) {
            if (behavior.p != null && behavior.p.get() != null) {
                final SheetRunnable settleTask = new SheetRunnable(state, 1, behavior);
                final View sheetView = (View)behavior.p.get();
                final ViewParent parent = sheetView.getParent();
                // A pending layout pass on an attached view delays the change until after layout.
                if (!(parent != null && parent.isLayoutRequested()) || !sheetView.isAttachedToWindow()) {
                    // Runs the change at once when the view is detached or no layout is pending.
                    settleTask.run();
                    return true;
                }
                sheetView.post(settleTask);
            }
            else {
                // With no view to work on, the state goes straight to behavior.s without any
                // deferral.
                behavior.s(state);
            }
            // Every accepted state reports the command as handled, whether it ran now, was posted
            // or was handed to behavior.s.
            return true;
        }
        String stateName;
        if (state == 1) {
            stateName = "DRAGGING";
        }
        else {
            stateName = "SETTLING";
        }
        throw new IllegalArgumentException(h_2.m(new StringBuilder("STATE_"), stateName, " should not be set externally."));
    }
}
