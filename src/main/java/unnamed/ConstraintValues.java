/*
 * Static readers that hand each query on to MeasureScope's unpacking of constraints; the
 * fixed-size checks compare the unpacked minimum and maximum of one axis.
 */
package unnamed;

/** Reads packed constraints (packing as in MeasureScope). */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int minWidth(long constraints) {
        return MeasureScope.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return MeasureScope.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return MeasureScope.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return MeasureScope.maxHeight(constraints);
    }

    /**
     * True when the width can take just one value: min 120 and max 120 gives true, while min 0 and
     * max 120 gives false.
     */
    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }
}
