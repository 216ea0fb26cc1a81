/*
 * Bridges the bar's text field to SearchBarView. Only afterTextChanged acts: it first refreshes
 * the clear button from the new text and then forwards the text to the query listener as a String.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldevik.view.customviews.SearchBarView;

import widget.SearchQueryChangeListener;

/**
 * The search bar's watcher (kind 2): after each edit it updates the clear button and tells the
 * query listener.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchBarView searchBar;
    public final int kind;

    public SearchTextWatcher(SearchBarView searchBar, int kind) {
        this.searchBar = searchBar;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs before the listener, so the button already matches the text when the listener
        // reacts.
        this.searchBar.updateClearButton(s);
        // Read on each edit, so a listener set later is picked up. With no listener set, only the
        // button updates.
        SearchQueryChangeListener listener = this.searchBar.onQueryChangeListener;
        if (listener != null) {
            listener.onQueryChange(s.toString());
        }
    }
}
