package unnamed;

/**
 * Reads values in a serial format. decodeElementIndex gives the index of the next element of a
 * structure (-1 at its end); the element readers then read that element.
 */
public interface Decoder {
    String decodeString();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    int decodeElementIndex(TypeInfo descriptor);

    String decodeStringElement();

    Object decodeSerializableElement();

    Object decodeNullableSerializableElement(TypeInfo descriptor, SerializerType serializer);

    /** Decodes a value from its string form. */
    Object decode(String value);
}
