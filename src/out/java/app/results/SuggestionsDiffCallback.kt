/*
 * Tells DiffUtil how two suggestion states differ. Two entries are the same item only when both
 * states hold the same search query and the entries are the same suggestion kind with an equal
 * text, app or history value. Their contents count as unchanged whenever the suggestion types
 * match.
 */
package app.results

import androidx.recyclerview.widget.DiffUtil
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.SuggestionsState

class SuggestionsDiffCallback(val oldSuggestions: SuggestionsState, val newSuggestions: SuggestionsState) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldSuggestions.suggestions[oldItemPosition]
        val newItem = newSuggestions.suggestions[newItemPosition]
        // A changed query makes every comparison false, so the whole list is treated as replaced.
        return oldSuggestions.searchQuery == newSuggestions.searchQuery &&
                when (oldItem) {
                    is SuggestionItem.TextSuggestion -> oldItem.text == (newItem as? SuggestionItem.TextSuggestion)?.text
                    is SuggestionItem.AppSuggestion -> oldItem.app == (newItem as? SuggestionItem.AppSuggestion)?.app
                    is SuggestionItem.HistorySuggestion -> oldItem.history == (newItem as? SuggestionItem.HistorySuggestion)?.history
                }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldSuggestions.suggestions[oldItemPosition]
        val newItem = newSuggestions.suggestions[newItemPosition]
        return oldItem.suggestionType == newItem.suggestionType
    }

    override fun getOldListSize(): Int {
        return oldSuggestions.suggestions.size
    }

    override fun getNewListSize(): Int {
        return newSuggestions.suggestions.size
    }
}
