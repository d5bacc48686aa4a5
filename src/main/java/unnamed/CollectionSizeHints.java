package unnamed;

import java.util.Collection;

/** Size hints for building lists from iterables. */
public final class CollectionSizeHints {
    private CollectionSizeHints() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int withCapacity(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
