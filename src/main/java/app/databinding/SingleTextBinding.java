/*
 * Binds no expressions over TextViewBinding's single label: invalidateAll() sets one dirty bit and
 * requests a rebind, and hasPendingBindings() reports that bit until executeBindings() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends TextViewBinding {
  public SingleTextBinding(Object _bindingComponent, View _root, TextView tag) {
    super(_bindingComponent, _root, tag);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // dirtyFlags starts at 0 and the constructor never calls invalidateAll(), so nothing is
        // pending until a caller invokes it.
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
    // Nothing is bound here, so executeBindings() only clears the flag.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;
}
