package unnamed;

import java.util.ArrayList;
import java.util.function.IntUnaryOperator;

/**
 * Splits a lazy grid's items into lines of slotCount slots: items fill a line in order while their
 * spans fit, and an item that does not fit starts the next line.
 */
public final class SpanLayoutProvider {
    public final int slotCount;
    public final int itemCount;
    private final IntUnaryOperator span;

    /** span gives each item's span by index; it is kept between 1 and slotCount. */
    public SpanLayoutProvider(int slotCount, int itemCount, IntUnaryOperator span) {
        this.slotCount = slotCount;
        this.itemCount = itemCount;
        this.span = span;
    }

    public int spanOf(int index) {
        return Math.max(1, Math.min(slotCount, span.applyAsInt(index)));
    }

    public LineConfiguration lineConfiguration(int line) {
        int index = 0;
        for (int current = 0; current < line && index < itemCount; current++) {
            index = lineEnd(index);
        }
        int end = lineEnd(index);
        ArrayList<ItemSpan> spans = new ArrayList<>(end - index);
        for (int i = index; i < end; i++) {
            spans.add(new ItemSpan(spanOf(i)));
        }
        return new LineConfiguration(index, spans);
    }

    /** The index after the last item of the line that starts at start. */
    private int lineEnd(int start) {
        int used = 0;
        int index = start;
        while (index < itemCount && used + spanOf(index) <= slotCount) {
            used += spanOf(index);
            index++;
        }
        return index;
    }
}
