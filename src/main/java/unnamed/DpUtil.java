package unnamed;

/** A length in dp (density-independent pixels); NaN is the unspecified length. */
public final class DpUtil {
    public final float value;

    public DpUtil(float value) {
        this.value = value;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean bothNaN(float a, float b) {
        return Float.isNaN(a) && Float.isNaN(b);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpUtil && Float.compare(((DpUtil) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
