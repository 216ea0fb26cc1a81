/*
 * Long-press handler for a history suggestion row. It asks the suggestions adapter's
 * actionListener to show the history dialog for the stored history text, passes no package name,
 * and always consumes the press.
 */
package app.results;

import android.view.View;

import app.results2.SuggestionsCallbacks;

import com.aldevik.shared.models.SuggestionItem;

public final class HistorySuggestionLongClickListener implements View.OnLongClickListener {

    public final SuggestionsAdapter adapter;
    public final SuggestionItem suggestion;

    public HistorySuggestionLongClickListener(SuggestionsAdapter suggestionsAdapter, SuggestionItem suggestionItem) {
        this.adapter = suggestionsAdapter;
        this.suggestion = suggestionItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        SuggestionsAdapter suggestionsAdapter = this.adapter;
        SuggestionItem suggestionItem = this.suggestion;
        SuggestionsCallbacks callbacks = suggestionsAdapter.actionListener;
        if (callbacks != null) {
            // The cast assumes the suggestion is a HistorySuggestion; any other kind throws
            // ClassCastException.
            callbacks.showHistoryDialog(((SuggestionItem.HistorySuggestion) suggestionItem).getHistory(), null);
        }
        return true;
    }
}
