package unnamed;

/** Checks of arguments and state, failing with the message given (or "Check failed."). */
public abstract class Conditions {
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message != null ? message : "Failed requirement.");
        }
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message != null ? message : "Check failed.");
        }
    }
}
