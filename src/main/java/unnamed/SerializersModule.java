package unnamed;

/** kotlinx.serialization's SerializersModule: the serializers registered for polymorphic types (none here). */
public final class SerializersModule {
    public static final SerializersModule EMPTY = new SerializersModule();
}
