package unnamed;

/** A child's own place across a row: its vertical alignment in the row's cross size. */
public final class AxisAlignment {
    public final VerticalAlignment vertical;

    public AxisAlignment(VerticalAlignment vertical) {
        this.vertical = vertical;
    }

    /** The offset of a child of size in space; a vertical alignment doesn't depend on the direction. */
    public int align(int space, int size, LayoutDirection layoutDirection) {
        return vertical.align(size, space);
    }
}
