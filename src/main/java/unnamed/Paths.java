package unnamed;

/** Makes paths to draw. */
public final class Paths {
    private Paths() {
    }

    /** A new empty path. */
    public static PathData create() {
        return new PathData(new android.graphics.Path());
    }
}
