package unnamed;

/** The serializer of the elements of a primitive array. */
public interface ElementSerializer {
    String getSerialName();
}
