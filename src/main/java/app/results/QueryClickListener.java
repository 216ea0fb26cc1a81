package app.results;

import android.view.View;

import app.results2.ResultsTabCallbacks;

// Mode 0 searches the corrected query, 1 the original query, anything else a suggestion.
public final class QueryClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchResultsAdapter adapter;
    public final String text;

    /**
     * The mode comes first and the query text last, unlike SuggestionClickListener.
     */
    public QueryClickListener(int mode, SearchResultsAdapter adapter, String text) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Every mode sends the stored text to search, so the text alone picks the query. The click
        // is dropped when the adapter has no callbacks.
        switch (this.mode) {
            case 0: {
                ResultsTabCallbacks callbacks = this.adapter.getSearchListener();
                if (callbacks != null) {
                    callbacks.submitSearch(this.text);
                }
                return;
            }
            case 1: {
                ResultsTabCallbacks callbacks = this.adapter.getSearchListener();
                if (callbacks != null) {
                    callbacks.submitSearch(this.text);
                }
                return;
            }
            default: {
                ResultsTabCallbacks callbacks = this.adapter.getSearchListener();
                if (callbacks != null) {
                    callbacks.submitSearch(this.text);
                }
                return;
            }
        }
    }
}
