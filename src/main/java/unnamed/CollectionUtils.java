package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The collection's valid indices (0 to size - 1); the collection has at least one element. */
    public static IndexRange getIndices(Collection<?> collection) {
        return new IndexRange(0, collection.size(), null);
    }

    /** A list of the one context. */
    public static java.util.List toList(android.content.Context context) {
        return java.util.Collections.singletonList(context);
    }

    /** A list of the one item. */
    public static java.util.List singletonList(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
