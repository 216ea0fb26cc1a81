/*
 * Binds a suggestion label: labelText from LabelTextBinding is written into the label view on any
 * pass that finds bit 1 or 2 set. The constructor maps the two-view layout, passes the label to
 * the base class, registers itself on the root and invalidates, so the first scheduled pass always
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class SuggestionLabelBinding extends LabelTextBinding {
   /**
    * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
    */
   public long dirtyFlags = -1L;

   public SuggestionLabelBinding(View root) {
      // Two slots and no id map: the root is slot 0 and the label is slot 1. Both have their tags
      // cleared below.
      this(root, ViewDataBinding.mapBindings(root, 2, null, null));
   }

   private SuggestionLabelBinding(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[1]);
      this.label.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // One read of labelText serves the whole pass.
      CharSequence text = this.labelText;
      // Mask 3 includes bit 2, which invalidateAll sets. A full rebind therefore always pushes
      // labelText to the label, even when it is null.
      if ((dirty & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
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
         // Bit 2 is the full-rebind bit, inside executeBindings' mask 3.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // labelText is a plain field, so setting it flags nothing, and a rebind needs invalidateAll.
      return false;
   }
}
