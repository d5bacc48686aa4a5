package unnamed;

/** One pointer's change in a batch of touch events, as a gesture reads it. */
public interface TouchPoint {
    /** Marks it taken by a gesture, so other handlers skip it. */
    void claim();

    boolean isClaimed();

    /** True once the pointer is lifted. */
    boolean isUp();

    /** True when the system cancelled the touch. */
    boolean isCancelled();

    /** Where the pointer is, packed as two floats (x high). */
    long location();
}
