/*
 * Binds a layout with a toolbar and a labelled switch row. The public constructor collects the
 * views into a six-slot array and hands the toolbar and switch to the base class. It then clears
 * the root's tag, registers the binding on the root and schedules a first pass. No expression is
 * bound, so each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

import androidx.databinding.ViewDataBinding;

public final class OpenWebPagesBinding extends AppBarSwitchBinding {
   /**
    * Maps view ids to array slots for mapBindings; slot 0 has no entry and holds the root.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long dirtyFlags = -1L;

   public OpenWebPagesBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_ID_MAP));
   }

   private OpenWebPagesBinding(View root, Object[] bindings) {
      // Slot 1 is the toolbar and slot 5 the switch, matching VIEW_ID_MAP.
      super(null, root, (Toolbar) bindings[1], (SwitchCompat) bindings[5]);
      // Casts kept for their type checks
      LinearLayout openWebPagesLayout = (LinearLayout) bindings[2];
      TextView openWebPagesLabel = (TextView) bindings[3];
      TextView openWebPagesSummary = (TextView) bindings[4];
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      VIEW_ID_MAP.put(R.id.app_bar, 1);
      VIEW_ID_MAP.put(R.id.open_web_pages_in_app, 2);
      VIEW_ID_MAP.put(R.id.open_web_pages_in_app_label, 3);
      VIEW_ID_MAP.put(R.id.open_web_pages_in_app_summary, 4);
      VIEW_ID_MAP.put(R.id.open_web_pages_in_app_switch, 5);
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
