/*
 * Binds a big site link row to siteLink. executeBindings takes and clears the dirty flags under
 * the lock, then, when bit 1 or 2 is set, writes the title with a no-title fallback and the
 * snippet as HTML, hiding the snippet view when it is empty. The constructor maps four view slots
 * and hands the menu button and both text views to the base class. It ends with invalidateAll, so
 * the first scheduled pass binds everything.
 */
package app.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

public final class ItemSitelinkBigBinding extends ItemSitelinkBigBindingBase {
    /**
     * Only the menu button is listed here, at slot 3; the constructor reads slots 1 and 2 as the
     * title and snippet views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_context_menu, 3);
    }

    public ItemSitelinkBigBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ItemSitelinkBigBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.snippetView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebResult siteLink = this.siteLink;
        if ((dirty & 3L) != 0L) {
            String title = siteLink != null ? siteLink.getTitle() : null;
            String snippet = siteLink != null ? siteLink.getSnippet() : null;
            // A null siteLink gives a null title, and TextUtils.isEmpty treats null and "" alike,
            // so both show the no-title string.
            TextViewBindingAdapter.setText(this.titleView, TextUtils.isEmpty(title)
                    ? this.titleView.getResources().getString(R.string.search_result_no_title) : title);
            TextViewBindingAdapter.setText(this.snippetView, snippet != null ? Html.fromHtml(snippet) : null);
            // An empty snippet still reaches setText above as empty text, but the view is GONE; a
            // snippet of "<b>x</b>" shows a bold x.
            this.snippetView.setVisibility(TextUtils.isEmpty(snippet) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
