package app.fieldaccess;

import u7.g_2;

/**
 * Reads one value directly. withField and readerFor switch back to field-by-field access for a
 * data class.
 */
public interface ValueAccessor {
    void reset();
    int fieldIndex(g_2 dataClass);
    ValueAccessor withField(g_2 dataClass);
    boolean isPresent();
    boolean isNullable();
    String readStringValue();
    int readIntValue();
    long readLongValue();
    float readFloatValue();
    double readDoubleValue();
    Object readWith(t7.a_2 deserializer);
    char readCharValue();
    short readShortValue();
    byte readByteValue();
    FieldReader readerFor(g_2 dataClass);
}
