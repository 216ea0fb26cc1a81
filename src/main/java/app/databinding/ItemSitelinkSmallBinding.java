/*
 * Binds a button's text to a web result's title. executeBindings reads webResult, falls back to
 * the no-title string when the title is null or empty, and sets the button text. The constructor
 * maps the one-view layout, clears the button's tag, registers itself on the root and invalidates,
 * so the first pass runs. Every flag read and write goes through the instance lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

/**
 * Button showing a web result's title
 */
public final class ItemSitelinkSmallBinding extends ItemSitelinkSmallBindingBase  {
  // views
  public final Button mboundView0;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSitelinkSmallBinding(View root) {
      // The binding array has one slot, holding the root button at index 0.
      this(root, mapBindings(root, 1, null, null));
  }

  private ItemSitelinkSmallBinding(View root,
      Object[] bindings) {
    // Through the base class, this 0 reaches ViewDataBinding as its count of observed local
    // fields.
    super(null, root, 0);
    this.mboundView0 = (Button) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so this binding can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // The initial all-ones flags are replaced here, leaving only the full-rebind bit set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind; executeBindings() treats it and bit 0x1 alike through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules a binding pass rather than running executeBindings here.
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
    // webResult is a plain field, so there is no observed change to react to, and every call
    // reports none.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so anything marked dirty during this pass is
    // kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String webResultTitle = null;
    String webResultTitleOrDefault = null;
    boolean webResultTitleIsEmpty = false;
    // Read once into a local, so the whole pass works from one webResult even if the field is
    // reassigned meanwhile.
    WebResult webResult = this.webResult;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null result leaves the title null, which TextUtils.isEmpty counts as empty.
        if (webResult != null) {
            // read webResult.title
            webResultTitle = webResult.getTitle();
        }


        // read TextUtils.isEmpty(webResult.title)
        webResultTitleIsEmpty = TextUtils.isEmpty(webResultTitle);
        // Bits 0x4 and 0x8 record which branch was taken; nothing later reads them.
        if((dirtyFlags & 0x3L) != 0) {
            if(webResultTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read TextUtils.isEmpty(webResult.title) ? @string/search_result_no_title : webResult.title
        webResultTitleOrDefault = ((webResultTitleIsEmpty) ? (mboundView0.getResources().getString(R.string.search_result_no_title)) : (webResultTitle));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a title of "Docs" sets the button to "Docs", while a title of "" or a null
        // webResult sets the no-title string instead.
        TextViewBindingAdapter.setText(this.mboundView0, webResultTitleOrDefault);
    }
  }
}
