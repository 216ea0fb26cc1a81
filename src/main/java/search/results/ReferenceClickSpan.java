/*
 * Makes a reference badge in a summary clickable. A tap wraps the reference URL in an otherwise
 * empty WebResult and hands it to the listener of the owning SummaryFormatter, and the badge is
 * drawn without an underline.
 */
package search.results;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.results2.ResultActions;

import com.aldevik.shared.models.SummaryResult;
import com.aldevik.shared.models.WebResult;

public final class ReferenceClickSpan extends ClickableSpan {

    public final SummaryFormatter formatter;
    public final SummaryResult.Reference reference;

    public ReferenceClickSpan(SummaryFormatter formatter, SummaryResult.Reference reference) {
        this.formatter = formatter;
        this.reference = reference;
    }

    @Override
    public final void onClick(View widget) {
        // The listener is read at tap time, so one assigned after the span was built still gets
        // the click; with no listener the tap does nothing.
        ResultActions listener = formatter.listener;
        if (listener != null) {
            // A span built without a matching reference still opens a result, just with a null
            // URL.
            String url = reference != null ? reference.getUrl() : null;
            // only the url is given, every other field keeps its default
            WebResult result = new WebResult(null, url, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null);

            listener.openResult(result);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // ClickableSpan's own updateDrawState turns underlining on, so it is switched off after
        // the super call.
        ds.setUnderlineText(false);
    }

}
