/*
 * A single click handler class covers two actions on a web result row, chosen by clickType. Code 0
 * opens the result through the owner's webResultListener. Any other code opens the result menu
 * through showResultMenu, anchored on the clicked view.
 */
package app.results;

import android.view.View;

import app.results2.ResultActions;

import com.aldevik.shared.models.WebResult;

public final class WebResultClickListener implements View.OnClickListener {
    public final int clickType;
    public final WebResult webResult;
    public final AllResultsAdapter owner;

    public WebResultClickListener(AllResultsAdapter allResultsAdapter, WebResult webResult, int clickType) {
        this.clickType = clickType;
        this.owner = allResultsAdapter;
        this.webResult = webResult;
    }

    @Override
    public final void onClick(View view) {
        WebResult webResult = this.webResult;
        AllResultsAdapter allResultsAdapter = this.owner;
        switch (this.clickType) {
            case 0:
                ResultActions resultActions = allResultsAdapter.webResultListener;
                // With no listener set, the click is ignored rather than failing.
                if (resultActions != null) {
                    resultActions.openResult(webResult);
                    return;
                }
                return;
            // Every code other than 0 lands here; WebResultViewHolder passes 1 for its
            // context-menu button.
            default:
                allResultsAdapter.showResultMenu(view, webResult);
                return;
        }
    }
}
