package unnamed;

/** State checks failing with the message given. */
public abstract class Assertions {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
