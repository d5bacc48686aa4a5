package unnamed;

/** Number helpers. */
public abstract class MathUtil {
    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
