package app.fieldaccess;

import u7.g_2;

/**
 * Argument order differs between methods. writeInt takes value, index, class, and writeNamed takes
 * index before name. Check the order at each call site.
 */
public interface FieldWriter {
    boolean hasField(g_2 dataClass);
    void skipField(g_2 dataClass);
    WriterCursor writerAt(g_2 dataClass, int index);
    void writeDouble(g_2 dataClass, int index, double value);
    void writeFloat(g_2 dataClass, int index,  float value);
    void writeBoolean(g_2 dataClass, int index, boolean value);
    void writeChar(g_2 dataClass, int index,  char value);
    void writeInt(int value, int index,  g_2 dataClass);
    void writeLong(g_2 dataClass, int index,  long value);
    void writeByte(g_2 dataClass, int index,byte value);
    void writeShort(g_2 dataClass, int index, short value);
    void writeNamed(int index, String name, g_2 dataClass);
    void writeObjectWith(g_2 dataClass, int index, t7.b_2 serializer, Object value);
    void writeValueWith(g_2 dataClass,  int index,t7.b_2 serializer, Object value);
}
