package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a vector icon (Compose's ImageVector.Builder): paths in viewport units, each filled with
 * a solid brush. Nodes are PathNodes, as a PathBuilder records them.
 */
public class ImageVectorBuilder {
    final String name;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths = new ArrayList<>();
    final List<Long> colors = new ArrayList<>();

    /** Default size, viewport, tint, blend mode and auto-mirror as Compose takes them; mask is its defaults mask. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds a path filled with fill (a solid Brush); fill type 1 is even-odd, others non-zero. */
    public static void addPath(ImageVectorBuilder builder, ArrayList<?> nodes, Brush fill, float fillAlpha, int fillType, float strokeWidth) {
        Path path = new Path();
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        float x = 0, y = 0, startX = 0, startY = 0, cx = 0, cy = 0, qx = 0, qy = 0;
        for (Object item : nodes) {
            char command = ((PathNode) item).command;
            float[] n = ((PathNode) item).args;
            boolean rel = Character.isLowerCase(command);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = startX = ox + n[0];
                    y = startY = oy + n[1];
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + n[0];
                    y = oy + n[1];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + n[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + n[0];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    cx = ox + n[2];
                    cy = oy + n[3];
                    path.cubicTo(ox + n[0], oy + n[1], cx, cy, x = ox + n[4], y = oy + n[5]);
                    break;
                case 'S':
                    // The first control point mirrors the previous curve's second one about the current point.
                    float x1 = 2 * x - cx, y1 = 2 * y - cy;
                    cx = ox + n[0];
                    cy = oy + n[1];
                    path.cubicTo(x1, y1, cx, cy, x = ox + n[2], y = oy + n[3]);
                    break;
                case 'Q':
                    qx = ox + n[0];
                    qy = oy + n[1];
                    path.quadTo(qx, qy, x = ox + n[2], y = oy + n[3]);
                    break;
                case 'T':
                    // The control point mirrors the previous quadratic curve's about the current point.
                    qx = 2 * x - qx;
                    qy = 2 * y - qy;
                    path.quadTo(qx, qy, x = ox + n[0], y = oy + n[1]);
                    break;
                case 'A':
                    // rx, ry, x-axis rotation, large-arc flag, sweep flag, end point.
                    float ex = ox + n[5], ey = oy + n[6];
                    arcTo(path, x, y, ex, ey, n[0], n[1], n[2], n[3] != 0, n[4] != 0);
                    x = ex;
                    y = ey;
                    break;
                default:
                    path.close();
                    x = startX;
                    y = startY;
            }
            if ("CcSs".indexOf(command) < 0) {
                cx = x;
                cy = y;
            }
            if ("QqTt".indexOf(command) < 0) {
                qx = x;
                qy = y;
            }
        }
        builder.paths.add(path);
        int alpha = Math.round(fillAlpha * (DrawScope.argb(fill.color) >>> 24));
        builder.colors.add(fill.color & 0x00FFFFFFFFFFFFFFL | (long) alpha << 56);
    }

    /**
     * An SVG elliptic arc from (x0, y0) to (x1, y1), as its centre form (radii grown when too small
     * to reach), drawn as short lines of at most 11.25 degrees each.
     */
    private static void arcTo(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float angle,
            boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        double a = Math.abs(rx), b = Math.abs(ry);
        if (a == 0 || b == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(angle), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double xp = cos * dx + sin * dy, yp = -sin * dx + cos * dy;
        double lambda = (xp * xp) / (a * a) + (yp * yp) / (b * b);
        if (lambda > 1) {
            a *= Math.sqrt(lambda);
            b *= Math.sqrt(lambda);
        }
        double num = a * a * b * b - a * a * yp * yp - b * b * xp * xp;
        double den = a * a * yp * yp + b * b * xp * xp;
        double coef = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cxp = coef * a * yp / b, cyp = -coef * b * xp / a;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0, cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double ux = (xp - cxp) / a, uy = (yp - cyp) / b, vx = (-xp - cxp) / a, vy = (-yp - cyp) / b;
        double start = Math.atan2(uy, ux);
        double extent = Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
        if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        } else if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        }
        int steps = Math.max(1, (int) Math.ceil(Math.abs(extent) / (Math.PI / 16)));
        for (int i = 1; i <= steps; i++) {
            double t = start + extent * i / steps;
            double px = a * Math.cos(t), py = b * Math.sin(t);
            path.lineTo((float) (cx + px * cos - py * sin), (float) (cy + px * sin + py * cos));
        }
    }

    public VectorIcon build() {
        return new VectorIcon(name, viewportWidth, viewportHeight, paths, colors);
    }
}
