package unnamed;

import android.graphics.Path;

/** A path to draw or clip by, over android.graphics.Path. */
public final class PathData extends PathWrapper {
    public PathData(Path path) {
        super(path);
    }

    /** The rectangle last added to the path (kept to be reused), or null. */
    public android.graphics.RectF rect;

    /** Compose's fill types: 0 non-zero, 1 even-odd. */
    public void setFillType(int type) {
        path.setFillType(type == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /** Adds other's outline to path. */
    public static void combine(PathData path, PathData other) {
        path.path.addPath(other.path);
    }
}
