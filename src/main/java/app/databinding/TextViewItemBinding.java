package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewItemBinding extends TextViewBinding {
  public TextViewItemBinding(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, label);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit before requestRebind() runs, so hasPendingBindings() reports pending work until executeBindings() clears
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // No expressions are bound, so executeBindings() only clears the flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;
}
