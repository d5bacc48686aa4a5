package unnamed;

/** Reads the elements of a structure. */
public interface ValueDecoder {
    Object decodeByte();

    Object decodeShort();
}
