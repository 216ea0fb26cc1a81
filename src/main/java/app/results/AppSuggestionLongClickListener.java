/*
 * Long-press handler for an app suggestion row. When no query is typed it asks the suggestions
 * adapter's actionListener to show the history dialog for the app's label and package name, and
 * consumes the press; while a query is typed it returns false, so the press passes on.
 */
package app.results;

import android.view.View;

import app.results2.SuggestionsCallbacks;

import kotlin.text.StringsKt;

public final class AppSuggestionLongClickListener implements View.OnLongClickListener {

    public final SuggestionsAdapter adapter;
    public final String appLabel;
    public final String packageName;

    public AppSuggestionLongClickListener(SuggestionsAdapter suggestionsAdapter, String appLabel, String packageName) {
        this.adapter = suggestionsAdapter;
        this.appLabel = appLabel;
        this.packageName = packageName;
    }

    @Override
    public final boolean onLongClick(View view) {
        SuggestionsAdapter suggestionsAdapter = this.adapter;
        String label = this.appLabel;
        String query = suggestionsAdapter.query;
        boolean handled = true;
        // Any non-blank query, such as "ma", turns handling off; a null or whitespace-only query
        // leaves it on.
        if (query != null && !StringsKt.isBlank(query)) {
            handled = false;
        }
        if (handled) {
            SuggestionsCallbacks callbacks = suggestionsAdapter.actionListener;
            if (callbacks != null) {
                callbacks.showHistoryDialog(label, packageName);
            }
        }
        return handled;
    }
}
