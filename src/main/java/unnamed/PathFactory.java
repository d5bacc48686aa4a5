package unnamed;

import android.graphics.Path;

/** Making paths to draw (Compose's Path()), and their checks. */
public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static PathData create() {
        return new PathData(new Path());
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Path.Direction toDirection(Winding winding) {
        return winding == Winding.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
