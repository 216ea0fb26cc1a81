/*
 * Binds the loading-error screen: the constructor forwards its eight view arguments unchanged to
 * SearchErrorBindingBase. dirtyFlags starts at 0, so hasPendingBindings() stays false until
 * invalidateAll() sets 1 and requests a rebind. The resulting executeBindings() sets the flags
 * back to 0 under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.aldevik.search.R;

/**
 * Error-screen binding with no bound values: executeBindings() only clears the dirty flags and never touches a
 * view.
 */
public final class SearchErrorBinding extends SearchErrorBindingBase {

    /**
     * Pairs each error-screen view id with a slot from 1 to 7; this class fills the table but does
     * not read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.loading_error_icon, 1);
        viewIds.put(R.id.loading_error_text, 2);
        viewIds.put(R.id.loading_error_msg, 3);
        viewIds.put(R.id.loading_error_code, 4);
        viewIds.put(R.id.try_again_btn, 5);
        viewIds.put(R.id.alt_search_engine_text, 6);
        viewIds.put(R.id.alt_search_engines, 7);
    }

    public SearchErrorBinding(Object bindingComponent, View root, TextView textView, RecyclerView altSearchEngines, TextView loadingErrorMsg, ImageView loadingErrorIcon, TextView loadingErrorCode, TextView altSearchEngineText, SwipeRefreshLayout swipeRefresh, MaterialButton tryAgainBtn) {
        super(bindingComponent, root, textView, altSearchEngines, loadingErrorMsg, loadingErrorIcon, loadingErrorCode, altSearchEngineText, swipeRefresh, tryAgainBtn);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock makes the cleared value visible to hasPendingBindings(), which reads the
            // flags under the same lock.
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
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    /**
     * Only bit 1 is set, so hasPendingBindings() reports a pending pass until the next executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
