package unnamed;

/** kotlinx.serialization's SerializersModule: the serializers registered for polymorphic types (none here). */
public final class Kind1 {
    public static final Kind1 EMPTY = new Kind1();
}
