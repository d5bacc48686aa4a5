/*
 * Returns singleton serializers: EntrySerializer from the outer class and SerializerImpl from the
 * nested Single class.
 */
package unnamed;

public final class SerializerHolder {
    public final RoomSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }

    public static final class Single {
        public final Serializer serializer() {
            return SerializerImpl.INSTANCE;
        }
    }
}
