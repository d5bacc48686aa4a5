package unnamed;

/** Builds and applies packed constraints (packing as in MeasureScope; Integer.MAX_VALUE means none). */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return MeasureScope.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return MeasureScope.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return MeasureScope.constrainHeight(constraints, height);
    }

    /** other coerced into constraints: each of its bounds clamped to the range constraints allow. */
    public static long constrain(long constraints, long other) {
        return create(constrainWidth(constraints, MeasureScope.minWidth(other)), constrainWidth(constraints, MeasureScope.maxWidth(other)),
                constrainHeight(constraints, MeasureScope.minHeight(other)), constrainHeight(constraints, MeasureScope.maxHeight(other)));
    }
}
