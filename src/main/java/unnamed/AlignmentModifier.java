package unnamed;

/**
 * ColumnScope.align: where this child sits across its column (the horizontal part of alignment),
 * in place of the column's own alignment.
 */
public final class AlignmentModifier implements Modifier {
    public final Alignment alignment;

    public AlignmentModifier(Alignment alignment) {
        this.alignment = alignment;
    }

    /** The alignment a child node's modifier chain gives it, or null. */
    static AlignmentModifier of(Placeable.Measurable measurable) {
        return LayoutNode.element(measurable, AlignmentModifier.class);
    }

    /** The x of a child width wide in a column width wide. */
    int alignX(int childWidth, int width, LayoutDirection direction) {
        return (int) (alignment.align((long) childWidth << 32, (long) width << 32, direction) >> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentModifier && ((AlignmentModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
