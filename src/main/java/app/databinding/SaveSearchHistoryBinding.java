/*
 * Binds the search history settings layout. mapBindings fills an eight-slot array using
 * VIEW_ID_MAP, and the base class receives the toolbar, both row layouts and a summary view. The
 * constructor then clears the root tag, registers itself on the root and schedules a pass. No
 * values are bound, so executeBindings only resets the dirty flags, and hasPendingBindings reports
 * whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aldevik.search.R;

import androidx.databinding.ViewDataBinding;

public final class SaveSearchHistoryBinding extends SaveClearHistoryBinding {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long dirtyFlags = -1L;

   public SaveSearchHistoryBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, null, VIEW_ID_MAP));
   }

   private SaveSearchHistoryBinding(View root, Object[] bindings) {
      // Slot 1 is the toolbar, and slot 4, the save_search_history_summary view, becomes
      // summaryText.
      super(null, root, (Toolbar) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[4]);
      // Casts kept for their type checks
      TextView clearHistoryLabel = (TextView) bindings[6];
      TextView clearHistorySummary = (TextView) bindings[7];
      TextView saveHistoryLabel = (TextView) bindings[3];
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Sets the flags to 1 and calls requestRebind, so the first pass is scheduled rather than
      // run inside the constructor.
      this.invalidateAll();
   }

   static {
      VIEW_ID_MAP.put(R.id.app_bar, 1);
      VIEW_ID_MAP.put(R.id.save_search_history, 2);
      VIEW_ID_MAP.put(R.id.save_search_history_label, 3);
      VIEW_ID_MAP.put(R.id.save_search_history_summary, 4);
      VIEW_ID_MAP.put(R.id.clear_search_history, 5);
      VIEW_ID_MAP.put(R.id.clear_search_history_label, 6);
      VIEW_ID_MAP.put(R.id.clear_search_history_summary, 7);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
