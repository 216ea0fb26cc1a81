/*
 * A view model whose state flows and counters the search tasks read and write. Each mutable holder
 * is exposed again as a read-only StateFlow view of the same object. The dev-mode setting is
 * mirrored into two flags for the view model's lifetime.
 */
package app.search.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.SearchRepository
import app.launcher.SettingsSources
import com.aldevik.shared.state.ResultsUiState
import com.aldevik.shared.state.SearchState
import com.aldevik.shared.state.SummaryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One results tab's state: its search, its summary, the page size reached and how the list last
 * changed. The search tasks in this package run on it.
 */
class ResultsViewModel(val searchRepository: SearchRepository, settings: SettingsSources) : ViewModel() {
    val searchHolder = MutableStateFlow<SearchState>(SearchState.SEARCHING)
    val searchState: StateFlow<SearchState> = searchHolder
    val summaryHolder = MutableStateFlow(SummaryState())
    val summaryState: StateFlow<SummaryState> = summaryHolder
    var pageCounter = 0
    var errorInjection = false
    @JvmField var offlineMode = false
    @JvmField val uiState = MutableStateFlow(ResultsUiState.INITIAL)

    /**
     * it == true maps both false and a null setting to false, so the flags are on only while dev
     * mode is explicitly true. Collection ends when viewModelScope is cancelled.
     */
    init {
        // Dev mode turns the injected errors on; an injected offline error is then shown as it is.
        viewModelScope.launch { settings.yepDevModeFlow.collect { errorInjection = it == true; offlineMode = it == true } }
    }
}
