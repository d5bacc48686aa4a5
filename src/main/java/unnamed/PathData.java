package unnamed;

import android.graphics.Path;

/** A path to draw or clip by, over android.graphics.Path. */
public final class PathData {
    public final Path path;

    public PathData(Path path) {
        this.path = path;
    }
}
