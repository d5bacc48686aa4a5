package unnamed;

/** A lazy layout's layout as its users read it: its axis and its viewport's size, packed (width high, height low). */
public class LayoutInfo {
    public final Orientation orientation;
    private final long viewportSize;

    public LayoutInfo(Orientation orientation, long viewportSize) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
    }

    public long size() {
        return viewportSize;
    }
}
