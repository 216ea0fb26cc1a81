/*
 * Binds the empty-results layout, whose only named view is a text view handed to
 * SearchEmptyBindingBase. No values are bound, so executeBindings() only clears the flags. The
 * constructor tags the root with this binding and then calls invalidateAll(), which sets 1 and
 * requests the rebind that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

public final class NoResultsBinding extends SearchEmptyBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.no_results_found, 1);
    }

    public NoResultsBinding(View root) {
        // mapBindings fills two slots: 0 holds the root ConstraintLayout and 1 the
        // no_results_found view, as listed in viewIds.
        this(root, mapBindings(root, 2, null, viewIds));
    }

    private NoResultsBinding(View root, Object[] views) {
        super(null, root, (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
