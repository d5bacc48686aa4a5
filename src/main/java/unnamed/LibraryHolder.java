package unnamed;

/** A collection serializer over the given element serializer (kind 0 a list, 2 a set). */
public final class LibraryHolder {
    public final Object elementSerializer;
    public final byte kind;

    public LibraryHolder(Object elementSerializer, byte kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
    }
}
