/*
 * Binds the suggestions screen and sets views in its pass. executeBindings takes the flags under
 * the lock, then turns showEmptyState into visibilities for the suggestions list, the empty text
 * and the empty layout. Slots 1 to 3 have no VIEW_ID_MAP entry, and the constructor clears their
 * tags after the base class receives them. invalidateAll sets flag 2, which lies inside the mask 3
 * tested by executeBindings, so the first scheduled pass applies the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.view.customviews.SearchBarView;

import androidx.databinding.ViewDataBinding;

public final class SearchScreenBinding extends SearchScreenBaseBinding {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long dirtyFlags = -1L;

   public SearchScreenBinding(View root) {
      // Nine slots: 0 is the root, and 1 to 8 follow the indices used in the constructor and
      // VIEW_ID_MAP.
      this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_ID_MAP));
   }

   private SearchScreenBinding(View root, Object[] bindings) {
      super(null, root, (View) bindings[5], (RecyclerView) bindings[1], (SearchBarView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[3], (ScrollView) bindings[6]);
      // Casts kept for their type checks
      ImageView emptyLogo = (ImageView) bindings[7];
      TextView emptyMessage = (TextView) bindings[8];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Clearing these tags, like the root's, removes the binding markers once the views have been
      // collected.
      this.suggestionsList.setTag(null);
      this.emptyText.setTag(null);
      this.emptyLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      VIEW_ID_MAP.put(R.id.search_view, 4);
      VIEW_ID_MAP.put(R.id.divider, 5);
      VIEW_ID_MAP.put(R.id.yep_suggestions, 6);
      VIEW_ID_MAP.put(R.id.ic_yep_logo_empty, 7);
      VIEW_ID_MAP.put(R.id.text_yep_empty, 8);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Reading and zeroing under the lock means a flag set during the rest of the pass
         // survives for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean showEmpty = this.showEmptyState;
      long stateDirty = dirty & 3L;
      int visibility = 0;
      int layoutVisibility;
      if (stateDirty != 0L) {
         if (stateDirty != 0L) {
            // The added bits 0x28 or 0x14 leave the low two bits alone, so the check below gives
            // the same answer as stateDirty.
            dirty |= showEmpty ? 40L : 20L;
         }
         // Worked through: showEmpty true makes the list and emptyText GONE and emptyLayout
         // VISIBLE. False gives the reverse.
         int shownVisibility = showEmpty ? View.GONE : View.VISIBLE;
         if (!showEmpty) {
            visibility = View.GONE;
         }
         layoutVisibility = visibility;
         visibility = shownVisibility;
      } else {
         // With no dirty state both visibilities stay 0 (VISIBLE), but the views are left
         // untouched because the check below fails.
         layoutVisibility = 0;
      }
      if ((dirty & 3L) != 0L) {
         this.suggestionsList.setVisibility(visibility);
         this.emptyText.setVisibility(visibility);
         this.emptyLayout.setVisibility(layoutVisibility);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
