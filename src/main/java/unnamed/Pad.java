/*
 * Places children one after another along an axis. arrange sums the sizes plus one gap between
 * each pair, asks alignment where that run starts, then steps each child one size and one gap
 * further, measuring from the far edge when mirroring.
 */
package unnamed;

/**
 * Arrangement with a fixed space (dp) between children; the children together sit where
 * alignment puts them. rtlMirror mirrors the order in right-to-left rows.
 */
public final class Pad implements VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Support alignment;

    public Pad(float space, boolean rtlMirror, Support alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        int gap = density.roundToPx(space);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            // Only gaps between children count. Example: sizes {10, 20} with a gap of 4 give used
            // = 10 + (20 + 4) = 34.
            used += sizes[i] + (i > 0 ? gap : 0);
        }
        boolean mirror = rtlMirror && direction == LayoutDirection.Rtl;
        int position = alignment.align(used, totalSize, direction);
        for (int i = 0; i < sizes.length; i++) {
            // A mirrored child's far edge sits position pixels from the end, so its own size is
            // taken off.
            outPositions[i] = mirror ? totalSize - position - sizes[i] : position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pad && ((Pad) other).space == space && ((Pad) other).rtlMirror == rtlMirror && ((Pad) other).alignment.kind == alignment.kind;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror);
    }
}
