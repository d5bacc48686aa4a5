package unnamed;

import java.util.Collections;
import java.util.List;

/** Small helpers for list items. */
public final class ItemUtils {
    private ItemUtils() {
    }

    /** The item as a list of one. */
    public static List<Object> wrap(Object item) {
        return Collections.singletonList(item);
    }
}
