package unnamed;

/** kotlinx.serialization's SerialDescriptor: the shape of a serializable type and its elements. */
public interface TypeInfo {
    String getDisplayName();

    Kind getKind();

    /** Whether the type admits null: not unless the descriptor says so (a nullable wrapper). */
    default boolean isNullable() {
        return false;
    }

    /** Whether the type is an inline (fixed-size) one: not unless the descriptor says so. */
    default boolean isFixedSize() {
        return false;
    }

    int getCount();

    String getNameAt(int index);

    TypeInfo getInnerAt(int index);

    boolean isAcceptingAt(int index);
}
