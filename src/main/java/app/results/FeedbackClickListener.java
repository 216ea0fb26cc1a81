/*
 * Turns clicks on the feedback toggles into FeedbackState values for the all-results adapter's
 * feedbackListener.
 */
package app.results;

import android.view.View;

import app.databinding.FeedbackBindingBase;
import app.results2.ResultsTabCallbacks;

import com.aldevik.shared.state.FeedbackState;

/**
 * Handles the two feedback toggles. Each kind reads one toggle's checked state at click time and
 * reports NONE when it is unchecked. Nothing happens when feedbackListener is null.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * 0 selects the not-helpful toggle; any other value selects the helpful one.
     */
    public final int kind;
    public final AllResultsAdapter resultsAdapter;
    public final FeedbackBindingBase binding;

    public FeedbackClickListener(AllResultsAdapter allResultsAdapter, FeedbackBindingBase feedbackBindingBase, int kind) {
        this.kind = kind;
        this.resultsAdapter = allResultsAdapter;
        this.binding = feedbackBindingBase;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AllResultsAdapter allResultsAdapter = this.resultsAdapter;
        FeedbackBindingBase feedbackBindingBase = this.binding;
        ResultsTabCallbacks onCorrectionClickListener = null;
        switch (kind) {
            case 0:
                // The listener is read from the adapter on each click, so a listener set later
                // still takes effect.
                if (allResultsAdapter.feedbackListener != null) {
                    onCorrectionClickListener = allResultsAdapter.feedbackListener;
                    // Kind 0 example: a checked notHelpfulToggle sends BAD and an unchecked one
                    // sends NONE; the helpful toggle is not read at all.
                    onCorrectionClickListener.onFeedbackState(feedbackBindingBase.notHelpfulToggle.isChecked() ? FeedbackState.BAD : FeedbackState.NONE);
                    return;
                } else {
                    return;
                }

            default:
                if (allResultsAdapter.feedbackListener != null) {
                    onCorrectionClickListener = allResultsAdapter.feedbackListener;
                    // Any kind other than 0, such as 1 or 5, lands here and reads helpfulToggle,
                    // sending GOOD or NONE.
                    onCorrectionClickListener.onFeedbackState(feedbackBindingBase.helpfulToggle.isChecked() ? FeedbackState.GOOD : FeedbackState.NONE);
                    return;
                } else {
                    return;
                }
        }

    }
}
