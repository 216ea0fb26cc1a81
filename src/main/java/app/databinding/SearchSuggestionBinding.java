/*
 * Binds one suggestion row. mapBindings fills a four-slot array, and the base class gets slot 1 as
 * the suggestion icon, slot 3 as the use icon and slot 2 as the text. The root's tag is cleared
 * before the binding registers on it. No expressions exist, so executeBindings only clears the
 * flags, and onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

import androidx.databinding.ViewDataBinding;

public final class SearchSuggestionBinding extends SearchSuggestionBaseBinding {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long dirtyFlags = -1L;

   public SearchSuggestionBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_ID_MAP));
   }

   private SearchSuggestionBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks flag 1 and schedules a pass, so hasPendingBindings reports true until that pass
      // runs.
      this.invalidateAll();
   }

   static {
      VIEW_ID_MAP.put(R.id.ic_search_suggestion, 1);
      VIEW_ID_MAP.put(R.id.text_suggestion, 2);
      VIEW_ID_MAP.put(R.id.ic_use_suggestion, 3);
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
