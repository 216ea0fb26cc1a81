/*
 * Watches the results list adapter for inserted rows and moves the fragment's RecyclerView
 * according to the tab view model's current UI state, so the user sees the right part of the list.
 */
package app.results2;

import app.databinding.SwipeRefreshListBinding;
import app.results.SearchResultsAdapter;
import com.aldevik.shared.state.ResultsUiState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

public final class ResultsPageCallback extends AdapterDataObserver {

    public final ResultsTabFragment fragment;
    public final SearchResultsAdapter adapter;

    public ResultsPageCallback(ResultsTabFragment resultsTabFragment, SearchResultsAdapter searchResultsAdapter) {
        this.fragment = resultsTabFragment;
        this.adapter = searchResultsAdapter;
    }

    // Scrolls to the top for a fresh result set, or to a position shortly before the end after paging.
    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int offset = 0;
        // Each state must be handled here: an unknown value throws NoWhenBranchMatchedException,
        // and RECREATED leaves the scroll position as it is.
        switch (fragment.getTabViewModel().uiState.getValue()) {
            case REFRESHED, INITIAL:
                // The binding must still be set when rows arrive, or checkNotNull fails.
                SwipeRefreshListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.results.scrollToPosition(offset);
                break;

            case PAGINATED:
                // Lands eleven rows before the end: with 40 items after a page loads, it scrolls
                // to position 29.
                offset = adapter.getItemCount() - 11;
                SwipeRefreshListBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.results.scrollToPosition(offset);
                break;

            case RECREATED:
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
