package unnamed;

/** A lazy layout's layout as its users read it: its axis and its viewport's size, packed (width high, height low). */
public class LayoutInfo {
    public final Orientation orientation;
    private final long viewportSize;

    /** As a laid-out paragraph of a multi-paragraph text: its layout (d) and its height in px (f). */
    public TextLayout d;
    public float f;

    public LayoutInfo(Orientation orientation, long viewportSize) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
    }

    public LayoutInfo(TextLayout layout, float height) {
        this((Orientation) null, 0L);
        this.d = layout;
        this.f = height;
    }

    public long size() {
        return viewportSize;
    }
}
