package unnamed;

/** Equality and text of dp values (density-independent pixels, NaN meaning unspecified). */
public final class DpMath {
    private DpMath() {
    }

    /** Equal when both are the same number, or both unspecified. */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
