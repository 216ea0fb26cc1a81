/*
 * Binds the summary preview to loadingState. executeBindings shows the icon only while loading and
 * the summary text only once results are in, then always runs the included feedback binding. The
 * feedback binding is tied in everywhere: invalidateAll invalidates it, hasPendingBindings reports
 * its pending work, and onFieldChange marks bit 1 when it reports field 0. Flags are taken and
 * cleared under the lock before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;
import com.aldevik.shared.state.SummaryState;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class TldrPreviewBinding extends SummaryBindingBase {
   /**
    * Seven slots, but the static block fills only slot 0, with one included layout at index 3.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
   /**
    * Slots 4, 5 and 6 hold the logo, the preview contents and the show-more button. With the
    * include at slot 3, every index stays within the seven slots.
    */
   public static final SparseIntArray VIEW_ID_MAP;
   /**
    * Starts at 0. invalidateAll sets bit 4 and onFieldChange sets bit 1, while executeBindings
    * reads bits 2 and 4 for the views.
    */
   public long dirtyFlags;

   /**
    * Forwards every view to SummaryBindingBase unchanged and sets no flags of its own.
    */
   public TldrPreviewBinding(Object bindingComponent, View root, ImageView icon, TextView summaryText, FeedbackBindingBase feedbackBinding, ConstraintLayout container, TextView subtitle, Button retryButton) {
      super(bindingComponent, root, icon, summaryText, feedbackBinding, container, subtitle, retryButton);
   }

   static {
      // The three arrays are parallel: entry 0 of each describes the same include,
      // layout_tldr_full at slot 3, so adding an include means adding to all three.
      String[] layouts = {"layout_tldr_full"};
      int[] indexes = {3};
      int[] layoutIds = {R.layout.layout_tldr_full};
      INCLUDES.layouts[0] = layouts;
      INCLUDES.indexes[0] = indexes;
      INCLUDES.layoutIds[0] = layoutIds;
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(R.id.tldr_logo, 4);
      VIEW_ID_MAP.put(R.id.tldr_preview_contents, 5);
      VIEW_ID_MAP.put(R.id.tldr_show_more_btn, 6);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Take the flags and clear them under the lock, so that a change made while binding sets
         // fresh bits for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SummaryState.LoadingState state = this.loadingState;
      // Mask 6 covers bits 2 and 4. invalidateAll sets 4, so a full rebind refreshes both views.
      // Bit 1, set by onFieldChange, is outside this mask, so a feedback change leaves these views
      // as they are.
      if ((dirty & 6L) != 0L) {
         // The icon is only shown for the first loading state
         View iconView = this.icon;
         int iconCase;
         if (state == null) {
            iconCase = -1;
         } else {
            // Both switches map the enum the same way. RESULTS gives 3, so the icon is hidden and
            // the text shown; LOADING gives 1, so only the icon shows; ERROR and NONE hide both.
            iconCase = switch (state) { case LOADING -> 1; case ERROR -> 2; case RESULTS -> 3; case NONE -> 4; };
         }
         // -1 comes only from a null state, and it hides the icon. Case 1 shows it,
         // cases 2 to 4 hide it, and any other value throws.
         if (iconCase != -1) {
            if (iconCase == 1) {
               iconView.setVisibility(View.VISIBLE);
            } else {
               if (iconCase != 2 && iconCase != 3 && iconCase != 4) {
                  throw new NoWhenBranchMatchedException();
               }
               iconView.setVisibility(View.GONE);
            }
         } else {
            iconView.setVisibility(View.GONE);
         }
         // The summary text is only shown for the third loading state
         View textView = this.summaryText;
         int textCase;
         if (state == null) {
            textCase = -1;
         } else {
            textCase = switch (state) { case LOADING -> 1; case ERROR -> 2; case RESULTS -> 3; case NONE -> 4; };
         }
         // Text is VISIBLE only for case 3. A null state (-1) and cases 1, 2 and 4 hide it, and
         // any other value throws.
         if (textCase != -1 && textCase != 1 && textCase != 2) {
            if (textCase == 3) {
               textView.setVisibility(View.VISIBLE);
            } else {
               if (textCase != 4) {
                  throw new NoWhenBranchMatchedException();
               }
               textView.setVisibility(View.GONE);
            }
         } else {
            textView.setVisibility(View.GONE);
         }
      }
      // The included feedback binding runs on every pass, even when no bit of this binding is set.
      this.feedbackBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included feedback binding counts as pending here as well.
      if (this.feedbackBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      // The feedback binding is invalidated before this rebind is requested, so its flags are
      // already set when this pass calls its executePendingBindings.
      this.feedbackBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0 is observed. fieldId 0 marks bit 1, and any other id is reported as no
      // change.
      if (localFieldId != 0) {
         return false;
      }
      FeedbackBindingBase feedback = (FeedbackBindingBase) object;
      if (fieldId == 0) {
         synchronized (this) {
            // The |= keeps any bit already pending, such as 4 from invalidateAll.
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
