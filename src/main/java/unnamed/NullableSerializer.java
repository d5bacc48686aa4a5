/*
 * Lets null values round-trip: null is written as the encoder's null, and on reading the decoder's
 * not-null mark chooses between the inner serializer and null.
 */
package unnamed;

/** A serializer that also writes and reads null, around one that does not. */
public final class NullableSerializer implements SerializerType {
    public final SerializerType serializer;
    private final TypeInfo descriptor;

    public NullableSerializer(SerializerType serializer) {
        this.serializer = serializer;
        // Built once from the inner descriptor, so getDescriptor returns the same instance on
        // every call.
        this.descriptor = new NullableTypeWrapper(serializer.getDescriptor());
    }

    @Override
    public TypeInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : null;
    }
}
