/*
 * Declares the write-side counterpart. Typed setters store one primitive or string, writeWith
 * hands a value to a SerializationStrategy, and writerAt, writerFor, withField and skipTo select a
 * field of a SerialDescriptor. codec returns a SerializersModule.
 */
package app.fieldaccess;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface WriterCursor {
    void reset();
    void setBoolean(boolean value);
    void setChar(char c);
    void setFloat(float value);
    void setByte(byte value);
    void setShort(short value);
    void setInt(int value);
    void setLong(long value);
    void setDouble(double value);
    void setString(String value);
    void writeWith(SerializationStrategy serializer, Object value);
    void clear();
    FieldWriter writerAt(SerialDescriptor dataClass, int fieldIndex);
    WriterCursor withField(SerialDescriptor dataClass);
    FieldWriter writerFor(SerialDescriptor dataClass);
    void skipTo(SerialDescriptor dataClass, int fieldIndex);
    SerializersModule codec();
}
