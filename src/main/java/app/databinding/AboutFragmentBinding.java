/*
 * Binds the about-page layout rooted in a ConstraintLayout. The public constructor runs
 * mapBindings once over the view tree into a 13-slot array, passes five of those views to
 * AboutToolbarBinding, tags the root with this binding and then calls invalidateAll().
 * hasPendingBindings() reports true from then until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

public final class AboutFragmentBinding extends AboutToolbarBinding  {
  /**
   * Maps each layout id to its slot in the bindings array; slot 0 holds the root, so the ids start
   * at 1 and the array needs 13 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.about_app_bar, 1);
      sViewsWithIds.put(R.id.ic_yep_logo, 2);
      sViewsWithIds.put(R.id.yep_motto, 3);
      sViewsWithIds.put(R.id.learn_more_btn, 4);
      sViewsWithIds.put(R.id.divider_1, 5);
      sViewsWithIds.put(R.id.txt_app_ver, 6);
      sViewsWithIds.put(R.id.txt_app_ver_label, 7);
      sViewsWithIds.put(R.id.txt_app_ver_info, 8);
      sViewsWithIds.put(R.id.divider_2, 9);
      sViewsWithIds.put(R.id.txt_os_ver, 10);
      sViewsWithIds.put(R.id.txt_os_ver_label, 11);
      sViewsWithIds.put(R.id.txt_os_ver_info, 12);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AboutFragmentBinding(View root) {
      this(root, mapBindings(root, 13, null, sViewsWithIds));
  }

  private AboutFragmentBinding(View root,
      Object[] bindings) {
    // Slots used: 1 is the toolbar, 4 the learn-more button, 6 the app-version row (cast to
    // LinearLayout), 8 the app-version text and 12 the OS-version text; if the layout has another
    // view type at one of those ids, the cast throws ClassCastException.
    super(null, root, (Toolbar) bindings[1], (Button) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[12]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // There is only one dirty bit, and it is set before requestRebind() runs.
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
    // Returns false because the base passes 0 observable fields to ViewDataBinding, so no field
    // change can trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executeBindings() only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
