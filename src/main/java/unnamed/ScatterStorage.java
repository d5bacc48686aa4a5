package unnamed;

/**
 * An open-addressing set (androidx.collection's ScatterSet): elements in slots, and per slot a
 * control byte in metadata (eight to a long; below 128 an occupied slot).
 */
public class ScatterStorage {
    public Object[] elements;
    public long[] metadata;
}
