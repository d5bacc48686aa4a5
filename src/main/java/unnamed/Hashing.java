package unnamed;

/**
 * Steps of a data class's hashCode.
 */
public abstract class Hashing {
    /** Folds a boolean field into a running hash: (hash + field) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
