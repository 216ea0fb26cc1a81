/*
 * Passes a tapped web result on to the results adapter's suggestions controller. The kind is fixed
 * at construction and only picks a branch of the switch, and every branch looks the controller up
 * again on each tap.
 */
package app.results;

import com.aldevik.shared.models.WebResult;
import app.results2.ResultActions;

/**
 * Every kind does the same thing: it opens the result through the owner's suggestions controller,
 * or does nothing when none is set. NewsViewHolder uses kind 2 for short sitelinks.
 */
public final class OpenResultCallback implements WebResultCallback {
    public final int kind;
    public final SearchResultsAdapter owner;

    public OpenResultCallback(SearchResultsAdapter searchResultsAdapter, int kind) {
        this.kind = kind;
        this.owner = searchResultsAdapter;
    }

    @Override
    public final void onResultClick(WebResult webResult) {
        int kind = this.kind;
        SearchResultsAdapter searchResultsAdapter = this.owner;
        // Kinds other than 0 and 2, such as 1, take the default branch. Because the controller is
        // fetched per tap, a controller set after this callback was created is still used.
        switch (kind) {
            case 0: {
                ResultActions resultActions = searchResultsAdapter.getSuggestionsController();
                if (resultActions != null) {
                    resultActions.openResult(webResult);
                }
                return;
            }
            case 2: {
                ResultActions resultActions = searchResultsAdapter.getSuggestionsController();
                if (resultActions != null) {
                    resultActions.openResult(webResult);
                }
                return;
            }
            default: {
                ResultActions resultActions = searchResultsAdapter.getSuggestionsController();
                if (resultActions != null) {
                    resultActions.openResult(webResult);
                }
                return;
            }
        }
    }
}
