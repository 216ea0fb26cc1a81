/*
 * Binds the home layout. The constructor maps a seven-slot array from the ConstraintLayout root,
 * hands the learn-more button, search bar and toolbar to SearchToolbarBinding, tags the root and
 * calls invalidateAll(). No expressions are bound, so the remaining methods only keep a single
 * pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;
import com.aldevik.view.customviews.SearchBarView;

public final class HomeFragmentBinding extends SearchToolbarBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.ic_yep_logo, 2);
      sViewsWithIds.put(R.id.search_view, 3);
      sViewsWithIds.put(R.id.yep_image, 4);
      sViewsWithIds.put(R.id.yep_motto, 5);
      sViewsWithIds.put(R.id.learn_more_btn, 6);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public HomeFragmentBinding(View root) {
      this(root, mapBindings(root, 7, null, sViewsWithIds));
  }

  private HomeFragmentBinding(View root,
      Object[] bindings) {
    // The base constructor takes button, search bar and toolbar in that order, so slots 6, 3 and 1
    // are passed in that sequence.
    super(null, root, (Button) bindings[6], (SearchBarView) bindings[3], (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    // Returns false because the base passes 0 observable fields, so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
