package app.fieldaccess;

import u7.g_2;
import z7.d_2;

/**
 * Each typed read takes the data class and a field index. readObjectWith and readValueWith also
 * receive the field's previous value along with the decoder.
 */
public interface FieldReader {
    void reset();
    int readIndex(g_2 dataClass);
    boolean readBoolean(g_2 dataClass, int index);
    String readString(g_2 dataClass, int index);
    byte readByte(g_2 dataClass, int index);
    short readShort(g_2 dataClass, int index);
    int readInt(g_2 dataClass, int index);
    long readLong(g_2 dataClass, int index);
    char readChar(g_2 dataClass, int index);
    float readFloat(g_2 dataClass, int index);
    double readDouble(g_2 dataClass, int index);
    ValueAccessor readObjectAt(g_2 dataClass, int index);
    Object readObjectWith(g_2 dataClass, int index, t7.a_2 deserializer, Object previousValue);
    Object readValueWith(g_2 dataClass, int index, t7.b_2 serializer, Object previousValue);
    d_2 codec();
    void skipField(g_2 dataClass);
}
