package unnamed;

/**
 * Gives access to the single serializer instance.
 */
public final class SerializerHolder {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
