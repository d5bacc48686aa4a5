package unnamed;

/**
 * Measures a vertical lazy grid's lines: slotSizes are the widths of the columns, spacing the gap
 * between them; an item across span slots gets their widths and the gaps between them, exactly.
 */
public final class LineProvider {
    public final SpanLayoutProvider spanProvider;
    public final int[] slotSizes;
    public final int spacing;

    public LineProvider(SpanLayoutProvider spanProvider, int[] slotSizes, int spacing) {
        this.spanProvider = spanProvider;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
    }

    public long constraintsFor(int startSlot, int spanSize) {
        int width = spacing * (spanSize - 1);
        for (int i = startSlot; i < startSlot + spanSize; i++) {
            width += slotSizes[i];
        }
        width = Math.max(0, width);
        return MeasureScope.constraints(width, width, 0, MeasureScope.INFINITY);
    }
}
