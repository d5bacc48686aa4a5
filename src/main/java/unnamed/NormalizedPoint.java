/*
 * A FloatPoint subtype with value equality, hashing and a readable string over its x and y
 * fractions.
 */
package unnamed;

/**
 * A point as fractions of the frame's width and height, 0..1.
 */
public final class NormalizedPoint extends FloatPoint {
    public NormalizedPoint(float x, float y) {
        super(x, y);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        return other instanceof NormalizedPoint point && Float.compare(x, point.x) == 0 && Float.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "NormalizedPoint(x=" + x + ", y=" + y + ")";
    }
}
