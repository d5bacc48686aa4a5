package unnamed;

import android.graphics.Path;

/** A path over android.graphics.Path (PathData is one). */
public class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
