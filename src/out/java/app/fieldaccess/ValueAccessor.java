/*
 * Declares a read-side cursor over serialized fields. A caller positions it on a field of a
 * SerialDescriptor, checks presence and nullability, then reads a primitive, a string, or a value
 * through a DeserializationStrategy.
 */
package app.fieldaccess;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueAccessor {
    void reset();
    int fieldIndex(SerialDescriptor dataClass);
    ValueAccessor withField(SerialDescriptor dataClass);
    boolean isPresent();
    boolean isNullable();
    String readStringValue();
    int readIntValue();
    long readLongValue();
    float readFloatValue();
    double readDoubleValue();
    Object readWith(DeserializationStrategy deserializer);
    char readCharValue();
    short readShortValue();
    byte readByteValue();
    FieldReader readerFor(SerialDescriptor dataClass);
}
