/*
 * Binds a layout whose ConstraintLayout root holds one ShapeableImageView. mapBindings fills a
 * two-slot array, with the root in slot 0 and featured_image in slot 1, and the image is passed to
 * ImageBinding. Because nothing is bound, the dirty-flag methods only record whether a rebind has
 * been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;

public final class FeaturedImageBinding extends ImageBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.featured_image, 1);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FeaturedImageBinding(View root) {
      this(root, mapBindings(root, 2, null, sViewsWithIds));
  }

  private FeaturedImageBinding(View root,
      Object[] bindings) {
    super(null, root, (ShapeableImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding before invalidateAll() requests the
    // first rebind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One dirty bit. executeBindings() binds no expressions, so it only clears it.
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
