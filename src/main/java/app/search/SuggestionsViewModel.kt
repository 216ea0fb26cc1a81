/*
 * Keeps the current search query in a state flow and turns each new query into a SuggestionsState
 * for the UI. Query changes go through SearchFlowLambda, and that result is combined with the
 * repository's app history by SuggestionsStateLambda. The merged state is published as a StateFlow
 * owned by viewModelScope. buildSuggestions merges remote text suggestions, history entries and
 * app matches into one list.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.AppSearchRepository
import app.launcher.HistoryRepository
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.SuggestionsState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class SuggestionsViewModel(
    query: String,
    val searchSource: AppSearchRepository,
    val historyRepository: HistoryRepository
) : ViewModel() {

    /**
     * Starts with an empty query string.
     */
    constructor(searchSource: AppSearchRepository, historyRepository: HistoryRepository) : this("", searchSource, historyRepository)

    /**
     * The query starts as a WEB query from USER_INPUT, and assigning a new value here drives the
     * whole suggestions pipeline.
     */
    val queryState = MutableStateFlow(SearchQuery(query, SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT))

    val suggestionsFlow: StateFlow<SuggestionsState>

    init {
        // transformLatest cancels unfinished work for an older query as soon as a newer one
        // arrives.
        val historyFlow = queryState.transformLatest(SearchFlowLambda(this))

        // An empty SuggestionsState is emitted first, and the upstream stays active for 5000 ms
        // after the last subscriber leaves.
        suggestionsFlow = combineTransform(historyFlow as Flow<List<Any?>>, historyRepository.observeAppHistory() as Flow<List<Any?>>, SuggestionsStateLambda(this))
            .onStart { emit(SuggestionsState()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SuggestionsState())
    }

    // Text suggestions already present in the history are dropped; matching apps are de-duplicated by uid.
    suspend fun buildSuggestions(
        query: String?,
        history: List<SuggestionItem.HistorySuggestion>,
        apps: List<SuggestionItem>
    ): ImmutableList<SuggestionItem> {
        // A null or blank query skips the app search and uses the given apps list unchanged.
        val appSuggestions = if (!query.isNullOrBlank()) {
            searchSource.searchApps(query).distinctBy { it.app.uid }
        } else {
            apps
        }
        // A null fetch result yields no text suggestions.
        val suggestions = searchSource.fetchSuggestions(query)?.suggestions ?: emptyList()
        val historyTexts = history.map { it.history }
        val textSuggestions = suggestions
            .map { SuggestionItem.TextSuggestion(it) }
            .filter { !historyTexts.contains(it.text) }
        // The order is text suggestions, then history, then apps; for example, suggestions "a" and
        // "b" with history "b" give TextSuggestion("a"), then the history item.
        return textSuggestions.plus(history.plus(appSuggestions)).toImmutableList()
    }
}
