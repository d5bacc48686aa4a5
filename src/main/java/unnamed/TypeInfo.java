package unnamed;

/** kotlinx.serialization's SerialDescriptor: the shape of a serializable type and its elements. */
public interface TypeInfo {
    String getDisplayName();

    Kind getKind();

    boolean isNullable();

    boolean isFixedSize();

    int getCount();

    String getNameAt(int index);

    TypeInfo getInnerAt(int index);

    boolean isAcceptingAt(int index);
}
