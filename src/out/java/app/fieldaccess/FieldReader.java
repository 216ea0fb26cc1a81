/*
 * Declares field-by-field decoding of a data class described by a SerialDescriptor. readIndex
 * returns an int for the class, and the typed reads return primitives or a String. readObjectAt
 * hands over a ValueAccessor, whose readerFor leads back to a FieldReader.
 */
package app.fieldaccess;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Each typed read takes the data class and a field index. readObjectWith and readValueWith also
 * receive the field's previous value along with the decoder.
 */
public interface FieldReader {
    void reset();
    int readIndex(SerialDescriptor dataClass);
    boolean readBoolean(SerialDescriptor dataClass, int index);
    String readString(SerialDescriptor dataClass, int index);
    byte readByte(SerialDescriptor dataClass, int index);
    short readShort(SerialDescriptor dataClass, int index);
    int readInt(SerialDescriptor dataClass, int index);
    long readLong(SerialDescriptor dataClass, int index);
    char readChar(SerialDescriptor dataClass, int index);
    float readFloat(SerialDescriptor dataClass, int index);
    double readDouble(SerialDescriptor dataClass, int index);
    /**
     * Returns a ValueAccessor for one field, switching from per-field reads to single-value reads;
     * that accessor's readerFor returns to this interface.
     */
    ValueAccessor readObjectAt(SerialDescriptor dataClass, int index);
    Object readObjectWith(SerialDescriptor dataClass, int index, DeserializationStrategy deserializer, Object previousValue);
    /**
     * Takes a SerializationStrategy, while readObjectWith takes a DeserializationStrategy, so the
     * two are not interchangeable at call sites.
     */
    Object readValueWith(SerialDescriptor dataClass, int index, SerializationStrategy serializer, Object previousValue);
    SerializersModule codec();
    void skipField(SerialDescriptor dataClass);
}
