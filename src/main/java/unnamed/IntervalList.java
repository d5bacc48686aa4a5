package unnamed;

import java.util.ArrayList;

/** The intervals of a lazy list or grid's items, in order: each adds size items made by one interval. */
public final class IntervalList {
    public final ArrayList<Entry> entries = new ArrayList<>();
    public int size;

    public void add(int size, Object interval) {
        if (size > 0) {
            entries.add(new Entry(this.size, size, interval));
            this.size += size;
        }
    }

    /** The interval that holds item index. */
    public Entry get(int index) {
        for (Entry entry : entries) {
            if (index < entry.startIndex + entry.size) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }

    public static final class Entry {
        public final int startIndex;
        public final int size;
        public final Object value;

        Entry(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
