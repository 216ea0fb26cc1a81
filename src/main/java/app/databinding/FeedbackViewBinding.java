/*
 * Applies a FeedbackState to two toggle buttons so at most one is checked: GOOD checks the helpful
 * toggle, BAD checks the not-helpful toggle, and ERROR, NONE or a null state leave both unchecked.
 * invalidateAll() stores 0x2 in dirtyFlags under the object lock and requests a rebind.
 * executeBindings() then snapshots and clears the flags under the same lock, and writes the
 * toggles only when the snapshot has a bit in the 3 mask. Within this class only invalidateAll()
 * sets a dirty bit, so assigning feedbackState alone changes no view until invalidateAll() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.shared.state.FeedbackState;
import kotlin.NoWhenBranchMatchedException;

public final class FeedbackViewBinding extends FeedbackBindingBase {

    /**
     * Pairs each layout id with a slot index from 3 to 9; this class fills the table but never
     * reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0. invalidateAll() sets bit 2, which falls inside the 3 mask that executeBindings() checks.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tldr_logo, 3);
        viewIds.put(R.id.tldr_full_contents, 4);
        viewIds.put(R.id.tldr_buttons, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.tldr_reference_label, 7);
        viewIds.put(R.id.tldr_references, 8);
        viewIds.put(R.id.tldr_show_less_btn, 9);
    }

    public FeedbackViewBinding(Object bindingComponent, View root, ToggleButton helpfulToggle, ConstraintLayout feedbackContainer, RecyclerView paragraphsList, ToggleButton notHelpfulToggle, RecyclerView referencesList, Button showLessButton) {
        super(bindingComponent, root, helpfulToggle, feedbackContainer, paragraphsList, notHelpfulToggle, referencesList, showLessButton);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one synchronized block means an invalidateAll() that
        // lands after the snapshot keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedbackState feedbackState = this.feedbackState;
        if ((dirtyFlags & 3L) != 0L) {
            ToggleButton helpfulToggle = this.helpfulToggle;
            // -1 stands for a missing state
            int helpfulCase;
            if (feedbackState == null) {
                helpfulCase = -1;
            } else {
                // Both toggles redo this mapping from the same local snapshot of feedbackState, so
                // they agree: for GOOD the helpful toggle ends checked and the other unchecked.
                helpfulCase = switch (feedbackState) { case GOOD -> 1; case BAD -> 2; case ERROR -> 3; case NONE -> 4; };
            }
            // Cases -1, 2, 3 and 4 uncheck the helpful toggle, and 1 checks it. Any other value,
            // including 0, throws UnmatchedStateException before the other toggle is touched.
            if (helpfulCase != -1 && helpfulCase != 2) {
                if (helpfulCase == 1) {
                    helpfulToggle.setChecked(true);
                } else {
                    if (helpfulCase != 3 && helpfulCase != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    helpfulToggle.setChecked(false);
                }
            } else {
                helpfulToggle.setChecked(false);
            }
            ToggleButton notHelpfulToggle = this.notHelpfulToggle;
            int notHelpfulCase;
            if (feedbackState == null) {
                notHelpfulCase = -1;
            } else {
                // Example: BAD gives 2 here, so this toggle is checked, while the helpful toggle,
                // which also got 2, was already unchecked above.
                notHelpfulCase = switch (feedbackState) { case GOOD -> 1; case BAD -> 2; case ERROR -> 3; case NONE -> 4; };
            }
            if (notHelpfulCase != -1) {
                // Case 2 is the only one that checks this toggle, and returning skips the
                // unchecking below.
                if (notHelpfulCase == 2) {
                    notHelpfulToggle.setChecked(true);
                    return;
                }
                // Cases -1, 1, 3 and 4 fall through to unchecked; anything else throws.
                if (notHelpfulCase != 1 && notHelpfulCase != 3 && notHelpfulCase != 4) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            notHelpfulToggle.setChecked(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are consulted, and any nonzero value counts as
            // pending, not just bits in the 3 mask.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never triggers a rebind through
        // this path.
        return false;
    }

    /**
     * Bit 2 lies inside the mask, so the next executeBindings() resets both toggles.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The flag is stored before requestRebind() so the pass it schedules sees the 0x2 bit.
        requestRebind();
    }

}
