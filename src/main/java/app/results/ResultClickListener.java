/*
 * Handles clicks on a news card for NewsResultsAdapter. Mode 0 opens the result through the
 * adapter's webResultListener and does nothing while that is null; any other mode calls
 * showResultMenu with the clicked view. The adapter's fields are read at click time, so a listener
 * assigned later still applies.
 */
package app.results;

import android.view.View;

import app.results2.ResultActions;
import com.aldevik.shared.models.WebResult;

public final class ResultClickListener implements View.OnClickListener {
    public final int mode;
    public final NewsResultsAdapter adapter;
    public final WebResult result;

    public ResultClickListener(NewsResultsAdapter adapter, WebResult webResult, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.result = webResult;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WebResult result = this.result;
        NewsResultsAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                ResultActions resultActions = adapter.webResultListener;
                if (resultActions != null) {
                    resultActions.openResult(result);
                }
                return;
            default:
                adapter.showResultMenu(view, result);
                return;
        }
    }
}
