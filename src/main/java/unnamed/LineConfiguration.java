package unnamed;

import java.util.List;

/** One line of a lazy grid: the index of its first item and the ItemSpan of each item on it. */
public final class LineConfiguration {
    public final int firstItemIndex;
    public final List<ItemSpan> spans;

    public LineConfiguration(int firstItemIndex, List<ItemSpan> spans) {
        this.firstItemIndex = firstItemIndex;
        this.spans = spans;
    }
}
