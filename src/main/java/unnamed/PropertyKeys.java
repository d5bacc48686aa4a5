package unnamed;

/** Keys of the properties a PropertyBuilder holds: a size and an offset. */
public final class PropertyKeys {
    public static final PropertyKey sizeKey = new PropertyKey("Size");
    public static final PropertyKey offsetKey = new PropertyKey("Offset");

    private PropertyKeys() {
    }
}
