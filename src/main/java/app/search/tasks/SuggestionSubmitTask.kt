/*
 * Saves a chosen suggestion to history, either directly as a suspend function or through
 * SuggestionSubmitTask, a coroutine body that Java code can launch.
 */
package app.search.tasks

import app.search.SuggestionsViewModel
import com.aldevik.shared.models.SuggestionItem
import kotlinx.coroutines.CoroutineScope

suspend fun SuggestionsViewModel.suggestionSubmitTask(suggestion: SuggestionItem) {
    try {
        // Save failures are dropped silently.
        historyRepository.saveSuggestion(suggestion)
    } catch (ignore: Exception) {
    }
}

/** The save above as a coroutine body, for launch calls from Java. */
class SuggestionSubmitTask(
    private val viewModel: SuggestionsViewModel,
    private val suggestion: SuggestionItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.suggestionSubmitTask(suggestion)
}
