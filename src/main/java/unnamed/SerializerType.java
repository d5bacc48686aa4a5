package unnamed;

/** kotlinx.serialization's KSerializer: writes a value to an encoder and reads it back from a decoder. */
public interface SerializerType extends Serializer {
    TypeInfo getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
