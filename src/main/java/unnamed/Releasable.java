package unnamed;

/** Something that lets go of what it holds when it leaves (a dispose result, a node's release). */
public interface Releasable {
    void release();

    /** Releases what it holds for value (a snapshot that it was given). */
    default void release(Object value) {
        release();
    }
}
