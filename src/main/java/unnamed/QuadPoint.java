package unnamed;

/**
 * A corner of a page outline in pixels of the frame it was found in.
 */
public final class QuadPoint {
    public final double x;
    public final double y;

    public QuadPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuadPoint point && Double.compare(x, point.x) == 0 && Double.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "QuadPoint(x=" + x + ", y=" + y + ")";
    }
}
