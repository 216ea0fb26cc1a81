/*
 * Builds a SuggestionsState from history entries and raw suggestions, taking the query from the
 * view model's current state rather than from the inputs.
 */
package app.search

import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.SuggestionsState
import kotlinx.coroutines.flow.FlowCollector

/** Combines the current query with the latest lists into a [SuggestionsState]. */
internal class SuggestionsStateLambda(
    private val viewModel: SuggestionsViewModel,
) : suspend (FlowCollector<SuggestionsState>, List<Any?>, List<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<SuggestionsState>,
        historyEntries: List<Any?>,
        rawSuggestions: List<Any?>,
    ) {
        // This is read at each call, so the emitted state pairs the lists with whatever query is
        // current at that moment.
        val query = viewModel.queryState.value
        // Generic casts are unchecked, so an element of the wrong type is caught only when
        // buildSuggestions first uses it.
        val suggestions = viewModel.buildSuggestions(query.query, historyEntries as List<SuggestionItem.HistorySuggestion>, rawSuggestions as List<SuggestionItem>)
        collector.emit(
            SuggestionsState(searchQuery = query, suggestions = suggestions),
        )
    }
}
