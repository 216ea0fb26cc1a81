/*
 * Kotlin function reference that serves two one-argument targets picked by kind. Kind 0 formats an
 * Instant through a receiver AllResultsAdapter, and other kinds turn an int into a span through a
 * receiver SummaryFormatter.
 */
package app.results;

import search.results.SummaryFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.datetime.Instant;

public final class ResultFormatterReference extends FunctionReferenceImpl implements Function1 {

    public final int kind;

    public ResultFormatterReference(int kind, Object object) {
        // FunctionReferenceImpl receives arity 1 and the receiver, together with the owner class,
        // name and JVM signature that describe the target.
        super(1, object, kind != 1 ?
            AllResultsAdapter.class : SummaryFormatter.class,
            kind != 1 ? "formatRelativeTimestamp" :
                "formatAnnotation", kind != 1 ? "formatRelativeTimestamp" +
            "(Lkotlinx/datetime/Instant;)Ljava/lang/String;" :
            "formatAnnotation(I)Landroid/text/SpannableStringBuilder;", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            default:
                // The argument is unboxed through Number, so any boxed numeric type is accepted
                // and cut down to an int.
                return ((SummaryFormatter) (this.receiver))
                    .makeNumberSpan(((Number) object).intValue());
            case 0:
                final Instant instant = (Instant) object;
                return ((AllResultsAdapter) (this.receiver))
                    .formatRelativeTime(instant);

        }
    }
}
