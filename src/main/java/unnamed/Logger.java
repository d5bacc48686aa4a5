package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw sites the code shares (each static member throws; the statements after a call are
 * never reached), and a small tagged value whose kind picks a behaviour where it is used.
 */
public final class Logger {
    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    // Joins message parts, e.g. "Cannot start ", session, " after calling close()".
    static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a value no stream could be opened for, e.g. "No stream for " + uri. */
    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void unexpected() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    /** The last result delivered to this tagged value when it is an activity-result callback. */
    public Object delivered;

    /** An activity result for this callback (the kind picks no further action; it is kept). */
    public void deliver(Object result) {
        this.delivered = result;
    }
}
