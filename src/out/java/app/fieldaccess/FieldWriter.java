/*
 * Declares field-by-field encoding of a data class described by a SerialDescriptor, mirroring
 * FieldReader. writerAt hands over a WriterCursor for one field, and that cursor's writerAt and
 * writerFor lead back to a FieldWriter.
 */
package app.fieldaccess;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Argument order differs between methods. writeInt takes value, index, class, and writeNamed takes
 * index before name. Check the order at each call site.
 */
public interface FieldWriter {
    boolean hasField(SerialDescriptor dataClass);
    void skipField(SerialDescriptor dataClass);
    WriterCursor writerAt(SerialDescriptor dataClass, int index);
    void writeDouble(SerialDescriptor dataClass, int index, double value);
    void writeFloat(SerialDescriptor dataClass, int index,  float value);
    void writeBoolean(SerialDescriptor dataClass, int index, boolean value);
    void writeChar(SerialDescriptor dataClass, int index,  char value);
    /**
     * Because the value comes first, a call such as writeInt(dataClass, 3, 7) in the other
     * methods' order does not compile, since a SerialDescriptor cannot fill an int.
     */
    void writeInt(int value, int index,  SerialDescriptor dataClass);
    void writeLong(SerialDescriptor dataClass, int index,  long value);
    void writeByte(SerialDescriptor dataClass, int index,byte value);
    void writeShort(SerialDescriptor dataClass, int index, short value);
    /**
     * Carries only a String name besides the index; there is no separate value argument.
     */
    void writeNamed(int index, String name, SerialDescriptor dataClass);
    void writeObjectWith(SerialDescriptor dataClass, int index, SerializationStrategy serializer, Object value);
    void writeValueWith(SerialDescriptor dataClass,  int index,SerializationStrategy serializer, Object value);
}
