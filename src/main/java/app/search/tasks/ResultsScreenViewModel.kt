/*
 * Holds the results screen's selected tab and exposes the settings' safe-search flow unchanged.
 */
package app.search.tasks

import androidx.lifecycle.ViewModel
import app.launcher.SettingsSources
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.shared.state.SafeSearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The results screen's state: the selected tab and the safe-search level its redirect opens. */
class ResultsScreenViewModel(settings: SettingsSources) : ViewModel() {
    /**
     * Starts from ResultsTabState.lastSearchedTab as read when the view model is created.
     * Selecting the tab already shown emits nothing, since StateFlow skips equal values.
     */
    val resultsState = MutableStateFlow(ResultsTabState.lastSearchedTab)
    val safeSearchState: Flow<SafeSearchState> = settings.safeSearchFlow

    fun selectTab(tab: ResultsTabState) {
        resultsState.value = tab
    }
}
