package unnamed;

/** State checks failing with the message given. */
public abstract class Assertions {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    /** A broken rule: an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** checkState under the name ThumbnailCache calls (zi2.r). */
    public static void r(String message, boolean ok) {
        checkState(message, ok);
    }
}
