package unnamed;

/** Between the crop quad's fractions of the image and canvas pixels. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The canvas position (x, y as Floats) of point, a fraction of the image at geometry. */
    public static Pair mapToView(NormalizedPoint point, Geometry geometry) {
        return new Pair(point.x * geometry.width + geometry.left, point.y * geometry.height + geometry.top);
    }

    /** The point of quad at corner. */
    public static NormalizedPoint closestCorner(NormalizedQuad quad, DragState corner) {
        switch (corner) {
            case TOP_LEFT:
                return quad.topLeft;
            case TOP_RIGHT:
                return quad.topRight;
            case BOTTOM_RIGHT:
                return quad.bottomRight;
            default:
                return quad.bottomLeft;
        }
    }

    /** The point of shape at corner (closestCorner under the name the corner drag calls). */
    public static NormalizedPoint project(NormalizedQuad shape, DragState corner) {
        return closestCorner(shape, corner);
    }

    /** The canvas position of point as x and y (mapToView with Float halves). */
    public static kotlin.Pair<Float, Float> toPoint(NormalizedPoint point, Geometry geometry) {
        Pair at = mapToView(point, geometry);
        return new kotlin.Pair<>((Float) at.first, (Float) at.second);
    }
}
