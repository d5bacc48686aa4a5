package unnamed;

import java.util.Collection;

public final class CollectionSizes {

    /** The size of a collection, or the given default for other iterables. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
