/*
 * A singleton serializer for strings under the descriptor name "kotlin.String": serialize casts
 * the value to String for encodeString, so a non-String throws ClassCastException, and deserialize
 * returns decodeString's text.
 */
package unnamed;

/** The serializer of a String. */
public final class StringSerializer implements SerializerType {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final DescriptorBuilder DESCRIPTOR = new DescriptorBuilder("kotlin.String");

    private StringSerializer() {
    }

    @Override
    public TypeInfo getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
