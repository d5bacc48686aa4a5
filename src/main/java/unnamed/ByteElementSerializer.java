package unnamed;

/** The serializer of a single byte, the element of a byte array. */
public final class ByteElementSerializer implements ElementSerializer {
    public static final ByteElementSerializer INSTANCE = new ByteElementSerializer();

    private ByteElementSerializer() {
    }

    @Override
    public String getSerialName() {
        return "kotlin.Byte";
    }
}
