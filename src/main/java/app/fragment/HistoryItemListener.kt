/*
 * Fills the search bar from a suggestion row, sets the view model's query to a WEB query marked
 * USE_SUGGESTION, and scrolls the list back to position 0, in that order.
 */
package app.fragment

import androidx.recyclerview.widget.RecyclerView
import app.results.SuggestionListener
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.view.customviews.SearchBarView
import com.aldevik.view.fragments.SuggestionsFragment

/**
 * The "use" arrow of a text or history row: its text and a space go into the search field, the
 * suggestions follow it and the list goes back to its top. App rows have no such use.
 */
class HistoryItemListener(
    private val list: RecyclerView,
    private val fragment: SuggestionsFragment,
) : SuggestionListener {
    override fun onSuggestion(suggestionItem: SuggestionItem) {
        // The trailing space is added after the when, so "cats" becomes "cats " and the cursor
        // lands at 5, after the space. AppSuggestion returns before anything changes.
        val text = when (suggestionItem) {
            is SuggestionItem.TextSuggestion -> suggestionItem.text
            is SuggestionItem.HistorySuggestion -> suggestionItem.history
            is SuggestionItem.AppSuggestion -> return
        } + " "
        // requireView throws if the fragment has no view at this point.
        fragment.requireView().findViewById<SearchBarView>(R.id.search_view).setTextWithSelection(text, text.length)
        fragment.viewModel.value.queryState.value = SearchQuery(text, SearchQuery.Type.WEB, SearchQuery.Source.USE_SUGGESTION)
        list.scrollToPosition(0)
    }
}
