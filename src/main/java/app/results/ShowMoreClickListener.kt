/*
 * Starts another search for the same query when the show-more row is tapped.
 */
package app.results

import android.view.View
import androidx.lifecycle.viewModelScope
import app.search.tasks.searchExecuteTask
import com.aldevik.shared.state.ResultsUiState
import kotlinx.coroutines.launch

/** "Show more": searches again for ten more results; PAGINATED makes the list keep its place. */
class ShowMoreClickListener(private val adapter: SearchResultsAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = adapter.getSearchListener().host.tabViewModel
        // Set before the search is launched, so the state is already PAGINATED when the task
        // begins.
        viewModel.uiState.value = ResultsUiState.PAGINATED
        viewModel.viewModelScope.launch { viewModel.searchExecuteTask(false, adapter.searchQuery) }
    }
}
