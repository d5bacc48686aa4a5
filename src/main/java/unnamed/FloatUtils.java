package unnamed;

/** Float helpers of a fling. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Whether a scroll distance is too small to matter: under half a pixel either way. */
    public static boolean isNegligible(float pixels) {
        return Math.abs(pixels) < 0.5F;
    }
}
