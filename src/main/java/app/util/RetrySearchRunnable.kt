/*
 * Runs the retry step for a results tab: it clears the retry button's icon and then starts a new
 * search in the tab view model's scope with the fragment's current query.
 */
package app.util

import androidx.lifecycle.viewModelScope
import app.results2.ResultsTabFragment
import app.search.tasks.searchExecuteTask
import kotlinx.coroutines.launch

/** Retry, a moment after the tap: the button loses its spinner and the tab searches again. */
class RetrySearchRunnable(private val fragment: ResultsTabFragment) : Runnable {
    override fun run() {
        // When the fragment's binding is null, the safe calls skip the icon reset, but the search
        // below still launches.
        fragment.binding?.searchError?.retryButton?.icon = null
        val viewModel = fragment.tabViewModel
        // The coroutine runs in viewModelScope, so it outlives the fragment's view and ends only
        // with the view model.
        viewModel.viewModelScope.launch { viewModel.searchExecuteTask(true, fragment.searchQuery) }
    }
}
