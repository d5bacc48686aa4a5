package unnamed;

/** A growable primitive array being filled: position is the count of elements written. */
public abstract class ArrayBuilders {
    public int position;

    /** Grows the buffer to at least the given size. */
    public abstract void ensureCapacity(int size);

    /** Makes room for one more element. */
    public static void ensureCapacity(ArrayBuilders builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
