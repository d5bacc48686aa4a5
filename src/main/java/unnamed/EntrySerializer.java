package unnamed;

/** The generated serializer of SerializerHolder's class. */
public final class EntrySerializer implements RoomSerializer {
    public static final EntrySerializer INSTANCE = new EntrySerializer();

    private EntrySerializer() {
    }
}
