package unnamed;

/** A popup being placed: where its positioner puts it, in the layout direction it has now. */
public final class Seeker {
    public Positioner positioner;
    public LayoutDirection layoutDirection;

    public Seeker(Positioner positioner, LayoutDirection layoutDirection) {
        this.positioner = positioner;
        this.layoutDirection = layoutDirection;
    }

    /** Places a popup: its window offset (packed x, y) from the anchor bounds, window and popup sizes. */
    public interface Positioner {
        long calculatePosition(RectBounds anchor, long windowSize, LayoutDirection layoutDirection, long popupSize);
    }
}
