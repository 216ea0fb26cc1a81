package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;

public final class AltSearchEnginesListBinding extends AltSearchEnginesBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slots 1 to 4 are mapped here; the constructor below takes its views directly instead.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.alt_search_engine_icon_and_text, 1);
      sViewsWithIds.put(R.id.ic_alt_search_engine, 2);
      sViewsWithIds.put(R.id.alt_search_engine_text, 3);
      sViewsWithIds.put(R.id.alt_search_engines, 4);
  }
  // dirty flag
  public long mDirtyFlags;

  /**
   * No invalidateAll() call is made here, so mDirtyFlags stays 0 and hasPendingBindings() returns false until invalidateAll() runs.
   */
  public AltSearchEnginesListBinding(Object bindingComponent, View root,
      RecyclerView enginesList, ConstraintLayout rootLayout) {
    super(bindingComponent, root, enginesList, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // There is only one dirty bit; executeBindings() binds nothing and only clears it.
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
