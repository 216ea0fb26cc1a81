/*
 * Fills a reference row from a SummaryResult.Reference. The constructor maps four slots, but only
 * the ref-number view is found by id; the title and URL views (slots 1 and 2) are not in
 * sViewsWithIds, so mapBindings finds them by tag, and the constructor then clears those tags.
 * invalidateAll() sets the full-rebind bit. executeBindings() then reads the reference and writes
 * the URL and the title, using a resource string when the title is null or empty.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

public final class ReferenceItemBinding extends ReferenceBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tldr_ref_number, 3);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ReferenceItemBinding(View root) {
      this(root, mapBindings(root, 4, null, sViewsWithIds));
  }

  private ReferenceItemBinding(View root,
      Object[] bindings) {
    super(null, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.urlView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full rebind. executeBindings() masks with 0x5, so 0x1 or 0x4 triggers an update, and
        // 0x2 alone triggers none.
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
    // The flags are copied and reset under the lock, so a change made while the views are being
    // written sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read once, so both views are filled from the same reference even if it is
    // reassigned during the pass.
    SummaryResult.Reference reference = this.reference;
    String referenceTitle = null;
    String referenceVisualUrl = null;
    String referenceTitleOrDefault = null;
    boolean referenceTitleIsEmpty = false;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null reference, title and URL stay null, so the URL view is cleared and the title
        // takes the default string.
        if (reference != null) {
            // read reference.title
            referenceTitle = reference.getTitle();
            // read reference.visual_url
            referenceVisualUrl = reference.getVisualUrl();
        }


        // read TextUtils.isEmpty(reference.title)
        referenceTitleIsEmpty = TextUtils.isEmpty(referenceTitle);
        if((dirtyFlags & 0x5L) != 0) {
            if(referenceTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read TextUtils.isEmpty(reference.title) ? @string/search_result_no_title : reference.title
        referenceTitleOrDefault = ((referenceTitleIsEmpty) ? (titleView.getResources().getString(R.string.search_result_no_title)) : (referenceTitle));
    }
    // Example: after invalidateAll() the flags are 0x4, and 0x4 & 0x5 is nonzero, so a reference
    // whose title is "" puts the no-title string in titleView and its visual URL in urlView.
    if ((dirtyFlags & 0x5L) != 0) {
        // refNumberView is not updated in this method.
        TextViewBindingAdapter.setText(this.urlView, referenceVisualUrl);
        TextViewBindingAdapter.setText(this.titleView, referenceTitleOrDefault);
    }
  }
}
