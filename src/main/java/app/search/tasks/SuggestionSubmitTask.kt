package app.search.tasks

import com.aldevik.shared.models.SuggestionItem

/**
 * A failed save is ignored; the caller never sees it.
 */
suspend fun FallbackSearchRepository.suggestionSubmitTask(view: SuggestionItem) {
    try {
        historyRepository.saveSuggestion(view)
    } catch (ignore: Exception) {
    }
}
