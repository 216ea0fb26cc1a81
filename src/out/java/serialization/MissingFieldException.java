/*
 * Serialization error that keeps the list of missing field names. The list goes to b0_2.D under
 * the label "missingFields" before it is stored.
 */
package serialization;

import io.ktor.utils.io.b0_2;

import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List<String> missingFields;

    public MissingFieldException(final List<String> missingFields, final String message, final MissingFieldException cause) {
        super(message, cause);
        b0_2.D("missingFields", missingFields);
        
        this.missingFields = missingFields;
    }
}
