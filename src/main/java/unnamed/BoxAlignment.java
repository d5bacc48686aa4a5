package unnamed;

/**
 * Where a child sits in a box: a horizontal and a vertical alignment.
 */
public final class BoxAlignment implements GridAlignment {
    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontal = new HorizontalAlignment(horizontalBias);
        this.vertical = new VerticalAlignment(verticalBias);
    }

    /** Sizes and offsets packed as width (x) in the high 32 bits and height (y) in the low 32 bits. */
    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        int x = horizontal.align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = vertical.align((int) size, (int) space);
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && ((BoxAlignment) other).horizontal.equals(horizontal) && ((BoxAlignment) other).vertical.equals(vertical);
    }

    @Override
    public int hashCode() {
        return horizontal.hashCode() * 31 + vertical.hashCode();
    }
}
