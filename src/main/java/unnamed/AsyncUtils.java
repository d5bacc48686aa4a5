package unnamed;

/** Shared helpers under one merged name; so far the hash step of data classes. */
public final class AsyncUtils {
    private AsyncUtils() {
    }

    /** One step of a data class's hashCode: (hash + value's hash) times multiplier. */
    public static int combineHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
