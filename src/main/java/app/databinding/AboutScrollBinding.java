/*
 * Binds the about page in the same way as AboutFragmentBinding, but for the layout rooted in a
 * ScrollView. That layout has one extra mapped view (about_app_info), so it needs a 14-slot array.
 * The constructor maps the tree, passes five views to AboutToolbarBinding, tags the root and calls
 * invalidateAll(); the remaining methods only track a single pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aldevik.search.R;

/**
 * Scrolling layout for the about page
 */
public final class AboutScrollBinding extends AboutToolbarBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_app_bar, 1);
        sViewsWithIds.put(R.id.about_app_info, 2);
        sViewsWithIds.put(R.id.ic_yep_logo, 3);
        sViewsWithIds.put(R.id.yep_motto, 4);
        sViewsWithIds.put(R.id.learn_more_btn, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.txt_app_ver, 7);
        sViewsWithIds.put(R.id.txt_app_ver_label, 8);
        sViewsWithIds.put(R.id.txt_app_ver_info, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.txt_os_ver, 11);
        sViewsWithIds.put(R.id.txt_os_ver_label, 12);
        sViewsWithIds.put(R.id.txt_os_ver_info, 13);
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AboutScrollBinding(View root) {
      this(root, mapBindings(root, 14, null, sViewsWithIds));
  }

  private AboutScrollBinding(View root,
      Object[] bindings) {
    // Slots 1, 5, 7, 9 and 13 hold the same views as slots 1, 4, 6, 8 and 12 in
    // AboutFragmentBinding, because about_app_info takes slot 2 and shifts every later slot up by
    // one.
    super(null, root, (Toolbar) bindings[1], (Button) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[13]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value, so after construction only bit 0x1 is pending
        // until executeBindings() runs.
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
