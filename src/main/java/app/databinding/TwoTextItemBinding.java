/*
 * Shows two CharSequence values in two TextViews. The constructor passes no id map, so all three
 * slots are found by tag; it then clears those tags and requests a full rebind. executeBindings()
 * copies and clears the flags under the lock and sets each view whose bit is on.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

public final class TwoTextItemBinding extends TwoTextBinding  {
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public TwoTextItemBinding(View root) {
      this(root, mapBindings(root, 3, null, null));
  }

  private TwoTextItemBinding(View root,
      Object[] bindings) {
    // Slot 2 becomes firstView and slot 1 secondView, following the base constructor's (first,
    // second) order.
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstView.setTag(null);
    this.secondView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // In executeBindings(), bit 0x1 updates only firstView, 0x2 only secondView, and this full-rebind bit
        // 0x4 updates both.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int variableId, Object variable) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CharSequence secondText = this.secondText;
    CharSequence firstText = this.firstText;

    // Example: flags of 0x2 give 0x2 & 0x6 = 2, so only secondView is set, while 0x2 & 0x5 = 0
    // skips firstView.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.secondView, secondText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.firstView, firstText);
    }
  }
}
