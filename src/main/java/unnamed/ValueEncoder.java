package unnamed;

/** Writes the elements of a structure: beginElement names the element the next value is. */
public interface ValueEncoder {
    void beginElement(TypeInfo descriptor, int index);

    void encodeByte(byte value);

    void encodeShort(short value);
}
