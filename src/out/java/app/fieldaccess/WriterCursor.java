package app.fieldaccess;

import u7.g_2;
import z7.d_2;

/**
 * Writes one value at a time. writerAt, writerFor and withField move between single-value writing
 * and per-field writing for a data class.
 */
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
    void writeWith(t7.b_2 serializer, Object value);
    void clear();
    FieldWriter writerAt(g_2 dataClass, int fieldIndex);
    WriterCursor withField(g_2 dataClass);
    FieldWriter writerFor(g_2 dataClass);
    void skipTo(g_2 dataClass, int fieldIndex);
    d_2 codec();
}
