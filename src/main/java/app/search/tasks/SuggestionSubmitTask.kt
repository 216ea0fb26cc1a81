package app.search.tasks

import app.search.SuggestionsViewModel as FallbackSearchRepository
import com.aldevik.shared.models.SuggestionItem
import kotlinx.coroutines.CoroutineScope

/**
 * A failed save is ignored; the caller never sees it.
 */
suspend fun FallbackSearchRepository.suggestionSubmitTask(view: SuggestionItem) {
    try {
        historyRepository.saveSuggestion(view)
    } catch (ignore: Exception) {
    }
}

/** The save above as a coroutine body, for launch calls from Java. */
class SuggestionSubmitTask(
    private val viewModel: FallbackSearchRepository,
    private val view: SuggestionItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.suggestionSubmitTask(view)
}
