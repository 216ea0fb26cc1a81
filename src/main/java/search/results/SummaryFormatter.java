/*
 * Turns a summary paragraph into styled text. Each part's text is followed by a space, and an
 * annotated part may be followed by a small rounded number badge that opens the matching reference
 * when tapped. Badges come from makeNumberSpan and are made clickable with ReferenceClickSpan,
 * which reads listener from this formatter at tap time. Because of that, listener may be set or
 * replaced after text has been formatted.
 */
package search.results;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import app.results2.ResultActions;
import app.widget.RoundedBackgroundSpan;

import androidx.core.content.ContextCompat;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SummaryFormatter {

    /**
     * Stays null until a caller assigns it; while it is null, taps on badges are ignored.
     */
    public ResultActions listener;
    public final Context context;

    public SummaryFormatter(Context context) {
        this.context = context;
    }

    /**
     * Builds the reference number badge at 80% size. The spans are SPAN_EXCLUSIVE_EXCLUSIVE, so
     * text appended later stays outside them.
     */
    public final SpannableStringBuilder makeNumberSpan(int number) {
        SpannableStringBuilder span = new SpannableStringBuilder(String.valueOf(number));

        span.setSpan(
                new RoundedBackgroundSpan(ContextCompat.getColor(context, R.color.tldr_default_bg),
                        ContextCompat.getColor(context, R.color.tldr_default_color)),
                0,
                span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        span.setSpan(new RelativeSizeSpan(0.8f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public final SpannableStringBuilder formatParagraph(SummaryResult.Paragraph paragraph, List references) {

        // maps each annotation number to the text of the last part that carries it
        final LinkedHashMap paragraphPartsAnnotations = new LinkedHashMap();
        Iterator annotationIterator = paragraph.getParagraph().iterator();

        while(annotationIterator.hasNext()) {
            SummaryResult.AnswerPart paragraphPart = (SummaryResult.AnswerPart)annotationIterator.next();
            Number annotationNumber = paragraphPart.getAnnotationNumber();
            if (annotationNumber != null) {
                int number = annotationNumber.intValue();
                paragraphPartsAnnotations.put(number, paragraphPart.getText());
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Iterator partIterator = paragraph.getParagraph().iterator();

        while(partIterator.hasNext()) {
            SummaryResult.AnswerPart paragraphPart = (SummaryResult.AnswerPart)partIterator.next();
            builder = builder.append(paragraphPart.getText()).append(" ");
            Number annotationNumber = paragraphPart.getAnnotationNumber();

            if (annotationNumber != null) {

                int annotationNumberInt = annotationNumber.intValue();
                Object annotatedText = paragraphPartsAnnotations.get(annotationNumberInt);
                String value = paragraphPart.getText();
                // Only a part whose text equals the stored last text for its number gets a badge,
                // so parts sharing a number show it once, after the last. For example, parts A(1),
                // B(1), C(2) produce "A B " then badge 1, then "C " then badge 2. Earlier parts
                // with text identical to that last text also get a badge each.
                if (java.util.Objects.equals(annotatedText, value)) {
                    SpannableStringBuilder numberSpan = makeNumberSpan(annotationNumberInt);
                    // The first reference whose index equals the number is used. If none matches,
                    // reference stays null and the badge opens a result with a null URL.
                    Iterator referenceIterator = references.iterator();
                    SummaryResult.Reference reference = null;

                    while(referenceIterator.hasNext()) {
                        SummaryResult.Reference it = (SummaryResult.Reference)referenceIterator.next();
                        if (it.getIndex() == annotationNumberInt) {
                            reference = it;
                            break;
                        }
                    }

                    int start = 0;
                    int end = numberSpan.length();
                    // The click span is set before the trailing space is appended, and it is
                    // exclusive at both ends, so the space is not clickable.
                    numberSpan.setSpan(new ReferenceClickSpan(this, reference), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder spacedSpan = numberSpan.append(" ");
                    builder.append(spacedSpan);
                }
            }
        }

        return builder;
    }
}
