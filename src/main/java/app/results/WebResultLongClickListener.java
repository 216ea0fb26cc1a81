/*
 * Records the long-pressed web result in ContextMenuResultViewHolder.lastLongClickedResult and
 * returns false, so the press is not consumed and default long-click handling can follow.
 */
package app.results;

import android.view.View;

import com.aldevik.shared.models.WebResult;

public final class WebResultLongClickListener implements View.OnLongClickListener {

    public final WebResult result;

    public WebResultLongClickListener(WebResult webResult) {
        this.result = webResult;
    }

    @Override
    public final boolean onLongClick(View view) {
        WebResult webResult = this.result;
        ContextMenuResultViewHolder.lastLongClickedResult = webResult;

        return false;
    }
}
