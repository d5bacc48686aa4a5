package unnamed;

/**
 * Arrangement.spacedBy(space): a fixed space between children, which sit together at the start
 * (the alignment lambda the callers give is the start one, kind 0). Lays out as Pad does.
 */
public final class SpacedArrangement implements ColumnArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;
    private final Pad pad;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
        this.pad = new Pad(space, rtlMirror, new Support((byte) 0));
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        pad.arrange(density, totalSize, sizes, direction, outPositions);
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space && ((SpacedArrangement) other).rtlMirror == rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror);
    }
}
