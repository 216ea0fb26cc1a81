/*
 * Two-argument function object that takes a SummaryResult.Paragraph and a references list, the
 * same inputs TldrParagraphAdapter hands to paragraphParser. It passes each argument to
 * io.ktor.utils.io.b0_2.D under the labels p0 and p1, then returns formatParagraph's result from
 * field f cast to SummaryFormatter.
 */
package app.results;

import com.aldevik.shared.models.SummaryResult;

import java.util.List;

import search.results.SummaryFormatter;

public final class ParagraphParserFunction extends v6.h_2 implements u6.p_2 {
    public ParagraphParserFunction(int i, Object obj, Class cls, String str, String str2) {
        super(i, obj, cls, str, str2);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        SummaryResult.Paragraph paragraph = (SummaryResult.Paragraph) obj;
        List list = (List) obj2;
        io.ktor.utils.io.b0_2.D("p0", paragraph);
        io.ktor.utils.io.b0_2.D("p1", list);
        // If field f holds anything other than a SummaryFormatter, this cast throws
        // ClassCastException.
        return ((SummaryFormatter) this.f).formatParagraph(paragraph, list);
    }
}
