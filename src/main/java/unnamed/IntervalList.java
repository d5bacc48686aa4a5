package unnamed;

import java.util.ArrayList;

/** The intervals of a lazy list or grid's items, in order: each adds size items made by one interval (an IndexRange). */
public final class IntervalList {
    public final ArrayList<IndexRange> entries = new ArrayList<>();
    public int size;

    public void add(int size, IndexSource interval) {
        if (size > 0) {
            entries.add(new IndexRange(this.size, size, interval));
            this.size += size;
        }
    }

    /** The interval that holds item index. */
    public IndexRange get(int index) {
        for (IndexRange entry : entries) {
            if (index < entry.startIndex + entry.size) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
