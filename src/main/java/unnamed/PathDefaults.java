package unnamed;

/** Vector path defaults: the fill type (PathFillType.NonZero, 0). */
public final class PathDefaults {
    public static final int defaultFillType = 0;

    private PathDefaults() {
    }

    /** The default fill type under the name the icon builders read. */
    public static final int fillType = defaultFillType;
}
