package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends FragmentContainerBinding {
  public FragmentHostBinding(Object bindingComponent, View root, FragmentContainerView container) {
    super(bindingComponent, root, container);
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
    // No views are bound, so clearing the flag is all executeBindings() does.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;
}
