package unnamed;

/** The serializer a class's companion gives (its generated serializer). */
public interface RoomSerializer extends Serializer {
}
