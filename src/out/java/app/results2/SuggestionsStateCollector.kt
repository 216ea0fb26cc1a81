/*
 * Applies each emitted SuggestionsState to the suggestions screen. It syncs the adapter's query
 * and, for some sources, the search view text, then toggles the empty state. Finally it diffs the
 * old state against the new one and dispatches the changes to the adapter.
 */
package app.results2

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.results.SuggestionsAdapter
import app.results.SuggestionsDiffCallback
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.state.SuggestionsState
import com.aldevik.view.fragments.SuggestionsFragment
import kotlinx.coroutines.flow.FlowCollector

class SuggestionsStateCollector(val fragment: SuggestionsFragment) : FlowCollector<SuggestionsState> {
    override suspend fun emit(suggestionsState: SuggestionsState) {
        val binding = fragment.binding
        val adapter = binding.suggestionsList.adapter as SuggestionsAdapter
        val searchQuery = suggestionsState.searchQuery
        // When searchQuery is null or its source is SYSTEM, only the adapter's query changes and
        // the search view text is left alone.
        when(searchQuery?.source) {
            null,
            SearchQuery.Source.SYSTEM -> adapter.query = searchQuery?.query

            SearchQuery.Source.SUGGESTION -> {
                // A trailing space is appended and the selection is set to the new length, so
                // "cat" becomes "cat " with selection 4.
                val q = searchQuery!!.query + " "
                adapter.query = q
                fragment.binding.searchView.setTextWithSelection(q, q.length)
            }
            SearchQuery.Source.CORPUS,
            SearchQuery.Source.GO -> {
                adapter.query = searchQuery!!.query
                fragment.binding.searchView.setTextWithSelection(searchQuery.query, searchQuery.query.length)
            }
        }
        fragment.binding.showEmptyState = suggestionsState.suggestions.isEmpty()
        // Diff against the previous state before the adapter takes the new one
        val diff = DiffUtil.calculateDiff(SuggestionsDiffCallback(adapter.suggestionsState, suggestionsState))
        adapter.suggestionsState = suggestionsState
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        fragment.binding.suggestionsList.d0(0)
    }
}
