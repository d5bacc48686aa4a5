package unnamed;

/** Writes values in a serial format: single values and the elements of a structure. */
public interface Encoder {
    void encodeString(String value);

    void encodeNull();

    void encodeStringElement(TypeInfo descriptor, int index, String value);

    void encodeSerializableElement(TypeInfo descriptor, int index, SerializerType serializer, Object value);

    void encodeNullableSerializableElement(TypeInfo descriptor, int index, SerializerType serializer, Object value);
}
