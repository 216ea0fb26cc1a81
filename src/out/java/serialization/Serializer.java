/*
 * Adds writing an object through a WriterCursor to the Deserializer contract.
 */
package serialization;

import app.fieldaccess.WriterCursor;

public interface Serializer extends Deserializer {
    void serialize(WriterCursor writerCursor, Object obj);
}
