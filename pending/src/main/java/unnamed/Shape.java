package unnamed;

import java.util.Objects;

/**
 * A page's four crop corners in unit coordinates of the image: a top-left, b top-right,
 * c bottom-right, d bottom-left.
 */
public final class Shape {
    public final Point2 a;
    public final Point2 b;
    public final Point2 c;
    public final Point2 d;

    public Shape(Point2 a, Point2 b, Point2 c, Point2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The corners as they lie after the image is turned clockwise by [degrees], a multiple of 90. */
    public static Shape rotate(Shape shape, int degrees) {
        Point2[] points = {shape.a, shape.b, shape.c, shape.d};
        Point2[] turned = new Point2[4];
        int first = 0;
        for (int i = 0; i < 4; i++) {
            Point2 p = points[i];
            turned[i] = switch ((degrees % 360 + 360) % 360) {
                case 90 -> new Point2(1.0f - p.y, p.x);
                case 180 -> new Point2(1.0f - p.x, 1.0f - p.y);
                case 270 -> new Point2(p.y, 1.0f - p.x);
                default -> p;
            };
            // The corner nearest the origin becomes the top-left one; the winding stays.
            if (turned[i].x + turned[i].y < turned[first].x + turned[first].y) {
                first = i;
            }
        }
        return new Shape(turned[first], turned[(first + 1) % 4], turned[(first + 2) % 4], turned[(first + 3) % 4]);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape s && a.equals(s.a) && b.equals(s.b) && c.equals(s.c) && d.equals(s.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
