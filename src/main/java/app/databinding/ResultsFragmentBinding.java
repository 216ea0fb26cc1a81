/*
 * Looks up the results screen's views once and hands the typed ones to ResultsBindingBase. viewIds
 * gives each view id its slot, and mapBindings fills a twelve-slot array from the root. The
 * constructor casts the slots by index, tags the root with itself and marks itself dirty. The only
 * flag is bit 1, meaning a pass is pending, and hasPendingBindings reports it until the next
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.aldevik.search.R;
import com.aldevik.view.customviews.SearchBarView;

/**
 * Binds the results screen layout. No values are bound, so executeBindings() only clears the flags.
 */
public final class ResultsFragmentBinding extends ResultsBindingBase {

    /**
     * Slot 0 is the root CoordinatorLayout, which has no entry here. Each listed id needs its own
     * index below the array size.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set), and the constructor's call to invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.results_viewpager, 1);
        viewIds.put(R.id.results_appbar, 2);
        viewIds.put(R.id.results_collapsing_toolbar, 3);
        viewIds.put(R.id.results_toolbar, 4);
        viewIds.put(R.id.results_searchbar, 5);
        viewIds.put(R.id.results_tabs, 6);
        viewIds.put(R.id.results_all_tab, 7);
        viewIds.put(R.id.results_images_tab, 8);
        viewIds.put(R.id.results_news_tab, 9);
        viewIds.put(R.id.safe_search_divider, 10);
        viewIds.put(R.id.safe_search_redirect, 11);
    }

    public ResultsFragmentBinding(View root) {
        // Size 12 covers slot 0 plus the highest viewIds index, 11. A new view needs both a new
        // index and a larger size.
        this(root, mapBindings(root, 12, null, viewIds));
    }

    private ResultsFragmentBinding(View root, Object[] views) {
        // Each cast index must match viewIds: 5 search bar, 6 tabs, 4 toolbar, 1 view pager, and
        // 10 and 11 the safe-search views.
        super(null, root, (SearchBarView) views[5], (TabLayout) views[6], (Toolbar) views[4], (ViewPager2) views[1], (View) views[10],
                (TextView) views[11]);
        TabItem allTab = (TabItem) views[7];
        AppBarLayout appBar = (AppBarLayout) views[2];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[3];
        TabItem imagesTab = (TabItem) views[8];
        TabItem newsTab = (TabItem) views[9];
        ((CoordinatorLayout) views[0]).setTag(null);
        // Registers the binding on the root under R.id.dataBinding before the first rebind is
        // requested.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, so every field is already assigned when it sets the dirty flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The old flags are not read because no bit selects any work; clearing them is what
            // makes hasPendingBindings return false.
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
        // There are no observed fields, so every change notification is reported as not handled.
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
