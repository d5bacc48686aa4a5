package unnamed;

/** The serializer of a single short, the element of a short array. */
public final class ShortElementSerializer implements ElementSerializer {
    public static final ShortElementSerializer INSTANCE = new ShortElementSerializer();

    private ShortElementSerializer() {
    }

    @Override
    public String getSerialName() {
        return "kotlin.Short";
    }
}
