package unnamed;

/**
 * Layout constraints as an object (packed as in MeasureScope); maxWidth and maxHeight give
 * Integer.MAX_VALUE for an unbounded side.
 */
public final class LayoutConstraints extends ConstraintsHolder {
    public final long packed;

    public LayoutConstraints(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static int maxWidth(long packed) {
        int width = MeasureScope.maxWidth(packed);
        return width == MeasureScope.INFINITY ? Integer.MAX_VALUE : width;
    }

    public static int maxHeight(long packed) {
        int height = MeasureScope.maxHeight(packed);
        return height == MeasureScope.INFINITY ? Integer.MAX_VALUE : height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutConstraints && ((LayoutConstraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
