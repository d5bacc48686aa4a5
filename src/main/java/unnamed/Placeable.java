package unnamed;

/**
 * A measured piece of layout with its size in pixels; its parent places it, inside a placement
 * block, at an offset from the parent's own origin.
 */
public abstract class Placeable {
    public int width;
    public int height;
    /** Origin of the placements running now, in the coordinates of the node being laid out. */
    static int originX;
    static int originY;

    /** What its parent reads of it (parent data: a NodeHolder in a row); none here unless set. */
    public Object parentData;

    public Object k() {
        return parentData;
    }

    /** Places it at x, y from the origin of the placement block running. */
    public final void place(int x, int y) {
        placeAt(originX + x, originY + y);
    }

    /** Places it at x, y in the coordinates of the node being laid out. */
    protected abstract void placeAt(int x, int y);

    /** What can be measured under constraints (see MeasureScope for their packing). */
    public interface Measurable {
        Placeable measure(long constraints);
    }
}
