package unnamed;

import java.util.Comparator;

/**
 * Orders corners by their angle around the centroid (cx, cy), clockwise on screen starting at the
 * left, since y grows downwards.
 */
public final class CentroidMapper implements Comparator<QuadPoint> {
    public final double cy;
    public final double cx;

    public CentroidMapper(double cy, double cx) {
        this.cy = cy;
        this.cx = cx;
    }

    @Override
    public int compare(QuadPoint first, QuadPoint second) {
        return Double.compare(Math.atan2(first.y - cy, first.x - cx), Math.atan2(second.y - cy, second.x - cx));
    }
}
