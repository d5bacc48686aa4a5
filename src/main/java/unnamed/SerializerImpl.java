package unnamed;

/** The serializer of the SerializerHolder.Single object. */
public final class SerializerImpl implements Serializer {
    public static final SerializerImpl INSTANCE = new SerializerImpl();

    private SerializerImpl() {
    }
}
