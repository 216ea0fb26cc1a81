/*
 * Error for an unknown field. b0_2.D receives the message only when n is 1, which the index
 * constructor never passes.
 */
package serialization;

import io.ktor.utils.io.b0_2;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(final String s, final int n) {
        super(s);
        if (n == 1) {
            b0_2.D("message", s);
        }
    }

    public UnknownFieldException(final int i) {
        this(androidx.datastore.preferences.protobuf.h_2.e("An unknown field for index ", i), 0);
    }

}
